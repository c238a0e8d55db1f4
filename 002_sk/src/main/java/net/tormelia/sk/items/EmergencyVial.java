/*
 * Item with no active use: use only prints a reminder and returns false, and it generates at
 * rarity 8.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

public class EmergencyVial extends Item {

	/**
	 * Creates a new emergency vial.
	 */
	public EmergencyVial() {
		super(Item.Type.OTHER, Display.VIAL);
		rarity = 8;
	}

	// OVERRIDE

	@Override
	public boolean use(Char user) {
		Game.msg("Keep this item in the inventory in case of sudden death! ");
		return false;
	}

	@Override
	public String getName() {
		return "emergency vial";
	}

	@Override
	public String getDisplayName() {
		// Display name is the bare name, with no count or stat tag.
		return getName();
	}

}
