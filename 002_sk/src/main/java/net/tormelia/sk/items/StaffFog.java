/*
 * Fog staff whose charged effect lowers the struck character's VISION for a while.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class StaffFog extends Staff {

	public StaffFog() {
		super();
		display = Display.STAFF_BLUE;
		// Replaces Staff's stats, giving MELEE_BASE -3 or -2 and 3 or 4 charges.
		stats = new Modifier();
		int range = Game.getR().nextInt(2);
		stats.setStat(Stat.MELEE_BASE, -3 + range);
		uses = Game.getR().nextInt(2) + 3;
	}
	
	/** @see net.tormelia.sk.items.Staff#getName() */
	@Override
	public String getName() {
		return "fog staff";
	}
	
	@Override
	public String getDisplayName() {
		// Shows the remaining charges, or the bare name once they reach 0.
		if (uses == 0) {
			return getName();
		} else {
			return getName() + " (" + uses + ")";
		}
	}
	
	/** @see net.tormelia.sk.items.Staff#use(net.tormelia.sk.Char, net.tormelia.sk.Char) */
	@Override
	public void use(Char attacker, Char defender) {
		int vis = attacker.getStat(Stat.VISION);
		// Acts only when the attacker's VISION exceeds 2; the modifier is 1 minus that value, so 5
		// gives -4.
		if (vis > 2) {
			Modifier mod = new Modifier();
			mod.setStat(Stat.VISION, 1 - vis);
			defender.addEffect(mod);
			// Duration is 10 to 19.
			mod.setDuration(Game.getR().nextInt(10) + 10);
			if (Game.getPC().inLoS(defender))
				Game.msg(defender.getName() + "'s vision drops off. ");
		}
	}

}
