/*
 * Weaker harp with zero melee base and a spread rolled once per instance.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class HarpWood extends Weapon {
	
	public HarpWood() {
		super(Display.HARP_WOOD);
		stats = new Modifier();
		// A roll of 0 gives 2, and a roll of 3 gives 5.
		int max = Game.getR().nextInt(4) + 2;
		stats.setStat(Stat.MELEE_BASE, 0);
		stats.setStat(Stat.MELEE_VARY, max);
	}
	
	@Override
	public String getName() {
		return "wooden harp";
	}
}
