package net.tormelia.gar.items;

import net.tormelia.gar.Modifier.Stat;

public class GlovePower extends Gloves {
	
	/**
	 * This glove only spawns from danger level 3 and is slightly rarer than default.
	 */
	public GlovePower() {
		super(Display.GLOVE_POWER);
		stats.setStat(Stat.DMG_BASE, 3);
		rarity = 45;
		dangerLevel = 3;
	}
	
	@Override
	public String getName() {
		return "power glove";
	}

}
