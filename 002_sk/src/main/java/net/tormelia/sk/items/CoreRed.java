/*
 * Core-slot equipment tied to Modifier.Core.RED, adding 2 to MELEE_BASE, reported in parentheses.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class CoreRed extends Core {

	public CoreRed() {
		super(Modifier.Core.RED, Display.CORE_R);
		stats.setStat(Modifier.Stat.MELEE_BASE, 2);
	}

	// OVERRIDE

	@Override
	public String getName() {
		return "red core";
	}

}
