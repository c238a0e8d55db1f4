package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A weak, darting spark of the yellow element that is hard to hit. Having no
 * blood, it cannot be drained.
 */
public class Spark extends Char {

	/**
	 * Default constructor
	 */
	public Spark() {
		this(0, 0);
	}

	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public Spark(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.SPARK);

		this.name = "the spark";
		// The yellow jelly's numbers: the other weak, dodging yellow.
		this.baseStats.setFlag(Modifier.Flag.CANT_DRAIN, Modifier.Flagval.ADD);
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 2);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 2);
		this.baseStats.setStat(Modifier.Stat.VISION, 3);
		this.baseStats.setStat(Modifier.Stat.MHP, 25);
		// The same dodge of 50 as the yellow creeper.
		this.baseStats.setStat(Modifier.Stat.DODGE, 50);
		this.recalcStats();
		// Read after recalcStats, so the spark starts at its full 25.
		this.hp = stats.getStat(Modifier.Stat.MHP);

		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));

		this.rarity = 20;
		// Yellow element set after the stats are built.
		this.setElement(Modifier.Core.YELLOW);
	}

	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "crackle";
	}

}
