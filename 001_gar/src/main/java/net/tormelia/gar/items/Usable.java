/*
 * Base for USABLE-type items, whose display name is simply getName().
 */
package net.tormelia.gar.items;

public abstract class Usable extends Item {

	protected Usable(Display display) {
		super(Type.USABLE, display);
	}

	/**
	 * @see net.tormelia.gar.items.Item#getDisplayName()
	 */
	@Override
	public String getDisplayName() {
		return this.getName();
	}
}
