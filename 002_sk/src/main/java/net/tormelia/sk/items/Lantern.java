/*
 * Usable light that adds VISION 1 for duration 250, a weaker but longer boost than the
 * flashlight's VISION 2 for 75.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;

public class Lantern extends Usable {

	public Lantern() {
		super(Display.LIGHT_LANTERN);
		rarity = 60;
	}

	@Override
	public boolean use(Char user) {
		Modifier m = new Modifier();
		m.setStat(Modifier.Stat.VISION, 1);
		m.setDuration(250);
		// The effect goes on the player character whichever user triggers it.
		Game.getPC().addEffect(m);
		// The message shows only when the player can see the user.
		if (Game.getPC().inLoS(user)) {
			Game.msg(user.getName() + " lights up a " + getName());
		}
		return true;
	}

	// OVERRIDE

	@Override
	public String getName() {
		return "lantern";
	}

}
