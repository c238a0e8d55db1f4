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
 * When a creeping creature falls prey to viral splicing?
 * ALWAYS a creeper ai.
 */
public class CreeperBlue extends Creeper {

	/**
	 * Creates a new, generic CreeperBlue
	 */
	public CreeperBlue() {
		this(0, 0);
	}

	/**
	 * Generates a new CreeperBlue at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CreeperBlue(int x, int y) {
		super();
		setStat(Modifier.Stat.MELEE_VARY, 4);
		setStat(Modifier.Stat.ARMOR, 9);
		me = new Sprite(x, y, Sprite.Type.CREEPER_U);
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		Spawn randspawn;
		// Calls in black creepers 40% of the time and blue ones 60%, with the choice fixed once at
		// creation.
		if (Game.getR().nextInt(10) < 4) {
			randspawn = new Spawn() {
				@Override
				public Char spawn() {
					return new CreeperBlack(0, 0);
				}};
		} else randspawn = new Spawn() {
			@Override
			public Char spawn() {
				return new CreeperBlue(0, 0);
			}};
		ai.add(new ActCall(this, randspawn));
		rarity = 20;
		// The blue element is set last, after the stats and AI.
		setElement(Modifier.Core.BLUE);
	}
	

}
