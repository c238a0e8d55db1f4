package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

/**
 * Ammo is ammo.
 */
public abstract class Ammo extends Commodity {

	/**
	 * Creates a commodity with a certain amount and a type.
	 */
	protected Ammo(Display d, CommodityType at, int q) {
		super(d, q, at);
		// Reassigns the type the superclass constructor already stored from the same argument, so
		// both always agree.
		commodityType = at;
		rarity = 100;
	}

	/**
	 * Ammo should not be used like other items.
	 * @see net.tormelia.sk.items.Item#use(net.tormelia.sk.Char)
	 */
	@Override
	public boolean use(Char user) {
		// Ammo is only consumed through a firearm, so using it directly does nothing and reports
		// false.
		Game.msg("Equip the appropriate firearm to use.");
		return false;
	}

}
