package net.tormelia.sk.items;

/**
 * Inventory items that are neither commodities, equipment, or potions.
 * They have varying effects.
 */
public abstract class Usable extends Item {

	/**
	 * Creates a new usable
	 * @param dt The usable's sprite
	 */
	protected Usable(Display dt) {
		super(Type.USABLE, dt);
	}
	
	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Item#getDisplayName()
	 */
	@Override
	public String getDisplayName() {
		return getName();
	}

}
