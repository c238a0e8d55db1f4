package net.tormelia.sk.items;

/**
 * Bullets, for the most part. Things that can be used up during gun shooting.
 */
public abstract class Commodity extends Item {

	public static enum CommodityType {
		BEAT,
		SHELL,
		PULSE,
		LASER,
	}

	/**
	 * Not checked, so setAmount can store zero or negative values.
	 */
	protected int amount;
	protected CommodityType commodityType;

	/**
	 * Creates a commodity with a certain amount and a type.
	 */
	protected Commodity(Display d, int amount, CommodityType ct) {
		super(Type.COMMODITY, d);
		this.amount = amount;
		this.commodityType = ct;
	}

	/**
	 * @return The quantity of this commodity
	 */
	public int getAmount() {
		return amount;
	}

	/**
	 * Sets this commodity to hold a certain amount. Altering the amount will
	 * not invalidate the object.
	 * @param i The amount to set to.
	 */
	public void setAmount(int i) {
		this.amount = i;
	}

	/**
	 * @return The type of commodity this is, as an enum
	 */
	public CommodityType getCommodityType() {
		return commodityType;
	}

	@Override
	public String getDisplayName() {
		// For example a beat clip holding 7 displays as "beat clip (x7)".
		return getName() + " (x" + amount + ")";
	}

}
