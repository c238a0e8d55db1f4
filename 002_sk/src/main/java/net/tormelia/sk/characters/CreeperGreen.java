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
public class CreeperGreen extends Creeper {

	/**
	 * Creates a new, generic CreeperGreen
	 */
	public CreeperGreen() {
		this(0, 0);
	}

	/**
	 * Generates a new CreeperGreen at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public CreeperGreen(int x, int y) {
		super();
		setStat(Modifier.Stat.MELEE_EP, 1500);
		// hp must be reset here because MHP changes after the base constructor already filled it.
		setStat(Modifier.Stat.MHP, 80);
		hp = getStat(Modifier.Stat.MHP);
		setStat(Modifier.Stat.ARMOR, 2);
		me = new Sprite(x, y, Sprite.Type.CREEPER_G);
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		Spawn randspawn;
		// Calls in black creepers 40% of the time and green ones 60%, with the choice fixed once
		// at creation.
		if (Game.getR().nextInt(10) < 4) {
			randspawn = new Spawn() {
				@Override
				public Char spawn() {
					return new CreeperBlack(0, 0);
				}};
		} else randspawn = new Spawn() {
			@Override
			public Char spawn() {
				return new CreeperGreen(0, 0);
			}};
		ai.add(new ActCall(this, randspawn));
		rarity = 20;
		setElement(Modifier.Core.GREEN);
	}
	

}
