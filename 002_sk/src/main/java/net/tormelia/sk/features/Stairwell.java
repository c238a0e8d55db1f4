package net.tormelia.sk.features;

import net.tormelia.sk.Tile;

/**
 * A piece of stairwell beside a stair. Like a blank, it only draws its chip;
 * characters walk through it.
 */
public class Stairwell extends Blank {

	/**
	 * Creates a stairwell piece.
	 * @param chip The chip to draw
	 */
	public Stairwell(Tile.Chip chip) {
		// Adds nothing to Blank. The class only marks the piece as a stairwell.
		super(chip);
	}
}
