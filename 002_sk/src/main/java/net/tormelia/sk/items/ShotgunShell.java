package net.tormelia.sk.items;

import net.tormelia.sk.Game;

/**
 * Between 4 and 10 shells.
 */
public class ShotgunShell extends Ammo {

	/**
	 * Creates a random collection of shells from 4-10
	 */
	public ShotgunShell() {
		// nextInt(7) is 0-6, so 4 to 10 shells inclusive.
		super(Display.AMMO_SHOTGUN, Commodity.CommodityType.SHELL, Game.getR().nextInt(7) + 4);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Commodity#getName()
	 */
	@Override
	public String getName() {
		return "shotgun shell";
	}

}
