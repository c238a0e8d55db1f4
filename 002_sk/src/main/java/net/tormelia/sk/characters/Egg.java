package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActHatch;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.ai.Spawn;

/**
 * An egg that hatches into a larva once the PC has watched it for a while.
 * Leaves the same egg tile behind as the ancient egg.
 */
public class Egg extends AncientEgg {

	/**
	 * Creates a new, generic egg
	 */
	public Egg() {
		this(0, 0);
	}

	/**
	 * Generates a new egg at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public Egg(int x, int y) {
		// The ancient egg's sprite, family, sex and corpse, with the larva's health and hatch time.
		super();
		me = new Sprite(x, y, Sprite.Type.EGG);
		name = "the egg";
		baseStats.setStat(Modifier.Stat.MHP, 15);
		recalcStats();
		// hp is set again after recalcStats, so the egg starts at the full 15 rather than the
		// ancient egg's value.
		hp = stats.getStat(Modifier.Stat.MHP);
		// A new Intelligence drops the ancient egg's own acts, leaving only this hatch.
		ai = new Intelligence(this);
		ai.add(new ActHatch(this, 20, "hatches", new Spawn() {
			@Override
			public Char spawn() {
				return new Larva();
			}
		}));
		dangerLevel = 4;
		rarity = 30;
	}

}
