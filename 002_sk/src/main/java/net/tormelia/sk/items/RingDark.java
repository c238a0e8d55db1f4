/*
 * Ring that blocks life drain through its CANT_DRAIN flag and curses targets that the wearer
 * damages.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier.Flag;
import net.tormelia.sk.Modifier.Flagval;

public class RingDark extends Ring {

	public RingDark() {
		super(Display.RING_DARK);
		// SpearBlood checks CANT_DRAIN on its target and skips draining when the flag is set.
		stats.setFlag(Flag.CANT_DRAIN, Flagval.ADD);
	}
	
	@Override
	public String getName() {
		return "dark ring";
	}
	
	@Override
	public void specialAttack(Char user, Char target, int damage) {
		// Hits for 0 do nothing, and an already cursed target is skipped, so the message is not
		// repeated while the flag stays set.
		if (damage > 0
				&& !target.getFlag(Flag.CURSED_DAMAGE)) {
			target.setFlag(Flag.CURSED_DAMAGE, Flagval.ADD);
			if (Game.getPC().inLoS(target)) {
				Game.msg(target.getName() + " takes cursed damage from the "
						+ getName() + ". ");
			}
		}
	}
	
}
