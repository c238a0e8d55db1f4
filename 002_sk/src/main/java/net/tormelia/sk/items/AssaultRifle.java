package net.tormelia.sk.items;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Point;

/**
 * Assault rifles give constant ranged damage. There's a small chance of
 * getting an automatic or sniper variant instead.
 */
public class AssaultRifle extends Missile {

	protected String name;
	protected int range;

	/**
	 * Creates a new assault rifle.
	 */
	public AssaultRifle() {
		super(Display.CLIP_JELLY, Commodity.CommodityType.BEAT);
		// Replaces the modifier built by the superclass so the rifle starts from empty stats.
		stats = new Modifier();

		// Roll 0-99: 0-3 automatic (4%), 4-7 sniper (4%), 8-99 plain assault (92%).
		int r = Game.getR().nextInt(100);

		stats.setStat(Modifier.Stat.MISSILE_BASE, 3);
		stats.setStat(Modifier.Stat.MISSILE_VARY, 1);
		range = 5;

		if (r < 4) {
			name = "automatic rifle";
			stats.setStat(Modifier.Stat.MISSILE_EP, -400);
		} else if (r < 8) {
			name = "sniper rifle";
			// Sniper range becomes 5 + 3 = 8 tiles.
			range += 3;
		} else {
			name = "assault rifle";
			// Only the plain assault rifle stays with a dying carrier; both variants drop.
			dropsOnCarrierDeath = false;
		}
	}

	// OVERRIDE

	@Override
	public String getName() {
		return name;
	}

	/**
	 * @see net.tormelia.sk.items.Missile#canHit(net.tormelia.sk.Char, net.tormelia.sk.Point)
	 */
	@Override
	public boolean canHit(Char user, Point target) {
		// Both the distance limit and a passable path are required; either failing blocks the
		// shot.
		if (user.distTo(target) <= range && user.existsPassablePathTo(target)) {
			return true;
		}
		return false;
	}

	/**
	 * @see net.tormelia.sk.items.Missile#getLoF(net.tormelia.sk.Char, net.tormelia.sk.Point)
	 */
	@Override
	public Vector<Point> getLoF(Char user, Point target) {
		return user.lineTo(target);
	}

}
