package net.tormelia.sk.items;

import net.tormelia.sk.Game;

/**
 * A clip of BEAT rifle ammo.
 */
public class BeatClip extends Ammo {

	/**
	 * Creates a new clip of beat rifle ammo.
	 */
	public BeatClip() {
		// Clip size is nextInt(10) + 5, so 5 to 14 rounds.
		super(Display.AMMO_ASSAULT, CommodityType.BEAT, Game.getR().nextInt(10) + 5);
	}

	@Override
	public String getName() {
		return "beat clip";
	}

}
