/*
 * Head item granting +1 vision; getDisplayName prints only dodge, armor and damage, so it shows
 * just "scout's helmet".
 */
package net.tormelia.gar.items;

import net.tormelia.gar.Modifier.Stat;

public class HelmetScout extends Helmet {
	
	public HelmetScout() {
		super(Display.HELM_A);
		stats.setStat(Stat.VISION, 1);
	}
	
	@Override
	public String getName() {
		return "scout's helmet";
	}

}
