package net.tormelia.sk.ai;

import net.tormelia.sk.Char;

/**
 * A single action that can be performed by a character. One of these here
 * action classes should be the result of a decision by Intelligence.
 */
public abstract class Action {
	
	/**
	 * The character that performs and pays for this action.
	 */
	protected Char me;

	/**
	 * Creates a new Action
	 * @param me The character this action is executed by
	 */
	public Action(Char me) {
		this.me = me;
	}
	
	/**
	 * Performs the demands of this particular action, if it applies.
	 * @return The delay, in EP, for executing this action, or 0 if nothing
	 * was done
	 */
	public abstract int doAction();
}
