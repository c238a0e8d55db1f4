/*
 * Glove item adding 2 armor and nothing else, twice the leather gloves' bonus.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class GlovesSteel extends Gloves {
	
	public GlovesSteel() {
		super(Display.GLOVE_STEEL);
		stats.setStat(Stat.ARMOR, 2);
	}
	
	@Override
	public String getName() {
		return "steel gauntlets";
	}
}
