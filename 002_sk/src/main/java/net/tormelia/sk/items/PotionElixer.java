/*
 * Strong healing drink: it heals a random amount starting at 60 unless the drinker is already at
 * full health, with messages only for what the player can see.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

public class PotionElixer extends Potion {
	
	private static int healMin = 60, healMax = 75;
	
	public PotionElixer() {
		super(Display.POTION_BLUE);
	}
	
	@Override
	public String getName() {
		return "elixer";
	}
	
	@Override
	public void drinkEffect(Char user) {
		// At full HP nothing is healed; the drink still goes through and only the message shows.
		if (user.getHP() == user.getMHP()) {
			if (Game.getPC().inLoS(user)) {
				Game.msg(user.getName() + " quaffs the " + getName() + " "
						+ "to no effect. ");
			}
		} else {
			// The heal is 60 plus a roll bounded by 15; for example, a roll of 7 heals 67.
			user.recover(Game.getR().nextInt(healMax - healMin) + healMin);
			if (Game.getPC().inLoS(user)) {
				Game.msg(user.getName() + " quaffs the " + getName() + ". ");
			}
		}
	}
	
}
