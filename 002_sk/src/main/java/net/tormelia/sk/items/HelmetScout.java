package net.tormelia.sk.items;

import net.tormelia.sk.Modifier;

/**
 * Light hat. Cute!
 */
public class HelmetScout extends Helmet {

	/**
	 * Creates a new light visor
	 */
	public HelmetScout() {
		super(Display.HELM_B);
		stats.setStat(Modifier.Stat.VISION, 1);
	}

	// OVERRIDE

	@Override
	public String getName() {
		return "light visor";
	}

}
