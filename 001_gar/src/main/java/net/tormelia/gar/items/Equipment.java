package net.tormelia.gar.items;

import net.tormelia.gar.Character;
import net.tormelia.gar.Modifier;

/**
 * Anything that can be worn. The <code>slotType</code> describes what kind of
 * things this can be equipped to.
 */
public abstract class Equipment extends Item {
	
	/** Enumuerates all slots items can be equipped to */
	public static enum Slot {
		HEAD,
		BODY,
		WEAPON,
		RING,
		GLOVES,
		BOOTS,
	}
	
	private Slot slot;
	
	/**
	 * Creates a new equipment with the specified type, slot and display.
	 * @param type
	 * @param slot
	 * @param display
	 */
	protected Equipment(Type type, Slot slot, Display display) {
		super(type, display);
		this.slot = slot;
	}
	
	/** @return this' slotType */
	public Slot getSlotType() {
		return this.slot;
	}
	
	/**
	 * {@inheritDoc}
	 * Equips this item; it is never consumed.
	 */
	@Override
	public boolean use(Character user) {
		user.equip(this);
		// Returning false keeps the item in the inventory after equipping it.
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * Adds on modifiers to the name
	 */
	@Override
	public String getDisplayName() {
		String out = this.getName();
		
		// The bitwise | evaluates both sides, which is harmless here since both are plain getters.
		// The bracket appears only if dodge or armor is nonzero.
		if (stats.getStat(Modifier.Stat.DODGE) != 0
				| stats.getStat(Modifier.Stat.ARMOR) != 0) {
			out += " [";
			// Positive values get an explicit plus sign; negative ones carry their own minus, so
			// -2 dodge shows as "[-2 dodge]".
			if (stats.getStat(Modifier.Stat.DODGE) != 0) {
				if (stats.getStat(Modifier.Stat.DODGE) > 0) {
					out += "+" + stats.getStat(Modifier.Stat.DODGE);
				}
				if (stats.getStat(Modifier.Stat.DODGE) < 0) {
					out += stats.getStat(Modifier.Stat.DODGE);
				}
				out += " dodge";
				// The comma separator appears only when both stats are present, e.g. "[+3 dodge,
				// +3 armor]".
				if (stats.getStat(Modifier.Stat.ARMOR) != 0) out += ", ";
			}
			if (stats.getStat(Modifier.Stat.ARMOR) != 0) {
				if (stats.getStat(Modifier.Stat.ARMOR) > 0) {
					out += "+" + stats.getStat(Modifier.Stat.ARMOR);
				}
				if (stats.getStat(Modifier.Stat.ARMOR) < 0) {
					out += stats.getStat(Modifier.Stat.ARMOR);
				}
				out += " armor";
			}
			out += "]";
		}
		if (stats.getStat(Modifier.Stat.DMG_BASE) != 0
				|| stats.getStat(Modifier.Stat.DMG_RANGE) != 0) {
			// The range's upper end is base plus range, so base 1 with range 4 reads "(+1-5 dmg)".
			out += " (+" + stats.getStat(Modifier.Stat.DMG_BASE);
			if (stats.getStat(Modifier.Stat.DMG_RANGE) != 0) {
				out += "-" + (stats.getStat(Modifier.Stat.DMG_RANGE)
						+ stats.getStat(Modifier.Stat.DMG_BASE));
			}
			out += " dmg)";
		}
		
		return out;
	}
	
	/**
	 * Called whenever this weapon attacks another character and it successfully
	 * connects.
	 * @param user The character that is wielding this weapon
	 * @param target The character that was hit with this weapon
	 * @param damage The damage that was done to target
	 */
	public void specialAttack(Character user, Character target, int damage) {}
	
	/**
	 * Passive effect of this item while it is equipped.
	 * @param user The character that owns this item
	 */
	public void passiveEffect(Character user) {}
}
