package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;

public class Flashlight extends Usable {

	/**
	 * Creates a new flashlight
	 */
	public Flashlight() {
		super(Display.LIGHT_TORCH);
		rarity = 40;
		dangerLevel = 3;
	}

	/**
	 * Turns on a brief light that boosts the player's vision.
	 * @see net.tormelia.sk.items.Item#use(net.tormelia.sk.Char)
	 */
	@Override
	public boolean use(Char user) {
		Modifier m = new Modifier();
		// Two extra vision for 75 turns, stronger but shorter than the lantern.
		m.setStat(Modifier.Stat.VISION, 2);
		m.setDuration(75);
		// The effect always goes to the player character, whoever the user is.
		Game.getPC().addEffect(m);
		if (Game.getPC().inLoS(user)) {
			Game.msg(user.getName() + " lights up a " + getName());
		}
		return true;
	}

	// OVERRIDE

	@Override
	public String getName() {
		return "flashlight";
	}

}
