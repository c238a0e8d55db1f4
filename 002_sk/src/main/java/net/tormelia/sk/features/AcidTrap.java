package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * Sprays acid on whoever steps here.
 */
public class AcidTrap extends Trap {

	/**
	 * Creates an acid trap with the dungeon chips.
	 */
	public AcidTrap() {
		this(Tile.Set.DUNGEON);
	}

	/**
	 * Creates an acid trap.
	 * @param chipset The tileset whose chips the trap uses
	 */
	public AcidTrap(Tile.Set chipset) {
		super(chipset);
	}

	@Override
	public String trapName() {
		return "acid trap";
	}

	@Override
	protected Tile.Chip sprungChip() {
		switch (chipset) {
		case BLUE: return Tile.Chip.B_TP_ACID;
		case SURFACE: return Tile.Chip.S_TP_ACID;
		case DIG: return Tile.Chip.D_TP_ACID;
		// Any other set, the dungeon one included, uses the plain chip.
		default: return Tile.Chip.TP_ACID;
		}
	}

	/** Deals 8 to 16 damage. */
	@Override
	protected void harm(Char c) {
		// nextInt(9) gives 0 to 8, so the total is 8 to 16, each value equally likely.
		damage(c, 8 + Game.getR().nextInt(9));
	}
}
