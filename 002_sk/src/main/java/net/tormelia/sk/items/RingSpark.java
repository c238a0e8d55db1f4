/*
 * Ring that, on most connecting hits, shocks the target by adding 900 delay.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

public class RingSpark extends Ring {
	
	public RingSpark() {
		super(Display.RING_SPARK);
		this.dangerLevel = 3;
	}

	@Override
	public String getName() {
		return "spark ring";
	}

	@Override
	public void specialAttack(Char user, Char target, int damage) {
		// Rolls of 21 and above trigger it; there is no damage check, so 0-damage hits count too.
		if (Game.getR().nextInt(100) > 20) {
			if (Game.getPC().inLoS(target)) {
				Game.msg(target.getName() + " is shocked by " 
								+ user.getName() + "'s "
								+ getName() + ". ");
			}
			// The delay is applied after the message, in every triggered case.
			target.addDelay(900);
		}
	}
	
}
