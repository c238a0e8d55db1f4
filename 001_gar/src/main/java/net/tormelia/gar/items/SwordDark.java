package net.tormelia.gar.items;

import net.tormelia.gar.Character;
import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Flag;
import net.tormelia.gar.Modifier.Flagval;
import net.tormelia.gar.Modifier.Stat;

public class SwordDark extends Weapon {
	
	public SwordDark() {
		super(Item.Display.DARKBLADE);
		stats = new Modifier();
		// nextInt(1) is always 0, so range is always 1.
		int range = Game.getR().nextInt(1) + 1;
		stats.setStat(Stat.DMG_BASE, 3);
		stats.setStat(Stat.DMG_RANGE, range);
	}

	/** @see net.tormelia.gar.items.Weapon#getName() */
	@Override
	public String getName() {
		return "dark sword";
	}
	
	/** @see net.tormelia.gar.items.Weapon#specialAttack(net.tormelia.gar.Character, net.tormelia.gar.Character, int) */
	@Override
	public void specialAttack(Character attacker, Character defender, int damage) {
		// The curse is applied once; hitting a target that is already cursed gives no new effect
		// or message.
		if (!defender.getFlag(Flag.CURSED_DAMAGE)) {
			defender.setFlag(Flag.CURSED_DAMAGE, Flagval.ADD);
			if (Game.getPC().inLoS(defender)) {
				Game.msg(defender.getName() + " takes cursed damage from the " +
						this.getName() + ". ");
			}
		}
	}

}
