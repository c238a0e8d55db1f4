package net.tormelia.sk.io;

import net.tormelia.sk.Game;

/**
 * Handles all text generation. A subclass gives the texts of one version of
 * the game.
 */
public abstract class StringSource {
	
	/**
	 * The story events and texts. The levels of a dungeon are numbered in a
	 * row from its first constant: THUNDER_1 + level, SURFACE_1 + level and
	 * DIGSITE_1 + level.
	 */
	public static enum Index {
		/**
		 * Level texts are found by counting from the first constant of each dungeon, so adding or
		 * removing a constant inside a run shifts every later level. THUNDER has 18 levels,
		 * SURFACE and DIGSITE 15 each.
		 */
		MANUAL, CREDITS, STAGE_1, STAGE_2, STAGE_END,
		THUNDER_1, THUNDER_2, THUNDER_3, THUNDER_4, THUNDER_5, THUNDER_6,
		THUNDER_7, THUNDER_8, THUNDER_9, THUNDER_10, THUNDER_11, THUNDER_12,
		THUNDER_13, THUNDER_14, THUNDER_15, THUNDER_16, THUNDER_17, THUNDER_18,
		THUNDER_END,
		SURFACE_1, SURFACE_2, SURFACE_3, SURFACE_4, SURFACE_5, SURFACE_6,
		SURFACE_7, SURFACE_8, SURFACE_9, SURFACE_10, SURFACE_11, SURFACE_12,
		SURFACE_13, SURFACE_14, SURFACE_15,
		DIGSITE_1, DIGSITE_2, DIGSITE_3, DIGSITE_4, DIGSITE_5, DIGSITE_6,
		DIGSITE_7, DIGSITE_8, DIGSITE_9, DIGSITE_10, DIGSITE_11, DIGSITE_12,
		DIGSITE_13, DIGSITE_14, DIGSITE_15,
		DIGSITE_END
	};
	
	/**
	 * Ten starts and ten endings give 100 possible names, such as "Tal" + "mar" = "Talmar".
	 */
	private static final String[] FIRST = {"Ka", "Ro", "Mi", "Tal", "Ve", "Dor", "Sa", "Lin", "Bra", "E"};
	private static final String[] LAST = {"ren", "na", "mar", "dric", "lia", "ros", "vin", "ka", "th", "ssa"};
	
	/**
	 * This is reached only through getStoryText(MANUAL).
	 */
	protected abstract String getManualText();
	public abstract Menu getMainMenu();
	public abstract String getLookPrompt();
	public abstract String getDirPrompt();
	public abstract String getGameOverPrompt();
	public abstract String getMaleFemalePrompt();
	public abstract String getShootPrompt();
	
	/**
	 * Makes up a name from two syllables.
	 * @return The name
	 */
	public String randomName() {
		return FIRST[Game.getR().nextInt(FIRST.length)] + LAST[Game.getR().nextInt(LAST.length)];
	}
	
	/**
	 * Gets the text of a story event. Only the manual has a text of its own;
	 * every other entry reads as its title.
	 * @param i The event
	 * @return The text
	 */
	public String getStoryText(Index i) {
		if (i == Index.MANUAL) return getManualText();
		// Index does not override toString, so THUNDER_3 reads as "THUNDER_3".
		return i.toString();
	}
	
}
