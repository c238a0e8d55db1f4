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
 * Still a creeper ai.
 */
public class CreeperBlack extends Creeper {

	/**
	 * Creates a new, generic CreeperBlack
	 */
	public CreeperBlack() {
		this(0, 0);
	}

	/**
	 * Generates a new CreeperBlack at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CreeperBlack(int x, int y) {
		super();
		// These overrides come after the base creeper's stats; MHP is left as it is, so hp stays
		// correct.
		setStat(Modifier.Stat.MELEE_VARY, 6);
		setStat(Modifier.Stat.ARMOR, 2);
		me = new Sprite(x, y, Sprite.Type.CREEPER_B);
		dangerLevel = 1;
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		Spawn randspawn;
		// Picks the call spawn once per creeper: blue, red, green and yellow each come up 1 time
		// in 9, and black the other 5 times in 9.
		switch (Game.getR().nextInt(9)) {
		case 0: randspawn = new Spawn() {
			@Override
			public Char spawn() {
				return new CreeperBlue(0, 0);
			}};
		break;
		case 1: randspawn = new Spawn() {
			@Override
			public Char spawn() {
				return new CreeperRed(0, 0);
			}};
		break;
		case 2: randspawn = new Spawn() {
			@Override
			public Char spawn() {
				return new CreeperGreen(0, 0);
			}};
		break;
		case 3: randspawn = new Spawn() {
			@Override
			public Char spawn() {
				return new CreeperYellow(0, 0);
			}};
		break;
		default: randspawn = new Spawn() {
			@Override
			public Char spawn() {
				return new CreeperBlack(0, 0);
			}};
		break;
		}
		// The spawn choice is fixed for this creeper's whole life.
		ai.add(new ActCall(this, randspawn));
		rarity = 20;
	}
}
