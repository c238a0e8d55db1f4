package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Modifier;

/**
 * Stuff equippable to a slot. Can be used to provide passive boosts.
 */
public abstract class Equipment extends Item {

	/**
	 * The location for the item to go.
	 */
	public static enum Slot {
		HEAD,
		BODY,
		WEAPON,
		RING,
		GLOVES,
		BOOTS,
		MISSILE,
		CORE,
	}

	private Slot slot;
	protected boolean piercing;

	/**
	 * Creates an equipment of a certain type.
	 * See subclass documentation.
	 * @see Slot
	 */
	protected Equipment(Type t, Slot et, Display dt) {
		super(t, dt);
		slot = et;
		piercing = false;
	}

	/**
	 * @return The equipment slot for this item, as an enum
	 */
	public Slot getSlotType() {
		return slot;
	}

	/**
	 * By default, equips the damn item.
	 * @see net.tormelia.sk.items.Item#use(net.tormelia.sk.Char)
	 */
	@Override
	public boolean use(Char user) {
		user.equip(this);
		return false;
	}

	/**
	 * Adds additional information about what the item does.
	 * @see net.tormelia.sk.items.Item#getDisplayName()
	 */
	@Override
	public String getDisplayName() {
		String out = getName();
		int dodge = stats.getStat(Modifier.Stat.DODGE);
		int armor = stats.getStat(Modifier.Stat.ARMOR);
		// Non-short-circuit "|" has the same result here since both sides are plain comparisons.
		if (dodge != 0 | armor != 0) {
			out += " [";
			if (dodge != 0) {
				if (dodge > 0) { out += "+" + dodge; }
				if (dodge < 0) { out += dodge; }
				out += " dodge";
				// Comma only when both stats show, e.g. "[+3 dodge, +1 armor]".
				if (armor != 0) { out += ", "; }
			}
			if (armor != 0) {
				if (armor > 0) { out += "+" + armor; }
				if (armor < 0) { out += armor; }
				out += " armor";
			}
			out += "]";
		}
		if (stats.getStat(Modifier.Stat.MELEE_BASE) != 0 ||
				stats.getStat(Modifier.Stat.MELEE_VARY) != 0) {
			// Shows base to base + vary, e.g. base 1 and vary 4 give " (+1-5 dmg)".
			out += " (+" + stats.getStat(Modifier.Stat.MELEE_BASE);
			if (stats.getStat(Modifier.Stat.MELEE_VARY) != 0) {
				out += "-" + (stats.getStat(Modifier.Stat.MELEE_VARY) +
						stats.getStat(Modifier.Stat.MELEE_BASE));
			}
			out += " dmg)";
		}
		if (stats.getStat(Modifier.Stat.MISSILE_BASE) != 0 ||
				stats.getStat(Modifier.Stat.MISSILE_VARY) != 0) {
			// Missile damage uses braces instead of parentheses, e.g. base 3 and vary 1 give "
			// {+3-4 dmg}".
			out += " {+" + stats.getStat(Modifier.Stat.MISSILE_BASE);
			if (stats.getStat(Modifier.Stat.MISSILE_VARY) != 0) {
				out += "-" + (stats.getStat(Modifier.Stat.MISSILE_VARY) +
						stats.getStat(Modifier.Stat.MISSILE_BASE));
			}
			out += " dmg}";
		}
		return out;
	}

	/**
	 * Called when performing an attack with this weapon, may be anything. By
	 * default, does nothing. This is for additional flavor beyond raw damage.
	 * @param user	The character who is doing the damage
	 * @param target The person the user is damaging
	 * @param damage The amount of damage the user does
	 */
	public void specialAttack(Char user, Char target, int damage) {
		// Overwrite me
	}

	/**
	 * Called whenever this item is equipped in a slot on the character. May
	 * provide an overwriteable extra effect beyond stats.
	 * @param user The person adding this equipment
	 */
	public void passiveEffect(Char user) {
		// Overwrite me
	}

}
