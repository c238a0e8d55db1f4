/*
 * Shell-firing weapon whose constructor rolls one of three variants, setting its name, spread,
 * range and drop behaviour. canHit allows targets within range that have a passable path. getLoF
 * returns the line to the target plus a ring of tiles around it. specialAttack slows victims only
 * for the riot variant and otherwise defers to the inherited attack.
 */
package net.tormelia.sk.items;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Point;

/**
 * A basic shotgun with a few random variants.
 */
public class Shotgun extends Missile {
	
	protected String name;
	protected boolean isRiot;
	protected int range = 3;
	
	/**
	 *  Creates a random shotgun.
	 */
	public Shotgun() {
		super(Display.CLIP_MOON, Commodity.CommodityType.SHELL);
		stats = new Modifier();
		stats.setStat(Modifier.Stat.MISSILE_BASE, 1);
		stats.setStat(Modifier.Stat.MISSILE_VARY, 5);
		isPenetrating = true;
		isRiot = false;
		// r is 0 to 99: 0-3 gives riot, 4-7 longbarrel and 8-99 plain, so each rare variant has a
		// 4% chance.
		int r = Game.getR().nextInt(100);
		if (r < 4) {
			name = "riot shotgun";
			stats.setStat(Modifier.Stat.MISSILE_VARY, 2);
			isRiot = true;
		} else if (r < 8) {
			name = "longbarrel shotgun";
			range = 5;
		} else {
			name = "shotgun";
			// Only the plain variant clears dropsOnCarrierDeath; rare variants keep the inherited
			// value.
			dropsOnCarrierDeath = false;
		}
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Missile#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Missile#canHit(net.tormelia.sk.Char, net.tormelia.sk.Point)
	 */
	@Override
	public boolean canHit(Char user, Point target) {
		// range is 3, or 5 for the longbarrel, and distTo must not exceed it.
		if (user.distTo(target) <= range && user.existsPassablePathTo(target)) {
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.items.Missile#getLoF(net.tormelia.sk.Char, net.tormelia.sk.Point)
	 */
	@Override
	public Vector<Point> getLoF(Char user, Point target) {
		Vector<Point> result = user.lineTo(target);
		// From distance 2 on, the eight tiles around the target are appended after the line,
		// giving a 3x3 spread; at distance 0 or 1 only the line is returned.
		if (user.distTo(target) >= 2) {
			result.add(new Point(target.getX()+1, target.getY()+1));
			result.add(new Point(target.getX()+1, target.getY()));
			result.add(new Point(target.getX()+1, target.getY()-1));
			result.add(new Point(target.getX(), target.getY()+1));
			result.add(new Point(target.getX(), target.getY()-1));
			result.add(new Point(target.getX()-1, target.getY()+1));
			result.add(new Point(target.getX()-1, target.getY()));
			result.add(new Point(target.getX()-1, target.getY()-1));
		}
		return result;
	}
	
	/**
	 * Ensures that riot shotguns slow the victim
	 * @param user The attacker
	 * @param target The intended victim
	 * @param basedmg The damage dealt by the user
	 */
	@Override
	public void specialAttack(Char user, Char target, int basedmg) {
		// The riot gun replaces the inherited attack with a modifier that sets WALK_EP to 800 on
		// the target for a duration of 1.
		if (!isRiot) {
			super.specialAttack(user, target, basedmg);
		} else {
			Modifier m = new Modifier();
			m.setStat(Modifier.Stat.WALK_EP, 800);
			m.setDuration(1);
			target.addEffect(m);
			if (Game.getPC().inLoS(target))
				Game.msg(target.getName() + "'s advance is slowed. ");
		}
	}

}
