/*
 * Glove item adding 3 melee base, with its own rarity of 45 and danger level of 3.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class GlovePower extends Gloves {
	
	public GlovePower() {
		super(Display.GLOVE_POWER);
		stats.setStat(Stat.MELEE_BASE, 3);
		rarity = 45;
		dangerLevel = 3;
	}
	
	@Override
	public String getName() {
		return "power glove";
	}

}
