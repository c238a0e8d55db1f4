/*
 * Base for rings: it fixes the EQUIPMENT type and RING slot and gives each ring rarity 70.
 */
package net.tormelia.sk.items;

public abstract class Ring extends Equipment {
	
	protected Ring(Display display) {
		super(Type.EQUIPMENT, Slot.RING, display);
		this.rarity = 70;
	}
	
}
