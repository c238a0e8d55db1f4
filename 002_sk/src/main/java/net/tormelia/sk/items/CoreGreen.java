/*
 * Core-slot equipment tied to Modifier.Core.GREEN; its MHP 6 never appears in getDisplayName.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class CoreGreen extends Core {

	public CoreGreen() {
		super(Modifier.Core.GREEN, Display.CORE_G);
		stats.setStat(Modifier.Stat.MHP, 6);
	}

	// OVERRIDE

	@Override
	public String getName() {
		return "green core";
	}

}
