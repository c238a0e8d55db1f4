/*
 * Steel spear weapon with MELEE_BASE 3, MELEE_VARY of 2 to 4 picked once at creation, and a DODGE
 * penalty of 1.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class SpearSteel extends Weapon {

	public SpearSteel() {
		super(Item.Display.SPEAR_STEEL);
		stats = new Modifier();
		int range = Game.getR().nextInt(3) + 2;
		stats.setStat(Stat.MELEE_BASE, 3);
		stats.setStat(Stat.MELEE_VARY, range);
		stats.setStat(Stat.DODGE, -1);
	}

	/** @see net.tormelia.sk.items.Weapon#getName() */
	@Override
	public String getName() {
		return "steel spear";
	}

}
