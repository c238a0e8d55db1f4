package net.tormelia.gar.items;

import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Stat;

public class SwordFeathered extends Weapon {

	public SwordFeathered() {
		super(Item.Display.SWORD_FEATHER);
		stats = new Modifier();
		// Damage range is 1 or 2.
		int range = Game.getR().nextInt(2) + 1;
		stats.setStat(Stat.DMG_BASE, 2);
		stats.setStat(Stat.DMG_RANGE, range);
		// Dodge bonus is 3 or 4.
		stats.setStat(Stat.DODGE, Game.getR().nextInt(2) + 3);
	}

	/** @see net.tormelia.gar.items.Weapon#getName() */
	@Override
	public String getName() {
		return "feathered sword";
	}

}
