package net.tormelia.sk.io;

import net.tormelia.sk.Game;
import net.tormelia.sk.characters.Hero;

/** The input side that pairs with Out: every call but hasFocused and
 * getSelection waits for the user. */
public interface In {

	/** True once the game has the user's focus */
	public boolean hasFocused();
	/** Reads a line of typed text, never null */
	public String getString();
	/** Asks until the answer is MALE or FEMALE */
	public Game.Option getMaleOrFemale();
	/** Reads one menu key: SELECTION, CANCEL or CONTINUE */
	public Game.Option getOption();
	/** The index of the last menu letter, or -1 */
	public int getSelection();
	/** Waits for a key */
	public void prompt();
	/** YES for y, NO for anything else */
	public Game.Option getYesNo();
	/** A keypad direction 1-9, 0 to cancel, 10 to confirm a target */
	public int getDir();
	/** Reads the hero's next action */
	public Hero.Action getAction();

}
