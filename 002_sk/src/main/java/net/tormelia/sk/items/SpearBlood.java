/*
 * Spear with melee base 1 and a spread rolled from 3 upward; it heals its wielder by a share of
 * the damage dealt.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Flag;
import net.tormelia.sk.Modifier.Stat;

public class SpearBlood extends Weapon {
	
	public SpearBlood() {
		super(Display.SPEAR_BLOOD);
		stats = new Modifier();
		// A roll of 0 gives a spread of 3, and a roll of 2 gives 5.
		int max = Game.getR().nextInt(3) + 3;
		stats.setStat(Stat.MELEE_BASE, 1);
		stats.setStat(Stat.MELEE_VARY, max);
	}
	
	@Override
	public String getName() {
		return "blood spear";
	}
	
	@Override
	public void specialAttack(Char user, Char target, int damage) {
		// No drain on 0 damage, at full HP, or against a target with CANT_DRAIN set, the flag that
		// RingDark's modifier carries.
		if (damage > 0
				&& user.getHP() < user.getMHP()
				&& !target.getFlag(Flag.CANT_DRAIN)) {
			// Integer division: 13 damage drains 3, and any damaging hit drains at least 1.
			int recover = damage / 6 + 1;
			user.recover(recover);
			if (Game.getPC().inLoS(user)) {
				Game.msg(user.getName() + " drained " + recover + " health. ");
			}
		}
	}
	
}
