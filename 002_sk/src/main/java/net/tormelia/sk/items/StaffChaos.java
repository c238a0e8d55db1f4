/*
 * Chaos staff whose charged effect removes the struck character from the map and re-adds it
 * through addRandomly.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class StaffChaos extends Staff {

	public StaffChaos() {
		super();
		display = Display.STAFF_RED;
		// Replaces the stats built by Staff, so MELEE_BASE is -3 or -2 and Staff's MELEE_VARY is
		// dropped; the staff gets 3 or 4 charges.
		stats = new Modifier();
		int range = Game.getR().nextInt(2);
		stats.setStat(Stat.MELEE_BASE, -3 + range);
		uses = Game.getR().nextInt(2) + 3;
	}
	
	/** @see net.tormelia.sk.items.Staff#getName() */
	@Override
	public String getName() {
		return "chaos staff";
	}
	
	@Override
	public String getDisplayName() {
		if (uses == 0) {
			return getName();
		} else {
			return getName() + " (" + uses + ")";
		}
	}
	
	/** @see net.tormelia.sk.items.Staff#use(net.tormelia.sk.Char, net.tormelia.sk.Char) */
	@Override
	public void use(Char attacker, Char defender) {
		// Visibility is checked before removal and again after re-adding, so each message reflects
		// whether the player can see the defender at that moment.
		if (Game.getPC().inLoS(defender))
			Game.msg(defender.getName() + " is suddenly gone. ");
		Game.getMap().removeCharacter(defender);
		Game.getMap().addRandomly(defender);
		if (Game.getPC().inLoS(defender))
			Game.msg(defender.getName() + " appears out of nowhere. ");
	}

}
