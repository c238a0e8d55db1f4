package net.tormelia.gar.items;

import net.tormelia.gar.Character;

/**
 * Super class for all potion-like items.
 */
public abstract class Potion extends Item {
	
	/**
	 * Creates a new potion object. This should only be called by children.
	 * @param display The display tile
	 */
	protected Potion(Display display) {
		super(Type.POTION, display);
	}
	
	@Override
	public boolean use(Character user) {
		// Potions are always consumed, even if the drink had no effect.
		drinkEffect(user);
		return true;
	}
	
	@Override
	public String getDisplayName() {
		// Potions show only their plain name, with no stat suffix.
		return getName();
	}
	
	/**
	 * Creates the unique effect of this potion on the given user.
	 * @param user The user of the potion, be it sentient or otherwise
	 */
	public abstract void drinkEffect(Character user);
	
}
