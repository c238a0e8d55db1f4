/*
 * Glove item setting disarm chance to 100, well above the duelist's ring's 30.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class GlovesThief extends Gloves {
	
	public GlovesThief() {
		super(Display.GLOVE_THIEF);
		stats.setStat(Stat.DISARM_CHANCE, 100);
	}
	
	@Override
	public String getName() {
		return "thief glove";
	}

}
