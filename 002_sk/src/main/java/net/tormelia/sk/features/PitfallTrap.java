package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * A hole in the floor. The hero falls through to the next level, as down
 * the stairs; other characters only reveal it.
 */
public class PitfallTrap extends Trap {

	/**
	 * Creates a pitfall with the dungeon chips.
	 */
	public PitfallTrap() {
		this(Tile.Set.DUNGEON);
	}

	/**
	 * Creates a pitfall.
	 * @param chipset The tileset whose chips the trap uses
	 */
	public PitfallTrap(Tile.Set chipset) {
		super(chipset);
	}

	@Override
	public String trapName() {
		return "pitfall";
	}

	@Override
	protected Tile.Chip sprungChip() {
		// Flooded, dungeon and any other set fall to the default pit chip.
		switch (chipset) {
		case BLUE: return Tile.Chip.B_TP_PIT;
		case SURFACE: return Tile.Chip.S_TP_PIT;
		case DIG: return Tile.Chip.D_TP_PIT;
		default: return Tile.Chip.TP_PITFALL;
		}
	}

	/** Drops the hero one level. */
	@Override
	protected void harm(Char c) {
		// Other characters take no harm and only reveal the pit. The hero leaves exactly as by the
		// down stairs.
		if (c == Game.getPC()) DownStairs.descendPC();
	}
}
