package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

/**
 * One of these items ends the game (win).
 */
public class Relic extends Usable {

	/**
	 * Creates a new Relic
	 */
	public Relic() {
		super(Display.RELIC);
	} 

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.items.Usable#getName()
	 */
	@Override
	public String getName() {
		return "cryostasis trigger";
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.items.Usable#use(net.tormelia.sk.Char)
	 */
	@Override
	public boolean use(Char user) {
		Game.getInstance().triggerGameWin();
		// Returning false keeps the relic in the inventory after the win is triggered.
		return false;
	}
	
}
