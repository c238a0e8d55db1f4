/*
 * Frozen sword weapon, with MELEE_BASE 1 and MELEE_VARY of 0 or 1, whose special attack slows the
 * defender.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class SwordFrozen extends Weapon {

	public SwordFrozen() {
		super(Item.Display.SWORD_FROZEN);
		stats = new Modifier();
		int range = Game.getR().nextInt(2);
		stats.setStat(Stat.MELEE_BASE, 1);
		stats.setStat(Stat.MELEE_VARY, range);
	}

	/** @see net.tormelia.sk.items.Weapon#getName() */
	@Override
	public String getName() {
		return "frozen sword";
	}
	
	/** @see net.tormelia.sk.items.Weapon#specialAttack(net.tormelia.sk.Char, net.tormelia.sk.Char, int) */
	@Override
	public void specialAttack(Char attacker, Char defender, int damage) {
		// A new modifier is built on each hit, setting MELEE_EP and WALK_EP to 150 for a duration
		// of 4; the message needs the player's line of sight.
		Modifier mod = new Modifier();
		mod.setStat(Stat.MELEE_EP, 150);
		mod.setStat(Stat.WALK_EP, 150);
		mod.setDuration(4);
		defender.addEffect(mod);
		if (Game.getPC().inLoS(defender)) {
			Game.msg(defender.getName() + " seems to slow down. ");
		}
	}

}
