package net.tormelia.gar.items;

import net.tormelia.gar.Character;
import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;
import net.tormelia.gar.Modifier.Stat;

public class Torch extends Usable {

	public Torch() {
		super(Item.Display.LIGHT_TORCH);
	}

	/** @see net.tormelia.gar.items.Usable#getName() */
	@Override
	public String getName() {
		return "torch";
	}
	
	/** @see net.tormelia.gar.items.Usable#use(net.tormelia.gar.Character) */
	@Override
	public boolean use(Character c) {
		Modifier mod = new Modifier();
		// Gives +2 vision for 75 turns. The effect always goes on the player, whatever character c
		// is.
		mod.setStat(Stat.VISION, 2);
		mod.setDuration(75);
		Game.getPC().addEffect(mod);
		if (Game.getPC().inLoS(c))
			Game.msg(c.getName() + " lights up a " + getName());
		// Always true: the torch is counted as used.
		return true;
	}

}
