package net.tormelia.sk.items;

import net.tormelia.sk.Char;

/**
 * All sorts of potions, quaffled.
 */
public abstract class Potion extends Item {

	/**
	 * Creates a new potion
	 * @param dt The potion's sprite
	 */
	protected Potion(Display dt) {
		super(Type.POTION, dt);
	}
	
	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Item#use(net.tormelia.sk.Char)
	 */
	@Override
	public boolean use(Char user) {
		// The effect runs before the potion is reported as consumed.
		drinkEffect(user);
		// Returning true tells the caller to remove the item.
		return true; // A potion is always destroyed upon use
	}
	
	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Item#getDisplayName()
	 */
	@Override
	public String getDisplayName() {
		return getName();
	}
	
	/**
	 * Runs whatever the potion does to the user
	 * @param user The quaffer of the potion
	 */
	public abstract void drinkEffect(Char user);

}
