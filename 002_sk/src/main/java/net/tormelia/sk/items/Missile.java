package net.tormelia.sk.items;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Point;

/**
 * Equipment which shoots ammunition.
 */
public abstract class Missile extends Equipment {
	
	/**
	 * The commodity type looked up in the carrier's inventory to decide whether the weapon can
	 * fire.
	 */
	protected Commodity.CommodityType ammo;
	protected boolean isPenetrating;

	/**
	 * Creates a new type of missile
	 * @param display The item's sprite
	 * @param ammo The type of ammo used
	 */
	protected Missile(Display display, Commodity.CommodityType ammo) {
		super(Type.EQUIPMENT, Slot.MISSILE, display);
		this.ammo = ammo;
		// Subclasses that penetrate must set this after calling this constructor.
		isPenetrating = false;
	}
	
	/**
	 * Retrieves the type of ammo
	 * @return The ammo type
	 */
	public Commodity.CommodityType getAmmo() {
		return ammo;
	}
	
	/**
	 * If the missile penetrates beyond its target
	 * @return True if missile penetrates
	 */
	public boolean isPenetrating() {
		return isPenetrating;
	}
	
	/**
	 * Checks if a particular character has the ammo required to fire, and
	 * nonzero of them as well.
	 * @param c The character
	 * @return True if the character possesses ammunition
	 */
	public boolean ammoOwnedBy(Char c) {
		// No commodity entry and an entry with zero amount both count as having no ammo.
		Commodity ammoItem = c.getInventory().getCommodity(ammo);
		if (ammoItem != null) { // check if you have item
			if (ammoItem.getAmount() > 0) { // check if you have some of item
				return true;
			} else return false;
		} else return false;
	}
	
	/**
	 * Determines if a target can be hit based on its position.
	 * @param user The user of the missile
	 * @param target The point to be hit by the missile
	 * @return True if the missile can reach the given point
	 */
	public abstract boolean canHit(Char user, Point target);
	
	/**
	 * Convenience method for executing the <code>canHit()</code> method with
	 * a <code>Char</code>.
	 * @param user The user of the missile
	 * @param target The character to be hit by the missile
	 * @return True if the missile can reach the character
	 */
	public boolean canHit(Char user, Char target) {
		// Wraps the character's position in a new Point for the abstract overload.
		return canHit(user, new Point(target.getX(), target.getY()));
	}

	/**
	 * Calculates the line of fire from the user towards a point.
	 * @param user The wielder of the missile
	 * @param target The intended target of the missile
	 * @return A list of points which the missiles travel
	 */
	public abstract Vector<Point> getLoF(Char user, Point target);
	
	/**
	 * Convenience method for executing the <code>getLoF()</code> method with a
	 * <code>Char</code>.
	 * @param user The user of the missile
	 * @param target The intended target of the missile
	 * @return A list of points which the missile will travel
	 */
	public Vector<Point> getLoF(Char user, Char target) {
		return getLoF(user, new Point(target.getX(), target.getY()));
	}

	/**
	 * Checks if the missile penetrates targets
	 * @return True if missile penetrates beyond the initial target
	 */
	public boolean isPiercing() {
		return piercing;
	}

}
