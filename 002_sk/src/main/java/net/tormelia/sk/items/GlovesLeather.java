/*
 * Glove item that adds only 1 armor, half the bonus of the steel gauntlets.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class GlovesLeather extends Gloves {
	public GlovesLeather() {
		super(Display.GLOVE_LEATHER);
		stats.setStat(Stat.ARMOR, 1);
	}
	
	@Override
	public String getName() {
		return "leather gloves";
	}
}
