/*
 * Head-slot helmet granting +1 armor, listed as "combat helmet [+1 armor]", keeping Item's default
 * rarity 50 and danger level 1.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class HelmetCombat extends Helmet {

	/**
	 * Creates a new HelmetCombat
	 */
	public HelmetCombat() {
		super(Display.HELM_B);
		stats.setStat(Modifier.Stat.ARMOR, 1);
	}

	// OVERRIDE

	@Override
	public String getName() {
		return "combat helmet";
	}

}
