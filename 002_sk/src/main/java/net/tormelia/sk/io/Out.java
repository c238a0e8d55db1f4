package net.tormelia.sk.io;

import java.sql.Date;

import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Game;

/** Some definitions to make the code compatible with both the console
 * interface as well as the GUI interface. */
public interface Out {

	/** Draws the game map on the map display */
	public void drawMap();
	/** Draw a non-map screen on the map-display */
	public void drawScreen(Game.Screen s);
	/** Returns from a drawScreen, reenabling the map */
	public void undrawMenu();
	/** Sets the status bar */
	public void setStatus (String status);
	/** Sets the message bar */
	public void setMessage (String msg);
	/** Pops up a menu, and returns the selected option */
	public Game.Option doMenu (Menu m, Game.MenuBG bg);
	/** Puts a cursor on the map in the target location */
	public void updateCursor (int x, int y);
	/** Removes the cursor from the map */
	public void undrawCursor();
	/** Prints game errors to the user */
	public void handleError (ErrorReport er);
	/** Asks player for a name and posts a highscore to the server */
	public void enterScore (int score, String deathmsg);
	/** Gets highscores */
	public void viewScores (Date after, int count);
	/** Gets only friends' scores */
	public void friendScores();
	
	/** quick method to change a bunch of panels */
	public void setStatus (String s1, String s2, String s3, String s4,
			String s5, String s6);

}
