package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * The boss of the surface. The surface dungeon carries it down after the PC,
 * one level at a time, and it grows a little stronger on each descent.
 */
public class Stalker extends Char {

	/**
	 * Default constructor. Creates the stalker at origin.
	 */
	public Stalker() {
		this(0, 0);
	}

	/**
	 * Creates the stalker at the given location.
	 * @param x The x location
	 * @param y The y location
	 */
	public Stalker( int x, int y ) {
		super();
		me = new Sprite(x, y, Sprite.Type.STALKER);
		name = "the stalker";

		// A hunter's quick bite and speed, as the hound's; the health and bonus exp of the AI
		// core, the other boss that is not the final one.
		baseStats.setStat(Stat.MELEE_BASE, 3);
		baseStats.setStat(Stat.MELEE_VARY, 3);
		baseStats.setStat(Stat.VISION, 6);
		// Shares the sand shark's bite, vision and speeds. Only health separates them: 200 against
		// 35.
		baseStats.setStat(Stat.MHP, 200);
		baseStats.setStat(Stat.MELEE_EP, 500);
		baseStats.setStat(Stat.WALK_EP, 800);
		recalcStats();
		// Read after recalcStats, so the stalker starts at its full 200.
		hp = stats.getStat(Stat.MHP);

		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));

		// The same bonus exp of 200 as the queen.
		bexp = 200;
		// The surface dungeon finds the boss to carry by this family.
		faction = new Faction(Faction.Family.BOSS);
	}

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "hiss";
	}

}
