/*
 * Plain ring adding 1 dodge, the smallest bonus of the rings here.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class RingGold extends Ring {

	public RingGold() {
		super(Display.RING_GOLD);
		stats.setStat(Stat.DODGE, 1);
	}
	
	@Override
	public String getName() {
		return "gold ring";
	}
	
}
