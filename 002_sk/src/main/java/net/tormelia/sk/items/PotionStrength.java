/*
 * Drink that adds 12 melee base for a duration of 20 to whoever drinks it, whether or not the
 * player sees it.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class PotionStrength extends Potion {

	private static int boost = 12;
	
	public PotionStrength() {
		super(Display.POTION_YELLOW);
	}
	
	@Override
	public String getName() {
		return "strength potion";
	}
	
	@Override
	public void drinkEffect(Char user) {
		// Only the message depends on line of sight; the boost below is applied in every case.
		if (Game.getPC().inLoS(user)) {
			Game.msg(user.getName() + " quaffs the " + getName() + ". " +
					user.getName() + " powers up. " );
		}
		
		Modifier m = new Modifier();
		m.setStat(Stat.MELEE_BASE, boost);
		// The boost lasts 20; the duration is not stored in a field, unlike the boost amount.
		m.setDuration(20);
		user.addEffect(m);
	}
}
