package net.tormelia.sk.features;

import net.tormelia.sk.Tile;

/**
 * A feature that only draws a chip, such as the floor in front of a door.
 * Characters walk over it.
 */
public class Blank extends DungeonFeature {

	/** The chip to draw */
	private Tile.Chip chip;

	/**
	 * Creates a blank feature.
	 * @param chip The chip to draw
	 */
	public Blank(Tile.Chip chip) {
		// Kept as given, null included; getChip hands back exactly this chip.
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
