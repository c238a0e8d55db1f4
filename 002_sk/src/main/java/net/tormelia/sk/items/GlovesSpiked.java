/*
 * Glove item adding 1 melee base, a third of what the power glove gives.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class GlovesSpiked extends Gloves {

	public GlovesSpiked() {
		super(Display.GLOVE_SPIKED);
		stats.setStat(Stat.MELEE_BASE, 1);
	}
	
	@Override
	public String getName() {
		return "spiked gauntlet";
	}

}
