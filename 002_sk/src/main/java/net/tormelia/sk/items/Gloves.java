/*
 * Base for hand items: it fixes the EQUIPMENT type and GLOVES slot, so subclasses supply only a
 * display.
 */
package net.tormelia.sk.items;

public abstract class Gloves extends Equipment {
	protected Gloves(Display display) {
		super(Type.EQUIPMENT, Slot.GLOVES, display);
	}
}
