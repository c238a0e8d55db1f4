package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.items.Equipment;
import net.tormelia.sk.items.Item;

/**
 * The most basic armor pickup example. If the first equipment slot is empty,
 * this guy equips the first matching piece from his inventory.
 */
public class ActEquipArmor extends Action {

	/**
	 * Creates a new ActEquipArmor
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActEquipArmor(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		Equipment.Slot slots[] = Equipment.Slot.values();
		// Only the first slot in the enum's order is ever checked.
		if(slots.length == 0) return 0;
		Equipment.Slot s = slots[0];
		if(me.getEquipment().getEquipped(s) == null) {
			Vector<Item> filter = me.getInventory().filter(s);
			if(filter.size() == 0) return 0;
			else {
				// The cast relies on the inventory filter returning only equipment.
				me.equip((Equipment) filter.get(0));
				return 1000;
			}
		}
		return 0;
	}

}
