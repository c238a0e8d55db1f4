package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * Spikes shoot up from the floor and wound whoever steps here.
 */
public class SpikeTrap extends Trap {

	/**
	 * Creates a spike trap with the dungeon chips.
	 */
	public SpikeTrap() {
		this(Tile.Set.DUNGEON);
	}

	/**
	 * Creates a spike trap.
	 * @param chipset The tileset whose chips the trap uses
	 */
	public SpikeTrap(Tile.Set chipset) {
		super(chipset);
	}

	@Override
	public String trapName() {
		return "spikes trap";
	}

	@Override
	protected Tile.Chip sprungChip() {
		// As with the pitfall, the flooded set falls to the default chip.
		switch (chipset) {
		case BLUE: return Tile.Chip.B_TP_SPIKE;
		case SURFACE: return Tile.Chip.S_TP_SPIKE;
		case DIG: return Tile.Chip.D_TP_SPIKES;
		default: return Tile.Chip.TP_SPIKES;
		}
	}

	/** Deals 10 to 14 damage. */
	@Override
	protected void harm(Char c) {
		// nextInt(5) gives 0 to 4, so the base damage is 10 to 14.
		damage(c, 10 + Game.getR().nextInt(5));
	}
}
