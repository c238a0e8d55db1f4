package net.tormelia.sk.ai;

import net.tormelia.sk.Char;

/**
 * Produces a creature that can be spawned in, like as a summon.
 */
public abstract class Spawn {
	/**
	 * Each call should return a fresh character ready to place.
	 */
	public abstract Char spawn();
}
