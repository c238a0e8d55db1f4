/*
 * Gladius with MELEE_BASE 6 and MELEE_VARY of 0 or 1; it also sets rarity 40 and dangerLevel 3,
 * which the other swords here do not set.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class SwordGladius extends Weapon {

	public SwordGladius() {
		super(Item.Display.SWORD_GLADIUS);
		stats = new Modifier();
		int range = Game.getR().nextInt(2);
		stats.setStat(Stat.MELEE_BASE, 6);
		stats.setStat(Stat.MELEE_VARY, range);
		rarity = 40;
		dangerLevel = 3;
	}

	/** @see net.tormelia.sk.items.Weapon#getName() */
	@Override
	public String getName() {
		return "gladius";
	}

}
