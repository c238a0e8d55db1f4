package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A walking security robot that fights with its fists. Robots side with the
 * crew and leave the infected alone.
 */
public class RobotA extends Char {

	/**
	 * Creates a new, generic robot
	 */
	public RobotA() {
		this(0, 0);
	}

	/**
	 * Generates a new robot at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public RobotA(int x, int y) {
		super();
		me = new Sprite(x, y, Sprite.Type.ROBOT_1);
		// RobotB keeps this name and these stats; Wheeler renames itself and only changes walking
		// speed.
		name = "the robot";
		// The core unit's melee on the turret's body.
		baseStats.setFlag(Modifier.Flag.CANT_DRAIN, Modifier.Flagval.ADD);
		baseStats.setStat(Modifier.Stat.MELEE_BASE, 6);
		baseStats.setStat(Modifier.Stat.MELEE_VARY, 1);
		baseStats.setStat(Modifier.Stat.VISION, 6);
		baseStats.setStat(Modifier.Stat.MHP, 25);
		baseStats.setStat(Modifier.Stat.ARMOR, 0);
		baseStats.setStat(Modifier.Stat.DODGE, 0);
		recalcStats();
		// Read after recalcStats, so the robot starts at its full 25.
		hp = stats.getStat(Modifier.Stat.MHP);
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		sex = Sex.NEITHER;
		// RobotB and Wheeler inherit this faction unchanged.
		faction = new Faction(Faction.Family.ROBOT);
		rarity = 70;
	}

	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "beep";
	}
}
