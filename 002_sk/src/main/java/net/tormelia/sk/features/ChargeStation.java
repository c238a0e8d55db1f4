package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;
import net.tormelia.sk.items.CombineCharge;
import net.tormelia.sk.items.Commodity;

/**
 * A station that charges the laser combine. It holds three charges; each
 * time the hero walks into it, one goes into the hero's laser ammo, and the
 * station's chip shows how many are left.
 */
public class ChargeStation extends DungeonFeature {

	/** The laser ammo one charge gives */
	private static final int AMMO = 5;

	/** The charges left in the station */
	private int charges = 3;

	/** @return The chip of the station's charge level */
	@Override
	public Tile.Chip getChip() {
		// Any count other than 1 to 3 shows the empty chip. The station starts at 3.
		switch (charges) {
		case 3: return Tile.Chip.AMMO_LASER3;
		case 2: return Tile.Chip.AMMO_LASER2;
		case 1: return Tile.Chip.AMMO_LASER1;
		default: return Tile.Chip.AMMO_LASEREMPTY;
		}
	}

	@Override
	public String getName() {
		return "charge station";
	}

	/** A station is used by walking into it. */
	@Override
	public boolean isPassable() {
		return false;
	}

	/**
	 * Moves one charge into the hero's laser ammo, if any is left.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// Only the hero takes charges. Other characters walking in change nothing.
		if (c != Game.getPC()) return;
		if (charges == 0) {
			Game.msg("The charge station is empty. ");
			return;
		}
		// Each walk-in gives AMMO, so a full station gives 3 × 5 = 15 laser ammo in all.
		charges--;
		Commodity ammo = c.getInventory().getCommodity(Commodity.CommodityType.LASER);
		// With no laser commodity yet, a new charge item is added and then raised by AMMO from
		// whatever amount it starts with.
		if (ammo == null) {
			ammo = new CombineCharge();
			c.getInventory().addItem(ammo);
		}
		ammo.setAmount(ammo.getAmount() + AMMO);
		Game.msg(c.getName() + " charges the laser combine. ");
	}
}
