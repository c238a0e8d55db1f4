package net.tormelia.sk.features;

import net.tormelia.sk.Tile;

/**
 * A piece of stairwell beside a stair. It only draws its chip; characters
 * walk through it.
 */
public class Stairwell extends DungeonFeature {

	/** The chip of this piece */
	private Tile.Chip chip;

	/**
	 * Creates a stairwell piece.
	 * @param chip The chip to draw
	 */
	public Stairwell(Tile.Chip chip) {
		this.chip = chip;
	}

	@Override
	public Tile.Chip getChip() {
		return chip;
	}

	/** @return "", so that looking at the tile does not mention it */
	@Override
	public String getName() {
		return "";
	}
}
