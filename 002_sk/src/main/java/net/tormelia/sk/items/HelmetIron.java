/*
 * Head item giving only +1 armor, a third of the dread helmet's bonus.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Modifier.Stat;

public class HelmetIron extends Helmet {
	
	public HelmetIron() {
		super(Display.HELM_B);
		stats.setStat(Stat.ARMOR, 1);
	}
	
	@Override
	public String getName() {
		return "iron helmet";
	}

}
