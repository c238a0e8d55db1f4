package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.items.Equipment;

/**
 * Look for a weapon in our inventory, and if no weapon is equipped yet,
 * equip it immediately.
 */
public class ActEquipWeapon extends Action {

	/**
	 * Creates a new ActEquipWeapon
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActEquipWeapon(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		// Try to find a weapon to equip
		Equipment wpn = me.getInventory().getWeapon();
		// Acts only when a weapon is found and the weapon slot is empty.
		if(wpn == null || wpn.getSlotType() != Equipment.Slot.WEAPON || me.getEquipment().getEquipped(Equipment.Slot.WEAPON) != null) return 0;
		else {
			// The weapon leaves the inventory only if use reports success; the turn is spent
			// either way.
			if(wpn.use(me)) me.getInventory().removeItem(wpn);
			return 1000;
		}
	}

}
