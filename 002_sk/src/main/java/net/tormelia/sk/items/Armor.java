package net.tormelia.sk.items;

/**
 * For the most part these are stat boosting items.
 */
public abstract class Armor extends Equipment {

	protected Armor(Display display) {
		// Every armor goes to the body slot, so two armors cannot be worn together.
		super(Type.EQUIPMENT, Slot.BODY, display);
	}

}
