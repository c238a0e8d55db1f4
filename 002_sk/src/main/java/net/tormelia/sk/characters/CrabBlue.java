package net.tormelia.sk.characters;

import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;

/**
 * A blue crab.
 */
public class CrabBlue extends Crab {
	
	/**
	 * Creates a new CrabBlue at the given location
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CrabBlue(int x, int y) {
		// Plain crab stats, with the sprite changed and a blue element added.
		super();
		me = new Sprite(x, y, Sprite.Type.CRAB_U);
		setElement(Modifier.Core.BLUE);
	}
	
	/**
	 * Creates a new, generic CrabBlue
	 */
	public CrabBlue() {
		this(0, 0);
	}
	
}
