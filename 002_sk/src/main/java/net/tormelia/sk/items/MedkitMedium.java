package net.tormelia.sk.items;

/**
 * A medium-size medikit, restores some HP
 */
public class MedkitMedium extends MedkitSmall {

	/**
	 * Creates a medium medkit.
	 */
	public MedkitMedium() {
		display = Display.MED_M;
		healMin = 60;
		// nextInt(2) gives 0 or 1, so 60 or 61 HP.
		healMax = 62;
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.items.MedkitSmall#getName()
	 */
	@Override
	public String getName() {
		return "medium medkit";
	}

}
