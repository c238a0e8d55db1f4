package net.tormelia.sk.items;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;

/**
 * A high-attack laser from the combine weaponbank.
 */
public class LaserCombine extends Missile {

	/**
	 * Creates a new laser target thingy.
	 */
	public LaserCombine() {
		// The laser always pierces and deals no fixed base damage, only a random spread of up to
		// 30.
		super(Display.CLIP_MOON, Commodity.CommodityType.LASER);
		isPenetrating = true;
		stats.setStat(Modifier.Stat.MISSILE_BASE, 0);
		stats.setStat(Modifier.Stat.MISSILE_VARY, 30);
		piercing = true;
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Missile#canHit(net.tormelia.sk.Char, net.tormelia.sk.Point)
	 */
	@Override
	public boolean canHit(Char user, Point target) {
		// Can hit if on a straight or diagonal line, a tile which the missile can "touch"
		if (user.getX() == target.getX() || user.getY() == target.getY() ||
				user.getX()+user.getY() == target.getX()+target.getY() ||
				user.getX()-user.getY() == target.getX()-target.getY()) {
			// Alignment alone is not enough; a passable path must also reach the target.
			if (user.existsPassablePathTo(target)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Missile#getLoF(net.tormelia.sk.Char, net.tormelia.sk.Point)
	 */
	@Override
	public Vector<Point> getLoF(Char user, Point target) {
		Vector<Point> result = new Vector<Point>();
		int atX = user.getX();
		int atY = user.getY();
		int loopX = 0, loopY = 0;
		if (target.getX() > user.getX()) loopX = 1;
		else if (target.getX() < user.getX()) loopX = -1;
		if (target.getY() > user.getY()) loopY = 1;
		else if (target.getY() < user.getY()) loopY = -1;
		// If we lose both, impossible; else, one will always be set.
		if (loopX == 0 && loopY == 0) return result;
		// The beam runs past the target until it meets a ceiling tile or the map edge, so every
		// tile behind the target is on the line too.
		while (Game.getMap().getTile(atX, atY).getType() != Tile.Type.CEILING &&
				atX < Game.getMap().getWidth()-1 && atY < Game.getMap().getHeight()-1 &&
				atX > 0 && atY > 0) {
			atX += loopX; atY += loopY;
			// Only true if the step lands back on the user's tile, which a nonzero step never
			// does.
			if (atX == user.getX() && atY == user.getY()) continue; // skip first
			result.add(new Point(atX, atY));
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Missile#getName()
	 */
	@Override
	public String getName() {
		return "laser combine";
	}

}
