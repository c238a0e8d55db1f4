package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActCall;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.ai.Spawn;

/**
 * When a creeping creature falls prey to viral splicing...
 * A red creeper attacks quickly, like the red jelly.
 */
public class CreeperRed extends Creeper {

	/**
	 * Creates a new, generic CreeperRed
	 */
	public CreeperRed() {
		this(0, 0);
	}

	/**
	 * Generates a new CreeperRed at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CreeperRed(int x, int y) {
		// The Creeper setup runs first, and the lines below only override parts of it.
		super();
		// The narrower hits of the blue creeper, at the red jelly's quick attack speed. MHP is
		// unchanged, so hp stays full.
		setStat(Modifier.Stat.MELEE_VARY, 4);
		setStat(Modifier.Stat.MELEE_EP, 400);
		me = new Sprite(x, y, Sprite.Type.CREEPER_R);
		// A fresh Intelligence replaces any acts the Creeper constructor added, so only the three
		// added here apply.
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		Spawn randspawn;
		// Calls in black creepers 40% of the time and red ones 60%, fixed once at creation.
		if (Game.getR().nextInt(10) < 4) {
			randspawn = new Spawn() {
				@Override
				public Char spawn() {
					return new CreeperBlack(0, 0);
				}};
		} else randspawn = new Spawn() {
			@Override
			public Char spawn() {
				// Each red creeper called in makes its own 40/60 roll when it is built.
				return new CreeperRed(0, 0);
			}};
		ai.add(new ActCall(this, randspawn));
		rarity = 20;
		setElement(Modifier.Core.RED);
	}

}
