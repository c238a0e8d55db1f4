-- The score database that MySQLConnector reads and writes: the table of version "01"
-- (Game.scoreversion) with its columns in the order of the FIELD_* constants, and the
-- account of MySQLConnector.connect(String). Load it as the server's root user:
--   mariadb < 002_sk/src/main/resources/sql/schema.sql
CREATE DATABASE IF NOT EXISTS wombatrp_games;
CREATE TABLE IF NOT EXISTS wombatrp_games.sk01 (
	userid BIGINT,
	player VARCHAR(255),
	charname VARCHAR(255),
	score INT,
	deathstring TEXT,
	url VARCHAR(255),
	time DATE
);
CREATE USER IF NOT EXISTS 'DB_USER'@'localhost' IDENTIFIED BY 'DB_PASSWORD';
GRANT SELECT, INSERT ON wombatrp_games.sk01 TO 'DB_USER'@'localhost';
