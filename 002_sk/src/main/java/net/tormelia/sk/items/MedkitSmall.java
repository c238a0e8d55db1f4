/*
 * Heals the user by a random amount only when below max HP, messaging the player when the user is
 * in sight; subclasses change just the heal range, sprite, rarity and name.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

/**
 * Restores 25 HP, just to make sure we're clear here.
 */
public class MedkitSmall extends Potion {
	
	protected int healMin = 25;
	protected int healMax = 26;

	public MedkitSmall() {
		super(Display.MED_S);
		rarity = 70;
	}
	
	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Potion#getName()
	 */
	@Override
	public String getName() {
		return "small medpack";
	}
	
	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Potion#drinkEffect(net.tormelia.sk.Char)
	 */
	@Override
	public void drinkEffect(Char user) {
		if (user.getHP() == user.getMHP()) {
			if (Game.getPC().inLoS(user))
				Game.msg(user.getName() + " applies " + getName() +
						" to no effect. ");
		} else {
			// nextInt gives 0 to healMax-healMin-1, so the heal runs healMin to healMax-1: with 25
			// and 26, nextInt(1) is always 0 and the heal is always 25; the bound must stay
			// positive or nextInt throws.
			user.recover(Game.getR().nextInt(healMax-healMin) + healMin);
			if (Game.getPC().inLoS(user))
				Game.msg(user.getName() + " applies " + getName() + ". ");
		}
	}

}
