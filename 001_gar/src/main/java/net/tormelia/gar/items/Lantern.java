/*
 * Single-use light source: using it grants a +1 vision modifier lasting 250, with a message only
 * when the player can see the user.
 */
package net.tormelia.gar.items;

import net.tormelia.gar.Character;
import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Stat;

public class Lantern extends Usable {

	public Lantern() {
		super(Display.LIGHT_LANTERN);
		// Raised from the base 50, so shouldGenerate spawns it only on a roll above 60.
		rarity = 60;
	}
	
	@Override
	public boolean use(Character user) {
		Modifier m = new Modifier();
		m.setStat(Stat.VISION, 1);
		m.setDuration(250);
		Game.getPC().addEffect(m);
		if (Game.getPC().inLoS(user)) {
			Game.msg(user.getName() + " lights up a " + getName());
		}
		// True marks the lantern as consumed after one use.
		return true;
	}
	
	@Override
	public String getName() {
		return "lantern";
	}
}
