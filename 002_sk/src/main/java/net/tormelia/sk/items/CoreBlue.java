/*
 * Core-slot equipment tied to Modifier.Core.BLUE that also adds +1 armor, shown in brackets.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class CoreBlue extends Core {

	public CoreBlue() {
		super(Modifier.Core.BLUE, Display.CORE_U);
		stats.setStat(Modifier.Stat.ARMOR, 1);
	}

	// OVERRIDE

	@Override
	public String getName() {
		return "blue core";
	}

}
