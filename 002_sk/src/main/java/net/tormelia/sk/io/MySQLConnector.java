package net.tormelia.sk.io;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * This is the module that actually submits to the MySQL server. It can be
 * used by both the java and the applet versions.
 */
public class MySQLConnector {
	
	Connection con;
	
	//column indices of the score table
	private static final int FIELD_ID = 1;
	private static final int FIELD_PLAYER = 2;
	private static final int FIELD_CHARNAME = 3;
	private static final int FIELD_SCORE = 4;
	private static final int FIELD_DEATHSTRING = 5;
	private static final int FIELD_URL = 6;
	private static final int FIELD_DATE = 7;

	/**
	 * Manual check that connects and prints up to 100 scores newer than time zero.
	 */
	public static void main(String args[]) {
		MySQLConnector db = new MySQLConnector();
		try {
			db.connect();
			System.out.println(db.highscore(new Date(0)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/** Connects to a given DB */
	public void connect(String url) throws SQLException {
		// A missing driver class is only printed. getConnection then throws SQLException if no
		// registered driver accepts the URL.
		try {
			Class.forName("com.mysql.jdbc.Driver");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		con = DriverManager.getConnection(url, "DB_USER", "DB_PASSWORD");
	}
	
	/** Connects to production DB */
	public void connect() throws SQLException {
		connect("jdbc:mysql://scores.example/wombatrp_games");
	}
	
	/* Submits a score to the Database */
	public void submit(long userid, int score, String charaname, String player,
			String deathmsg, String url) throws SQLException {
		// Placeholders are bound by position in the column list (userid, score, charname,
		// deathstring, url, player, time), not in this method's parameter order.
		PreparedStatement s = con
			.prepareStatement("INSERT INTO `wombatrp_games`.`sk01` (`userid`, "
				+ "`score`, `charname`,`deathstring`,`url`,`player`,`time`) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?);");
		s.setLong(1,userid);
		s.setInt(2, score);
		s.setString(3, charaname);
		s.setString(4, deathmsg);
		s.setString(5, url);
		s.setString(6, player);
		GregorianCalendar gc = new GregorianCalendar();
		// A java.sql.Date is sent as a date only, so the time column gets day precision.
		s.setDate(7, new java.sql.Date(gc.getTimeInMillis()));
		s.execute();
	}
	
	/**
	 * Retrieves highscores from database
	 * 
	 * @param count
	 *            How many scores to get
	 * @param after
	 *            What date to get scores after
	 * @return A vector of strings in the format:
	 *         <code>charactername (player) date score deathmsg</code>
	 */
	public Vector<String> highscore(int count, Date after)
			throws SQLException {
		Statement s = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
		// The Date's toString form (yyyy-mm-dd) is quoted into the WHERE clause.
		String sql = "SELECT * FROM `sk" + "01" + "`WHERE `time` > '" + after
				+ "' " + "ORDER BY `sk" + "01" + "`.`score` DESC "
				+ "LIMIT 0 , " + count + " ";
		Vector<String> highscores = new Vector<String>();
		ResultSet rs = s.executeQuery(sql);
		// On an empty result absolute(1) leaves no current row, so getRow returns 0 and a single
		// message line is returned instead of scores.
		rs.absolute(1);
		if (rs.getRow() == 0) {
			highscores.add("No scores found.");
			return highscores;
		}
		int lineNo = 1;
		for (int i = 1; i <= count; i++) {
			rs.absolute(i);
			String line = "";
			line += "" + lineNo + ": ";
			lineNo++;
			line += rs.getString(FIELD_CHARNAME) + " ";
			line += "(" + rs.getString(FIELD_PLAYER) + ") ";
			// The prefix is cut to 40 characters, then padded after the date out to column 80 so
			// scores line up, with the death message on the next line. Example: a 25-character
			// prefix plus a 10-character date gets 45 spaces.
			line = line.substring(0, Math.min(40, line.length()));
			line += rs.getDate(FIELD_DATE);
			for (int j = line.length(); j < 80; j++)
			{
				line += " ";
			}
			line += rs.getInt(FIELD_SCORE) + "\n";
			line += rs.getString(FIELD_DEATHSTRING);
			highscores.add(line);
			// Stops at the final row when fewer than count rows came back.
			if (rs.isLast()) {
				return highscores;
			}
		}
		return highscores;
	}
	
	/**
	 * Retrieves highscores from database, defaulting to count = 100
	 * @param after
	 *            What date to get scores after
	 * @return A vector of strings in the format:
	 *         <code>charactername (player) date score deathmsg</code>
	 */
	public Vector<String> highscore(Date after)
			throws SQLException {
		return highscore(100, after);
	}
	
	/** Connect the local database */
	public void connectLocal() throws SQLException {
		connect("jdbc:mysql://scores.example/wombatrp_games");
	}

	/**
	 * Returns null rather than a message list when authentication fails. Rows are filtered here
	 * against the friend IDs, and rank numbers count only the matching rows.
	 */
	public Vector<String> friendscore(FacebookConnector fc, AppletOut out)
			throws SQLException {
		boolean authenticated = fc.auth(out);
		if (!authenticated)
		{
			return null;
		}
		Vector<Long> ids = fc.getFriendIDs();
		Statement s = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
		String sql = "SELECT * FROM `sk" + "01" + "`WHERE `userid` <> " + "0"
				+ " ORDER BY `sk" + "01" + "`.`score` DESC ";
		Vector<String> highscores = new Vector<String>();
		ResultSet rs = s.executeQuery(sql);
		rs.absolute(1);
		if (rs.getRow() == 0) {
			highscores.add("No scores found.");
			return highscores;
		}
		int lineNo = 1;
		int i = 1;
		// Ends only at the last row. Every row with a non-zero userid is visited.
		while (true) {
			rs.absolute(i);
			Long id = rs.getLong(FIELD_ID);
			if (ids.contains(id)) {
				String line = "";
				line += "" + lineNo + ": ";
				lineNo++;
				line += rs.getString(FIELD_CHARNAME) + " ";
				line += "(" + rs.getString(FIELD_PLAYER) + ") ";
				line = line.substring(0, Math.min(40, line.length()));
				line += rs.getDate(FIELD_DATE);
				for (int j = line.length(); j < 80; j++) {
					line += " ";
				}
				line += rs.getInt(FIELD_SCORE) + "\n";
				line += rs.getString(FIELD_DEATHSTRING);
				highscores.add(line);
			}
			if (rs.isLast()) {
				if (highscores.size() == 0)
				{
					highscores.add("No friend scores found.");
				}
				return highscores;
			}
			i++;
		}
	}
	
}
