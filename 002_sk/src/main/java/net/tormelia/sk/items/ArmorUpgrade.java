/*
 * Body armor giving +2 armor, listed as "upgraded armor [+2 armor]".
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class ArmorUpgrade extends Armor {

	/**
	 * Creates a new upgraded armor.
	 */
	public ArmorUpgrade() {
		super(Display.ARMOR_TRIMMED);
		stats.setStat(Modifier.Stat.ARMOR, 2);
		rarity = 25;
		// With dangerLevel 3, shouldGenerate rejects levels 0 and 1, then passes 25 in 100 rolls.
		dangerLevel = 3;
	}

	@Override
	public String getName() {
		return "upgraded armor";
	}

}
