package net.tormelia.gar.items;

import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Stat;

public class SpearSteel extends Weapon {

	public SpearSteel() {
		super(Item.Display.SPEAR_STEEL);
		stats = new Modifier();
		// Range is 2 to 4 (nextInt(3) yields 0..2); base damage is a fixed 3.
		int range = Game.getR().nextInt(3) + 2;
		stats.setStat(Stat.DMG_BASE, 3);
		stats.setStat(Stat.DMG_RANGE, range);
		// Negative dodge is the cost of the wider damage range.
		stats.setStat(Stat.DODGE, -1);
	}

	/** @see net.tormelia.gar.items.Weapon#getName() */
	@Override
	public String getName() {
		return "steel spear";
	}

}
