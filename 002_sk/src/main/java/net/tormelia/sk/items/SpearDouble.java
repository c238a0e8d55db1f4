/*
 * Spear trading 3 dodge for a large cut to melee EP, with a small rolled spread of 2 or 3 on a
 * base of 1.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class SpearDouble extends Weapon {
	
	public SpearDouble() {
		super(Display.SPEAR_DOUBLE);
		stats = new Modifier();
		// A roll of 0 gives 2, and a roll of 1 gives 3.
		int max = Game.getR().nextInt(2) + 2;
		stats.setStat(Stat.MELEE_BASE, 1);
		stats.setStat(Stat.MELEE_VARY, max);
		stats.setStat(Stat.DODGE, -3);
		// This is the stat RingFrozen raises by 100; here it drops by 500.
		stats.setStat(Stat.MELEE_EP, -500);
		this.dangerLevel = 3;
	}
	
	@Override
	public String getName() {
		return "double spear";
	}
	
}
