package net.tormelia.sk.items;

/**
 * Laser ammo charge.
 */
public class CombineCharge extends Ammo {

	/**
	 * Creates a new Combine charge.
	 */
	public CombineCharge() {
		// Starts with an amount of zero, so it shows as "(x0)".
		super(Display.AMMO_LASER1, CommodityType.LASER, 0);
	}

	@Override
	public String getName() {
		return "combine charge";
	}

}
