package net.tormelia.sk.characters;

import net.tormelia.sk.Sprite;

/**
 * A black crab.
 */
public class CrabBlack extends Crab {
	
	/**
	 * Creates a new CrabBlack at the given location
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CrabBlack(int x, int y) {
		// Takes the plain crab's stats and AI, then swaps in the black sprite.
		super();
		me = new Sprite(x, y, Sprite.Type.CRAB_B);
	}
	
	/**
	 * Creates a new, generic CrabBlack
	 */
	public CrabBlack() {
		this(0, 0);
	}
	
}
