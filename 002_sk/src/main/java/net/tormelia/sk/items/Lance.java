package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;

/**
 * A melee lance with a wide random damage spread.
 */
public class Lance extends Weapon {

	/**
	 * Creates a new lance.
	 */
	public Lance() {
		super(Display.SPEAR_BRONZE);
		stats = new Modifier();
		// Vary is 4 or 5, so damage spans 1 to 5 or 6.
		int max = Game.getR().nextInt(2) + 4;
		stats.setStat(Modifier.Stat.MELEE_BASE, 1);
		stats.setStat(Modifier.Stat.MELEE_VARY, max);
	}

	@Override
	public String getName() {
		return "lance";
	}

}
