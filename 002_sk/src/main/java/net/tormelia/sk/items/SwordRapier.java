/*
 * Rapier with MELEE_BASE 2 and MELEE_VARY of 2 or 3, rolled once when the rapier is created.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class SwordRapier extends Weapon {

	public SwordRapier() {
		super(Item.Display.SWORD_PLAIN);
		stats = new Modifier();
		int range = Game.getR().nextInt(2) + 2;
		stats.setStat(Stat.MELEE_BASE, 2);
		stats.setStat(Stat.MELEE_VARY, range);
	}

	/** @see net.tormelia.sk.items.Weapon#getName() */
	@Override
	public String getName() {
		return "rapier";
	}

}
