package net.tormelia.sk.features;

import net.tormelia.sk.Tile;

/**
 * The lower half of a door in a north wall, leading up a level like stairs.
 */
public class NorthDoor extends UpStairs {

	/** The chip of the door's lower half */
	private Tile.Chip chip;

	/**
	 * Creates a north door.
	 * @param chip The chip of the door's lower half
	 */
	public NorthDoor(Tile.Chip chip) {
		this.chip = chip;
	}

	@Override
	public Tile.Chip getChip() {
		// Draws the given chip instead of the stair chip. Climbing is inherited from UpStairs
		// unchanged.
		return chip;
	}

	@Override
	public String getName() {
		return "door";
	}
}
