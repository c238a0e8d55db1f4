/*
 * Body armor adding +1 armor and +3 dodge, listed as "leather armor [+3 dodge, +1 armor]", with
 * Item's default rarity and danger level.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class ArmorLeather extends Armor {

	/**
	 * Creates a new leather armor.
	 */
	public ArmorLeather() {
		super(Display.ARMOR_LEATHER);
		stats.setStat(Modifier.Stat.ARMOR, 1);
		stats.setStat(Modifier.Stat.DODGE, 3);
	}

	@Override
	public String getName() {
		return "leather armor";
	}

}
