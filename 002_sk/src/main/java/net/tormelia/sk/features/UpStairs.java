package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * Stairs leading up a level. They block the way: the hero walks into them
 * to climb. Other characters are not taken along.
 */
public class UpStairs extends DungeonFeature {

	@Override
	public Tile.Chip getChip() {
		return Tile.Chip.USTAIR;
	}

	@Override
	public String getName() {
		return "up stairs";
	}

	/** Stairs are walked into, not onto. */
	@Override
	public boolean isPassable() {
		return false;
	}

	/**
	 * Takes the hero off this level, up through the dungeon, onto the level
	 * above. There is nothing above level zero.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// Only the hero climbs.
		if (c != Game.getPC()) return;
		// Level 0 has nothing above it. The hero stays put and only gets a message.
		if (Game.getDungeon().getLevel() == 0) {
			Game.msg("Nothing happens. ");
			return;
		}
		// Removed from the old level's map before ascend() changes the current level.
		Game.getMap().removeCharacter(c);
		Game.getDungeon().ascend();
		Game.getDungeon().enter(Game.getDungeon().getLevel());
	}
}
