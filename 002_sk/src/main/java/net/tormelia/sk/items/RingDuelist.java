/*
 * Ring giving 2 dodge and a 30 disarm chance, a milder mix of the agility and thief bonuses.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class RingDuelist extends Ring {
	
	public RingDuelist() {
		super(Display.RING_RUBY);
		stats.setStat(Stat.DODGE, 2);
		stats.setStat(Stat.DISARM_CHANCE, 30);
	}
	
	@Override
	public String getName() {
		return "duelist's ring";
	}

}
