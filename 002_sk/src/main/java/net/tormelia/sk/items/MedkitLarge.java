package net.tormelia.sk.items;

/**
 * Heals 120-121 HP. Rare.
 */
public class MedkitLarge extends MedkitSmall {

	/**
	 * Creates a new medkit which heals 120-121 HP
	 */
	public MedkitLarge() {
		// Rarity 30 against 70 for the small kit.
		rarity = 30;
		display = Display.MED_L;
		healMin = 120;
		// nextInt(2) gives 0 or 1, so 120 or 121 HP.
		healMax = 122;
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.items.MedkitSmall#getName()
	 */
	@Override
	public String getName() {
		return "large medkit";
	}

}
