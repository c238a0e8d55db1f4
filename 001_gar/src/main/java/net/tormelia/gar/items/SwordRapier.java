package net.tormelia.gar.items;

import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Stat;

public class SwordRapier extends Weapon {

	public SwordRapier() {
		super(Item.Display.SWORD_PLAIN);
		stats = new Modifier();
		// Range is 2 or 3.
		int range = Game.getR().nextInt(2) + 2;
		stats.setStat(Stat.DMG_BASE, 2);
		stats.setStat(Stat.DMG_RANGE, range);
	}

	/** @see net.tormelia.gar.items.Weapon#getName() */
	@Override
	public String getName() {
		return "rapier";
	}

}
