package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A plain crab that brings a few colored crabs along when placed.
 */
public class Crab extends Char {

	/**
	 * Creates a new, generic crab
	 */
	public Crab() {
		this(0, 0);
	}

	/**
	 * Generates a new crab at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public Crab(int x, int y) {
		super();
		me = new Sprite(x, y, Sprite.Type.CRAB);
		name = "the crab";
		setStat(Modifier.Stat.MELEE_BASE, 4);
		setStat(Modifier.Stat.MELEE_VARY, 9);
		setStat(Modifier.Stat.VISION, 4);
		setStat(Modifier.Stat.MHP, 14);
		setStat(Modifier.Stat.ARMOR, 10);
		hp = getStat(Modifier.Stat.MHP);
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		sex = Sex.NEITHER;
		dangerLevel = 3;
		faction = new Faction(Faction.Family.BEAST);
	}
	
	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "clatter";
	}
	
	/** @see net.tormelia.sk.Char#afterPlacement(Map) */
	@Override
	public void afterPlacement(Map m) {
		// The position is read once, so every companion is placed around the original spot.
		int x = this.getX();
		int y = this.getY();
		// Adds between 1 and 4 colored crabs, since nextInt(4) returns 0 to 3 and the loop runs
		// while i >= 0; each is placed near the spot of this crab.
		for (int i = Game.getR().nextInt(4); i >= 0; i--) {
			m.addNear(randomCrab(), new Point(x, y));
		}
	}
	
	/**
	 * Returns an instance of a random crab subtype.
	 * @return A new crab of a random color
	 */
	protected Char randomCrab() {
		// Gives each of the five colors equal odds.
		switch(Game.getR().nextInt(5)) {
		case 0: return new CrabBlue();
		case 1: return new CrabRed();
		case 2: return new CrabYellow();
		case 3: return new CrabGreen();
		case 4: return new CrabBlack();
		}
		// Should never happen
		return new CrabBlack();
	}
}
