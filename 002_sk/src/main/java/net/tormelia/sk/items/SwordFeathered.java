/*
 * Feathered sword with MELEE_BASE 2, MELEE_VARY of 1 or 2, and a DODGE bonus of 3 or 4, all rolled
 * at creation.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class SwordFeathered extends Weapon {

	public SwordFeathered() {
		super(Item.Display.SWORD_FEATHER);
		stats = new Modifier();
		int range = Game.getR().nextInt(2) + 1;
		stats.setStat(Stat.MELEE_BASE, 2);
		stats.setStat(Stat.MELEE_VARY, range);
		stats.setStat(Stat.DODGE, Game.getR().nextInt(2) + 3);
	}

	/** @see net.tormelia.sk.items.Weapon#getName() */
	@Override
	public String getName() {
		return "feathered sword";
	}

}
