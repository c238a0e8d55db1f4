package net.tormelia.gar.items;

import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Stat;

public class SpearBronze extends Weapon {
	
	public SpearBronze() {
		super(Display.SPEAR_BRONZE);
		stats = new Modifier();
		// Base 1 with a range of 3 to 5 shows as "(+1-4 dmg)" to "(+1-6 dmg)".
		int max = Game.getR().nextInt(3) + 3;
		stats.setStat(Stat.DMG_BASE, 1);
		stats.setStat(Stat.DMG_RANGE, max);
	}
	
	@Override
	public String getName() {
		return "bronze spear";
	}
}
