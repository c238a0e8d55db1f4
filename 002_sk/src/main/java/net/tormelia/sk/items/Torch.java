/*
 * Torch usable that grants a temporary VISION bonus when used.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class Torch extends Usable {

	public Torch() {
		super(Item.Display.LIGHT_TORCH);
	}

	/** @see net.tormelia.sk.items.Usable#getName() */
	@Override
	public String getName() {
		return "torch";
	}
	
	/** @see net.tormelia.sk.items.Usable#use(net.tormelia.sk.Char) */
	@Override
	public boolean use(Char c) {
		// Adds VISION +2 for a duration of 75 to the player character, shows a message only if the
		// player sees c, and returns true on every call.
		Modifier mod = new Modifier();
		mod.setStat(Stat.VISION, 2);
		mod.setDuration(75);
		Game.getPC().addEffect(mod);
		if (Game.getPC().inLoS(c))
			Game.msg(c.getName() + " lights up a " + getName());
		return true;
	}

}
