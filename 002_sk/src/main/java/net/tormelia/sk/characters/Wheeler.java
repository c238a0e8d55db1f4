package net.tormelia.sk.characters;

import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;

/**
 * A robot on wheels: it fights like the walking robot but moves much faster.
 */
public class Wheeler extends RobotA {

	/**
	 * Creates a new, generic wheeler
	 */
	public Wheeler() {
		this(0, 0);
	}

	/**
	 * Generates a new wheeler at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public Wheeler(int x, int y) {
		// RobotA's stats, faction and AI stay; only sprite, name and walking speed change.
		super();
		me = new Sprite(x, y, Sprite.Type.WHEELER);
		name = "the wheeler";
		// The armored wasp's walking speed, the fastest of the walkers.
		setStat(Modifier.Stat.WALK_EP, 700);
	}
}
