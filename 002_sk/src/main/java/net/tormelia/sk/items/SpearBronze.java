/*
 * Plain spear: melee base 1 plus a spread rolled once per instance, the same numbers as the blood
 * spear without the drain.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class SpearBronze extends Weapon {
	
	public SpearBronze() {
		super(Display.SPEAR_BRONZE);
		stats = new Modifier();
		// A roll of 0 gives 3, and a roll of 2 gives 5.
		int max = Game.getR().nextInt(3) + 3;
		stats.setStat(Stat.MELEE_BASE, 1);
		stats.setStat(Stat.MELEE_VARY, max);
	}
	
	@Override
	public String getName() {
		return "bronze spear";
	}
}
