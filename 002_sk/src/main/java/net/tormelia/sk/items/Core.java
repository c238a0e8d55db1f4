package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public abstract class Core extends Equipment {

	/**
	 * @param mc The type of core this is
	 * @param display The display for it
	 */
	protected Core(Modifier.Core mc, Display display) {
		super(Type.EQUIPMENT, Slot.CORE, display);
		// Sets the DEFENSE multiplier for this core's color to 1.0 before subclass stats are
		// added.
		this.getStats().setMult(mc, Modifier.CoreType.DEFENSE, 1.0f);
		rarity = 40;
	}

}
