/*
 * Ring that, while worn, has a 10 in 100 chance per passive call to restore 2 HP, until its charge
 * count runs out.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier.Stat;

public class RingHealing extends Ring {

	/**
	 * Each ring rolls its own charge count starting at 45; for example, 50 charges cap the total
	 * healing at 100 HP.
	 */
	private int uses = Game.getR().nextInt(10) + 45;
	
	public RingHealing() {
		super(Display.RING_HEALING);
		this.dangerLevel  = 3;
	}
	
	@Override
	public String getName() {
		return "healing ring";
	}
	
	@Override
	public void passiveEffect(Char user) {
		// A charge is spent only when healing happens, not on a failed roll or at full HP.
		if (uses > 0
				&& Game.getR().nextInt(100) < 10
				&& user.getHP() < user.getStat(Stat.MHP)) {
			user.recover(2);
			uses--;
		}
	}
	
}
