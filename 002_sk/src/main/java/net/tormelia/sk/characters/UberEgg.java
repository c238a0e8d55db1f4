package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActHatch;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.ai.Spawn;

/**
 * A tough egg, as sturdy as the ancient one, that skips the larval stage and
 * hatches straight into a leechwing.
 */
public class UberEgg extends AncientEgg {

	/**
	 * Creates a new, generic uber egg
	 */
	public UberEgg() {
		this(0, 0);
	}

	/**
	 * Generates a new uber egg at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public UberEgg(int x, int y) {
		// Keeps the ancient egg's stats; hatch time, danger level and rarity follow the larva and
		// the leechwing it hatches into.
		super();
		// The same EGG sprite as the plain egg, so the two look alike.
		me = new Sprite(x, y, Sprite.Type.EGG);
		name = "the uber egg";
		// Replaces the ancient egg's acts, so only this hatch into a leechwing remains.
		ai = new Intelligence(this);
		ai.add(new ActHatch(this, 20, "hatches", new Spawn() {
			@Override
			public Char spawn() {
				return new Leechwing();
			}
		}));
		dangerLevel = 6;
		rarity = 20;
	}

}
