package net.tormelia.sk.items;

/**
 * For the most part these are stat boosting items.
 */
public abstract class Helmet extends Equipment {

	/**
	 * generic protected constructor
	 * @param display The graphic representation
	 */
	protected Helmet(Display display) {
		super(Type.EQUIPMENT, Slot.HEAD, display);
	}

}
