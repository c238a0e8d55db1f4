/*
 * Basic healing drink with the same logic as the elixer, but it heals from 25 upward and has its
 * own rarity of 40.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

public class PotionHealing extends Potion {
	
	private static int healMin = 25, healMax = 40;
	
	public PotionHealing() {
		super(Display.POTION_RED);
		this.rarity = 40;
	}
	
	@Override
	public String getName() {
		return "healing potion";
	}
	
	@Override
	public void drinkEffect(Char user) {
		// An exact match with max HP counts as full, so the drinker gets only the "no effect"
		// message.
		if (user.getHP() == user.getMHP()) {
			if (Game.getPC().inLoS(user)) {
				Game.msg(user.getName() + " quaffs the " + getName() + " "
						+ "to no effect. ");
			}
		} else {
			// Heals 25 plus a roll bounded by 15; for example, a roll of 10 heals 35, and the
			// healing happens before the message.
			user.recover(Game.getR().nextInt(healMax - healMin) + healMin);
			if (Game.getPC().inLoS(user)) {
				Game.msg(user.getName() + " quaffs " + getName() + ". ");
			}
		}
	}
	
}
