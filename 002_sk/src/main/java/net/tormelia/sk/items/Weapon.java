package net.tormelia.sk.items;

/**
 * Equipment which goes into the weapon slot.
 */
public abstract class Weapon extends Equipment {

	protected Weapon(Display display) {
		super(Type.EQUIPMENT, Slot.WEAPON, display);
	}
}
