/*
 * Base for equipment of type EQUIPMENT that occupies the WEAPON slot.
 */
package net.tormelia.gar.items;

public abstract class Weapon extends Equipment {

	protected Weapon(Display display) {
		super(Type.EQUIPMENT, Slot.WEAPON, display);
	}

}
