/*
 * Ring adding only 2 armor, matching the steel gauntlets.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class RingEarth extends Ring {

	public RingEarth() {
		super(Display.RING_EARTH);
		stats.setStat(Stat.ARMOR, 2);
	}

	@Override
	public String getName() {
		return "earth ring";
	}
	
}
