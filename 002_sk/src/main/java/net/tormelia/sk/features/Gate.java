package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;
import net.tormelia.sk.items.Item;
import net.tormelia.sk.items.Key;

/**
 * A locked gate. It blocks the way until someone carrying a key walks into
 * it; the key is used up and the gate opens, leaving the floor it stood on.
 */
public class Gate extends DungeonFeature {

	@Override
	public Tile.Chip getChip() {
		return Tile.Chip.GATE;
	}

	@Override
	public String getName() {
		return "gate";
	}

	/** A gate blocks the way while it stands. */
	@Override
	public boolean isPassable() {
		return false;
	}

	/**
	 * Opens the gate with a key from the character's inventory.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// Any key opens any gate, and only the first key found is used. The method returns right
		// after removing it, so the loop never goes on over a changed list.
		for (Item i : c.getInventory().getAllItems()) {
			if (i instanceof Key) {
				c.getInventory().removeItem(i);
				// The gate gives way to a blank showing the tile's own chip.
				tile.setFeature(new Blank(tile.getChip()));
				if (Game.getPC().inLoS(c)) {
					Game.msg(c.getName() + " unlocks the gate. ");
				}
				return;
			}
		}
		// A character other than the hero with no key is turned away silently.
		if (c == Game.getPC()) Game.msg("The gate is locked. ");
	}
}
