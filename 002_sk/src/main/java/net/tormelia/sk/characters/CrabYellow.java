package net.tormelia.sk.characters;

import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;

/**
 * A yellow crab.
 */
public class CrabYellow extends Crab {
	
	/**
	 * Creates a new CrabYellow at the given location
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CrabYellow(int x, int y) {
		// Plain crab stats, with the sprite changed and a yellow element added.
		super();
		me = new Sprite(x, y, Sprite.Type.CRAB_Y);
		setElement(Modifier.Core.YELLOW);
	}
	
	/**
	 * Creates a new, generic CrabYellow
	 */
	public CrabYellow() {
		this(0, 0);
	}
	
}
