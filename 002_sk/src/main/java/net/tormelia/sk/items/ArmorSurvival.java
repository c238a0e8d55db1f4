/*
 * Body armor whose only stat set here is MHP 25, which getDisplayName does not show.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

public class ArmorSurvival extends Armor {

	/**
	 * Creates a new survival vest.
	 */
	public ArmorSurvival() {
		super(Display.ARMOR_SIMPLE);
		stats.setStat(Modifier.Stat.MHP, 25);
		// Rarity 30 means shouldGenerate passes 30 in 100 rolls.
		rarity = 30;
	}

	@Override
	public String getName() {
		return "survival vest";
	}

}
