-- The tests' account: ScoresTest takes the rows it sent out of sk01 through it, since the
-- game's account may only read and add. Load it after schema.sql, as the server's root user:
--   mariadb < 002_sk/src/test/resources/sql/test-account.sql
CREATE USER IF NOT EXISTS 'DB_TEST'@'localhost' IDENTIFIED BY 'DB_TEST_PASSWORD';
GRANT SELECT, DELETE ON wombatrp_games.sk01 TO 'DB_TEST'@'localhost';
