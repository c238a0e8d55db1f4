package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A random big turtle
 */
public class BigTurtle extends Char {

	/**
	 * Creates a new, generic turtle
	 */
	public BigTurtle() {
		this(0, 0);
	}

	/**
	 * Generates a new turtle at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public BigTurtle(int x, int y) {
		super();
		me = new Sprite(x, y, Sprite.Type.TURTLE);
		name = "the big turtle";
		setStat(Modifier.Stat.MELEE_BASE, 10);
		setStat(Modifier.Stat.MELEE_VARY, 2);
		setStat(Modifier.Stat.VISION, 5);
		setStat(Modifier.Stat.MHP, 30);
		setStat(Modifier.Stat.ARMOR, 15);
		setStat(Modifier.Stat.DODGE, 2);
		// Full health; this must follow the MHP stat.
		hp = getStat(Modifier.Stat.MHP);
		ai = new Intelligence(this);
		// Random walking comes before aggression in the action list.
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		// Even odds of male or female.
		if (Game.getR().nextBoolean())
			sex = Sex.MALE;
		else sex = Sex.FEMALE;
		dangerLevel = 4;
		faction = new Faction(Faction.Family.WISE_BEAST);
	}

	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "grumble";
	}
}
