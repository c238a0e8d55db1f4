package net.tormelia.sk.characters;

import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;

/**
 * A red crab.
 */
public class CrabRed extends Crab {
	
	/**
	 * Creates a new CrabRed at the given location
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CrabRed(int x, int y) {
		// Plain crab stats, with the sprite changed and a red element added.
		super();
		me = new Sprite(x, y, Sprite.Type.CRAB_R);
		setElement(Modifier.Core.RED);
	}
	
	/**
	 * Creates a new, generic CrabRed
	 */
	public CrabRed() {
		this(0, 0);
	}

}
