/*
 * Ring that raises its wearer's walk and melee EP by 100 and, on damaging hits, puts the same
 * slowdown on the target for a duration of 4.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class RingFrozen extends Ring {

	public RingFrozen() {
		super(Display.RING_COLD);
		stats.setStat(Stat.WALK_EP, 100);
		stats.setStat(Stat.MELEE_EP, 100);
	}
	
	@Override
	public String getName() {
		return "frozen ring";
	}
	
	@Override
	public void specialAttack(Char user, Char target, int damage) {
		// Connecting hits that deal 0 damage skip the slowdown.
		if (damage > 0) {
			Modifier m = new Modifier();
			m.setStat(Stat.MELEE_EP, 100);
			m.setStat(Stat.WALK_EP, 100);
			// The target's slowdown is temporary, while the wearer's own EP increase lasts as long
			// as the ring is worn.
			m.setDuration(4);
			target.addEffect(m);
			if (Game.getPC().inLoS(target)) {
				Game.msg(target.getName() + " seems to slow down. ");
			}
		}
	}
	
}
