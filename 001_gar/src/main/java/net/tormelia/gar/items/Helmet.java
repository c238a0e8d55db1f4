/*
 * Base for head items: it fixes the EQUIPMENT type and HEAD slot, so subclasses supply only a
 * display tile.
 */
package net.tormelia.gar.items;

public abstract class Helmet extends Equipment {
	
	protected Helmet(Display display) {
		super(Type.EQUIPMENT, Slot.HEAD, display);
	}
	
}
