/*
 * Keeps one equipped item per slot in an array indexed by the slot's ordinal, so equipping an item
 * replaces whatever held that slot and hands it back.
 */
package net.tormelia.gar;

import java.util.Objects;

import net.tormelia.gar.items.Equipment;

public class Equipped {

	/**
	 * Must be at least the number of Equipment.Slot values, since slot ordinals index the array.
	 */
	public static final int ARRAY_SIZE = 10;
	private Equipment[] equipment;
	
	public Equipped() {
		
		equipment = new Equipment[ARRAY_SIZE];
		
	}
	
	public Equipment[] getItems() { return equipment; }
	public Equipment getEquipped(Equipment.Slot slot) { return equipment[slot.ordinal()]; }
	
	public Equipment equip(Equipment e) {

		Equipment temp = equipment[e.getSlotType().ordinal()];
		equipment[e.getSlotType().ordinal()] = e;
		return temp;
		
	}
	
	/**
	 * Clears the item's slot whether or not that exact item is the one held there.
	 */
	public void unequip(Equipment e) {
		
		equipment[e.getSlotType().ordinal()] = null;
		
	}

	public boolean isEquipped(String name) {
		
		for (int i = 0; i < ARRAY_SIZE; i++) {
			if (equipment[i] != null && Objects.equals(equipment[i].getName(), name)) {
				return true;
			}
		}
		
		return false;
	}
	
}
