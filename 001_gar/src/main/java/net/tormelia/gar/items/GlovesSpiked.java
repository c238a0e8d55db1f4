package net.tormelia.gar.items;

import net.tormelia.gar.Modifier.Stat;

public class GlovesSpiked extends Gloves {

	public GlovesSpiked() {
		super(Display.GLOVE_SPIKED);
		// The damage bonus shows in the name as "(+1 dmg)".
		stats.setStat(Stat.DMG_BASE, 1);
	}
	
	@Override
	public String getName() {
		return "spiked gauntlet";
	}

}
