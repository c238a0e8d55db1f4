package net.tormelia.sk.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.tormelia.sk.ScriptedPlay;

/**
 * The score database against the real MariaDB server that .ci/run starts
 * (scores.example, wombatrp_games.sk01): jobs 9, 10 and 14.
 */
public class ScoresTest {

	/** A player name no earlier run used */
	private final String player = "Tester" + System.nanoTime();
	/** A clock-sized score, above the games', so it is among the top 100 */
	private final int score = (int) (System.currentTimeMillis() / 1000);

	/** A window whose input takes the given keys */
	private static SwingOut window(String typed) {
		SwingOut out = new SwingOut(null, null);
		AppletIn in = new AppletIn(out);
		out.linkWithIn(in);
		// Keys are queued before the window asks for them.
		for (char c : typed.toCharArray()) in.feed(c);
		return out;
	}

	/** Runs a call on the game thread, pressing space until it returns */
	private static void pressSpaceUntilDone(SwingOut out, Runnable call) throws InterruptedException {
		// These calls block while waiting for keys, so they run on their own thread. Space is fed
		// every 20 ms until the call returns.
		Thread game = new Thread(call);
		game.start();
		while (game.isAlive()) {
			out.in.feed(' ');
			game.join(20);
		}
	}

	/** @return A connected MySQLConnector that holds this test's score */
	private MySQLConnector submitted() throws SQLException {
		MySQLConnector db = new MySQLConnector();
		db.connect();
		db.submit(0, score, "Hero", player, "Hero was killed by a test.", "");
		return db;
	}

	/** Takes the rows this test sent out of sk01, through the tests' account (test-account.sql) */
	@AfterEach
	void removeTheSentScores() throws SQLException {
		// Runs even after a failed test, and deletes only this run's player name.
		try (Connection con = DriverManager.getConnection(
				"jdbc:mysql://scores.example/wombatrp_games", "DB_TEST", "DB_TEST_PASSWORD");
				PreparedStatement s = con.prepareStatement("DELETE FROM `sk01` WHERE `player` = ?")) {
			s.setString(1, player);
			s.executeUpdate();
		}
	}

	@Test
	void endOfGameSubmitsTheScoreUnderTheTypedName() throws Exception {
		ScriptedPlay.newGame();
		// The newline ends the typed name.
		SwingOut out = window(player + "\n");
		pressSpaceUntilDone(out, () -> out.enterScore(score, "Tester was killed by a test."));
		MySQLConnector db = new MySQLConnector();
		db.connect();
		PreparedStatement s = db.con.prepareStatement(
				"SELECT `charname`, `score`, `deathstring`, `userid` FROM `sk01` WHERE `player` = ?");
		s.setString(1, player);
		ResultSet rs = s.executeQuery();
		assertTrue(rs.next());
		// charname is the hero's name from newGame; player holds the typed name.
		assertEquals("Tester", rs.getString(1));
		assertEquals(score, rs.getInt(2));
		assertEquals("Tester was killed by a test.", rs.getString(3));
		assertEquals(0, rs.getLong(4));
	}

	@Test
	void allTimeAndRecentScoresShowTheScore() throws Exception {
		MySQLConnector db = submitted();
		SwingOut out = window("");
		pressSpaceUntilDone(out, () -> out.viewScores(new Date(0), 100));
		assertEquals("High Scores", out.menu.menu.getLine(0).msg);
		assertTrue(out.menu.menu.toString().contains(player));
		// 24 × 3600 × 1000 = 86,400,000 ms, one day back.
		Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000L);
		assertTrue(db.highscore(yesterday).toString().contains(player));
		// A far future date finds no rows, so the list is just that single line.
		Vector<String> none = db.highscore(Date.valueOf("9999-01-01"));
		assertEquals("[No scores found.]", none.toString());
	}

	@Test
	void scoreToolPrintsTheHighScores() throws Exception {
		submitted();
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The tool's printing is captured; finally puts stdout back even when main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			MySQLConnector.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		assertTrue(printed.toString().contains("(" + player + ")"));
	}

	/** Viewing shows why the scores could not be had; a submit reports it; both return */
	@Test
	void unreachableServerIsReportedAndTheMenuReturns() throws Exception {
		SwingOut out = window("");
		out.db = new MySQLConnector() {
			@Override
			public void connect() throws SQLException {
				// Port 1 on this machine is where the test expects no server.
				connect("jdbc:mysql://localhost:1/wombatrp_games");
			}
		};
		pressSpaceUntilDone(out, () -> out.viewScores(new Date(0), 100));
		assertEquals("Could not get the scores", out.menu.menu.getLine(0).msg);
		assertTrue(out.menu.menu.toString().contains("Communications link failure"));
		// Clears the error, so the check below sees only the submit's report.
		out.error = null;
		for (char c : (player + "\n").toCharArray()) out.in.feed(c);
		pressSpaceUntilDone(out, () -> out.enterScore(score, "Tester was killed by a test."));
		assertTrue(out.error.startsWith("Could not reach the score center"));
	}
}
