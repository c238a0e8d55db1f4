/*
 * Weapon with no fixed melee base; its damage comes from a per-instance spread rolled once at
 * construction.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class HarpGold extends Weapon {
	
	public HarpGold() {
		super(Display.HARP_GOLD);
		// Reassigns the modifier so that only the stats set here apply.
		stats = new Modifier();
		// A roll of 0 gives 7, and a roll of 4 gives 11.
		int max = Game.getR().nextInt(5) + 7;
		stats.setStat(Stat.MELEE_BASE, 0);
		stats.setStat(Stat.MELEE_VARY, max);
		rarity = 60;
		dangerLevel = 2;
	}
	
	@Override
	public String getName() {
		return "golden harp";
	}
}
