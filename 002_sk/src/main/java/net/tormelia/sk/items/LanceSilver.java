package net.tormelia.sk.items;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;

/**
 * A stronger lance with a wide random damage spread.
 */
public class LanceSilver extends Weapon {

	/**
	 * Creates a new silver lance.
	 */
	public LanceSilver() {
		super(Display.SPEAR_STEEL);
		stats = new Modifier();
		// Vary is 6 to 8, so damage spans 1 to 7 up to 9.
		int max = Game.getR().nextInt(3) + 6;
		stats.setStat(Modifier.Stat.MELEE_BASE, 1);
		stats.setStat(Modifier.Stat.MELEE_VARY, max);
		rarity = 30;
		// Danger level 6 keeps it from spawning before level 5.
		dangerLevel = 6;
	}

	@Override
	public String getName() {
		return "silver lance";
	}

}
