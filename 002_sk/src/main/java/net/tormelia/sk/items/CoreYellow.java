/*
 * Core-slot equipment tied to Modifier.Core.YELLOW, adding 2 to MISSILE_BASE, reported in braces
 * as damage.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class CoreYellow extends Core {

	public CoreYellow() {
		super(Modifier.Core.YELLOW, Display.CORE_Y);
		stats.setStat(Modifier.Stat.MISSILE_BASE, 2);
	}

	// OVERRIDE

	@Override
	public String getName() {
		return "yellow core";
	}

}
