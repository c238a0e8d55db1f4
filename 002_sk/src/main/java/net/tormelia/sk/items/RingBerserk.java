/*
 * Ring trading 3 vision for 3 melee base; the vision penalty is stored as a negative stat.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class RingBerserk extends Ring {

	public RingBerserk() {
		super(Display.RING_BLOODY);
		stats.setStat(Stat.VISION, -3);
		stats.setStat(Stat.MELEE_BASE, 3);
	}
	
	@Override
	public String getName() {
		return "berserker's ring";
	}

}
