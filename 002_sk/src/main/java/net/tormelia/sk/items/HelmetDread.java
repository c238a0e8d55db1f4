/*
 * Head item with +3 armor and +3 dodge, the largest armor bonus among these items.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class HelmetDread extends Helmet {
	
	public HelmetDread() {
		super(Display.HELM_D);
		stats.setStat(Stat.ARMOR, 3);
		stats.setStat(Stat.DODGE, 3);
	}
	
	@Override
	public String getName() {
		return "dread helmet";
	}

}
