package net.tormelia.sk.features;

import net.tormelia.sk.Tile;

/**
 * The lower half of a door in a south wall, leading down a level like
 * stairs.
 */
public class SouthDoor extends DownStairs {

	/** The chip of the door's lower half */
	private Tile.Chip chip;

	/**
	 * Creates a south door.
	 * @param chip The chip of the door's lower half
	 */
	public SouthDoor(Tile.Chip chip) {
		this.chip = chip;
	}

	@Override
	public Tile.Chip getChip() {
		// Draws the given chip instead of the stair chip. Descending is inherited from DownStairs
		// unchanged.
		return chip;
	}

	@Override
	public String getName() {
		return "door";
	}
}
