package net.tormelia.sk.characters;

import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;

/**
 * A green crab.
 */
public class CrabGreen extends Crab {
	
	/**
	 * Creates a new CrabGreen at the given location
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CrabGreen(int x, int y) {
		// Plain crab stats, with the sprite changed and a green element added.
		super();
		me = new Sprite(x, y, Sprite.Type.CRAB_G);
		setElement(Modifier.Core.GREEN);
	}
	
	/**
	 * Creates a new, generic CrabGreen
	 */
	public CrabGreen() {
		this(0, 0);
	}
	
}
