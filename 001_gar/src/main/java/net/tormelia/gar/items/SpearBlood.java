package net.tormelia.gar.items;

import net.tormelia.gar.Character;
import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Flag;
import net.tormelia.gar.Modifier.Stat;

public class SpearBlood extends Weapon {
	
	public SpearBlood() {
		super(Display.SPEAR_BLOOD);
		stats = new Modifier();
		int max = Game.getR().nextInt(3) + 3;
		stats.setStat(Stat.DMG_BASE, 1);
		stats.setStat(Stat.DMG_RANGE, max);
	}
	
	@Override
	public String getName() {
		return "blood spear";
	}
	
	@Override
	public void specialAttack(Character user, Character target, int damage) {
		// Drain needs damage dealt, a user below max HP, and a target without CANT_DRAIN.
		if (damage > 0
				&& user.getHP() < user.getMHP()
				&& !target.getFlag(Flag.CANT_DRAIN)) {
			// Integer division plus 1 means every damaging hit drains at least 1: 5 damage drains
			// 1, 12 damage drains 3.
			int recover = damage / 6 + 1;
			user.recover(recover);
			if (Game.getPC().inLoS(user)) {
				Game.msg(user.getName() + " drained " + recover + " health. ");
			}
		}
	}
	
}
