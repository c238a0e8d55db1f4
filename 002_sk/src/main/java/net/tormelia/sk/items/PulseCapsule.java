package net.tormelia.sk.items;

/**
 * Bullets for pulse repeaters
 */
public class PulseCapsule extends Ammo {

	/**
	 * Creates a new capsule of pulse
	 */
	public PulseCapsule() {
		// The last argument is the amount, a fixed 5 capsules.
		super(Display.AMMO_PULSE, Commodity.CommodityType.PULSE, 5);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Commodity#getName()
	 */
	@Override
	public String getName() {
		return "pulse capsule";
	}

}
