package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A fast hunter of the planet's sands that bites quickly.
 */
public class SandShark extends Char {

	/**
	 * Default constructor. Creates a sand shark at origin.
	 */
	public SandShark() {
		this(0, 0);
	}

	/**
	 * Creates a new sand shark at the given location.
	 * @param x The x location
	 * @param y The y location
	 */
	public SandShark( int x, int y ) {
		super();
		me = new Sprite(x, y, Sprite.Type.SANDSHARK);
		name = "the sand shark";

		// The hound's numbers: the other fast surface hunter.
		baseStats.setStat(Stat.MELEE_BASE, 3);
		baseStats.setStat(Stat.MELEE_VARY, 3);
		baseStats.setStat(Stat.VISION, 6);
		baseStats.setStat(Stat.MHP, 35);
		// The same 500 and 800 as the stalker, which shares these hunter numbers but has 200
		// health.
		baseStats.setStat(Stat.MELEE_EP, 500);
		baseStats.setStat(Stat.WALK_EP, 800);
		recalcStats();
		// Read after recalcStats, so the shark starts at its full 35.
		hp = stats.getStat(Stat.MHP);

		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));

		// nextBoolean gives even odds of male or female, rolled once per shark.
		if( Game.getR().nextBoolean() ) sex = Sex.MALE;
		else sex = Sex.FEMALE;
		rarity = 50;
		dangerLevel = 3;
		faction = new Faction(Faction.Family.BEAST);
	}

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "snap";
	}

}
