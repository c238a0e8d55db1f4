package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A crewman the virus has not taken yet. Holds the stats and behavior shared
 * by all healthy crewmen: crew fight what their faction is hostile to, and the
 * PC only once it is on their hitlist.
 */
public class Crewman extends Char {

	/**
	 * Default constructor. Creates a crewman at (0, 0).
	 */
	public Crewman() {
		this(0, 0);
	}

	/**
	 * Creates a crewman at the given coordinates.
	 * @param x The x coord
	 * @param y The y coord
	 */
	public Crewman( int x, int y ) {
		super();
		me = new Sprite(x, y, Sprite.Type.CREW_1);
		name = "the crewman";
		dangerLevel = 1;

		// The infected crewman's numbers, without the infection's slower walk.
		baseStats.setStat(Stat.MELEE_BASE, 5);
		baseStats.setStat(Stat.MELEE_VARY, 2);
		baseStats.setStat(Stat.VISION, 5);
		baseStats.setStat(Stat.MHP, 32);
		// hp is read only after the recalculation, so it starts at the full 32 MHP set above.
		recalcStats();
		hp = stats.getStat(Stat.MHP);
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));

		// CrewmanA, B and C keep this sex, faction and rarity, since they only swap the sprite and
		// add gear.
		sex = Sex.MALE;
		faction = new Faction(Faction.Family.CREW);
		rarity = 42;
	}

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "murmur";
	}

}
