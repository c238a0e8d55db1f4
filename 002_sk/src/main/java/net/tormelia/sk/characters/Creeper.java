package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;

/**
 * A creeping creature! They creep creep creep.
 */
public class Creeper extends Char {

	/**
	 * Creates a new, generic creeper
	 */
	public Creeper() {
		this(0, 0);
	}

	/**
	 * Generates a new creeper at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public Creeper(int x, int y) {
		super();
		me = new Sprite(x, y, Sprite.Type.CREEPER);
		name = "the creeper";
		setStat(Modifier.Stat.MELEE_BASE, 3);
		setStat(Modifier.Stat.MELEE_VARY, 10);
		setStat(Modifier.Stat.VISION, 4);
		setStat(Modifier.Stat.MHP, 32);
		setStat(Modifier.Stat.ARMOR, 5);
		setStat(Modifier.Stat.DODGE, 5);
		// Full health after MHP is set; subclasses that change MHP must reset hp themselves.
		hp = getStat(Modifier.Stat.MHP);
		// Even odds of male or female; no AI is set here, so subclasses have to supply one.
		if (Game.getR().nextBoolean()) {
			sex = Sex.MALE;
		} else sex = Sex.FEMALE;
		dangerLevel = 4;
		rarity = 20;
		faction = new Faction(Faction.Family.BEAST);
	}
	
	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "croak";
	}
}
