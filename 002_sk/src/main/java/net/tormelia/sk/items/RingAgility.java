/*
 * Ring adding 5 dodge, the largest dodge bonus among these items.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class RingAgility extends Ring {
	
	public RingAgility() {
		super(Display.RING_AZURE);
		stats.setStat(Stat.DODGE, 5);
	}
	
	@Override
	public String getName() {
		return "agility ring";
	}

}
