package net.tormelia.sk.items;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Point;

/**
 * A pulse repeater. The different variants shoot the same projectile, but the
 * rare ones either deal more damage or penetrate their target.
 */
public class PulseRepeater extends Missile {
	
	protected String name;
	
	/**
	 * Creates an equipped pulse repeater with a random roll of bonuses.
	 */
	public PulseRepeater() {
		super(Display.CLIP_NATURE, Commodity.CommodityType.PULSE);
		// Replaces whatever Modifier the superclass made, so stats start from these values alone.
		stats = new Modifier();
		stats.setStat(Modifier.Stat.MISSILE_BASE, 5);
		stats.setStat(Modifier.Stat.MISSILE_VARY, 0);
		// Roll 0-99: 0-3 is a destroyer (4%), 4-7 a piercer (4%), the rest the plain gun.
		int r = Game.getR().nextInt(100);
		if (r < 4) {
			name = "pulse destroyer";
			// Destroyers double the base damage from 5 to 10.
			stats.setStat(Modifier.Stat.MISSILE_BASE, 10);
		} else if (r < 8) {
			isPenetrating = true;
			name = "pulse piercer";
		} else {
			name = "pulse repeater";
			// Only the common variant stays with its carrier on death; rare variants can drop.
			dropsOnCarrierDeath = false;
		}
	}

	/**
	 * Each gun is random, so a name must be provided
	 * @return The name of this variant of the gun.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * The pulse repeater only shoots along straight lines and diagonals, and
	 * needs a passable path to the target
	 * @param user The user of the missile
	 * @param target The point to be hit by the missile
	 * @return True if the missile can reach the given point
	 */
	@Override
	public boolean canHit(Char user, Point target) {
		// Can hit if on a straight or diagonal line, a tile which the missile can "touch"
		if (user.getX() == target.getX() || user.getY() == target.getY() ||
				user.getX()+user.getY() == target.getX()+target.getY() ||
				user.getX()-user.getY() == target.getX()-target.getY()) {
			// The shot also needs an unblocked path, not just alignment.
			if (user.existsPassablePathTo(target)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Calculates the path this will take, no dx/dy issues here
	 * @param user The wielder of the missile
	 * @param target The intended target of the missile
	 * @return A list of points which the missile will travel
	 */
	@Override
	public Vector<Point> getLoF(Char user, Point target) {
		// Unlike the laser, the line stops at the target.
		return user.lineTo(target);
	}

}
