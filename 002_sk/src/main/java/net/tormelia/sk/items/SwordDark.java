/*
 * Dark sword weapon with MELEE_BASE 3 whose special attack marks the defender with the
 * CURSED_DAMAGE flag.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Flag;
import net.tormelia.sk.Modifier.Flagval;
import net.tormelia.sk.Modifier.Stat;

public class SwordDark extends Weapon {
	
	public SwordDark() {
		super(Item.Display.DARKBLADE);
		stats = new Modifier();
		int range = Game.getR().nextInt(1) + 1;
		stats.setStat(Stat.MELEE_BASE, 3);
		stats.setStat(Stat.MELEE_VARY, range);
	}

	/** @see net.tormelia.sk.items.Weapon#getName() */
	@Override
	public String getName() {
		return "dark sword";
	}
	
	/** @see net.tormelia.sk.items.Weapon#specialAttack(net.tormelia.sk.Char, net.tormelia.sk.Char, int) */
	@Override
	public void specialAttack(Char attacker, Char defender, int damage) {
		// Only an unflagged defender is changed, so repeat hits neither re-add the flag nor repeat
		// the message; damage is not used.
		if (!defender.getFlag(Flag.CURSED_DAMAGE)) {
			defender.setFlag(Flag.CURSED_DAMAGE, Flagval.ADD);
			// The message shows only when the player character has line of sight to the defender.
			if (Game.getPC().inLoS(defender)) {
				Game.msg(defender.getName() + " takes cursed damage from the " +
						this.getName() + ". ");
			}
		}
	}

}
