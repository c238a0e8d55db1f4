package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * A stone pool of clean water. Whoever walks into it drinks and recovers
 * some health; it never runs dry.
 */
public class Fountain extends DungeonFeature {

	/** The health recovered by one drink */
	protected static final int HEAL = 10;

	@Override
	public Tile.Chip getChip() {
		return Tile.Chip.FOUNTAIN;
	}

	@Override
	public String getName() {
		return "stone pool";
	}

	/** A pool is drunk from, not stood in. */
	@Override
	public boolean isPassable() {
		return false;
	}

	/**
	 * Heals the character that drinks.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// The message needs the hero to see the drinker. The healing happens either way.
		if (Game.getPC().inLoS(c)) {
			Game.msg(c.getName() + " drinks from the " + getName() + ". ");
		}
		// No count is kept, so every walk-in heals by HEAL.
		c.recover(HEAL);
	}
}
