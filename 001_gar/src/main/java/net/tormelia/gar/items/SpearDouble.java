package net.tormelia.gar.items;

import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Stat;

public class SpearDouble extends Weapon {
	
	public SpearDouble() {
		super(Display.SPEAR_DOUBLE);
		stats = new Modifier();
		// Range 2 or 3 on base 1 shows "(+1-3 dmg)" or "(+1-4 dmg)".
		int max = Game.getR().nextInt(2) + 2;
		stats.setStat(Stat.DMG_BASE, 1);
		stats.setStat(Stat.DMG_RANGE, max);
		stats.setStat(Stat.DODGE, -3);
		// Negative attack cost is paired with a dodge penalty of -3 shown in the name.
		stats.setStat(Stat.ATTACK_EP, -500);
		this.dangerLevel = 3;
	}
	
	@Override
	public String getName() {
		return "double spear";
	}
	
}
