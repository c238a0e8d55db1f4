package net.tormelia.sk.features;

import net.tormelia.sk.Tile;

/**
 * The middle lower piece of a ship's bulkhead door, leading up a level like
 * stairs. The generator paints the rest of the door around it.
 */
public class SpaceDoor extends UpStairs {

	@Override
	public Tile.Chip getChip() {
		// A fixed chip. Climbing, and the refusal at level zero, come from UpStairs.
		return Tile.Chip.B_DOOR_M_B;
	}

	@Override
	public String getName() {
		return "door";
	}
}
