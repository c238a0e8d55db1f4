package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * Stairs leading down a level. They block the way: the hero walks into them
 * to descend. Other characters are not taken along.
 */
public class DownStairs extends DungeonFeature {

	@Override
	public Tile.Chip getChip() {
		return Tile.Chip.DSTAIR;
	}

	@Override
	public String getName() {
		return "down stairs";
	}

	/** Stairs are walked into, not onto. */
	@Override
	public boolean isPassable() {
		return false;
	}

	/**
	 * Takes the hero down a level.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// Other characters walking in are ignored.
		if (c == Game.getPC()) descendPC();
	}

	/**
	 * Takes the hero off the current map while it is still the old level,
	 * down through the dungeon (which may carry others along), and onto the
	 * level below.
	 */
	static void descendPC() {
		// Removed first, while the current map is still the old level.
		Game.getMap().removeCharacter(Game.getPC());
		Game.getDungeon().descend();
		// Enters whatever level descend() left as current.
		Game.getDungeon().enter(Game.getDungeon().getLevel());
	}
}
