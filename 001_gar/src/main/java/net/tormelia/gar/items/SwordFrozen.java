package net.tormelia.gar.items;

import net.tormelia.gar.Character;
import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Stat;

public class SwordFrozen extends Weapon {

	public SwordFrozen() {
		super(Item.Display.SWORD_FROZEN);
		stats = new Modifier();
		int range = Game.getR().nextInt(2);
		stats.setStat(Stat.DMG_BASE, 1);
		stats.setStat(Stat.DMG_RANGE, range);
	}

	/** @see net.tormelia.gar.items.Weapon#getName() */
	@Override
	public String getName() {
		return "frozen sword";
	}
	
	/** @see net.tormelia.gar.items.Weapon#specialAttack(net.tormelia.gar.Character, net.tormelia.gar.Character, int) */
	@Override
	public void specialAttack(Character attacker, Character defender, int damage) {
		Modifier mod = new Modifier();
		// Raises attack and walk cost by 150 for 4 turns. A new modifier is added on every hit, so
		// hits stack.
		mod.setStat(Stat.ATTACK_EP, 150);
		mod.setStat(Stat.WALK_EP, 150);
		mod.setDuration(4);
		defender.addEffect(mod);
		if (Game.getPC().inLoS(defender)) {
			Game.msg(defender.getName() + " seems to slow down. ");
		}
	}

}
