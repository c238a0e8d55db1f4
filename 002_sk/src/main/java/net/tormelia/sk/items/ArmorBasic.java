/*
 * Body-slot armor granting +1 armor, listed as "body armor [+1 armor]".
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class ArmorBasic extends Armor {

	/**
	 * Creates a new body armor.
	 */
	public ArmorBasic() {
		super(Display.ARMOR_LEATHER);
		stats.setStat(Modifier.Stat.ARMOR, 1);
		rarity = 40;
		// shouldGenerate refuses generation level 0, then passes 40 in 100 rolls.
		dangerLevel = 2;
	}

	@Override
	public String getName() {
		return "body armor";
	}

}
