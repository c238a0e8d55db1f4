package net.tormelia.sk;

import java.util.Objects;

import net.tormelia.sk.items.Equipment;

public class Equipped {
	
	/** Magic number! Indexes from 0-9 */
	public static final int ARRAY_SIZE = 10;
	
	private Equipment[] equipment;
	
	/**
	 * Constructs an empty Equipped
	 */
	public Equipped() {
		// One slot per Equipment.Slot ordinal, so the slot enum must have at most ARRAY_SIZE
		// values or equip throws.
		equipment = new Equipment [ARRAY_SIZE];
	}
	/**
	 * Gets the array of all equipped items
	 * @return The equipment struct being used
	 */
	public Equipment[] getItems() { return equipment; }
	
	/**
	 * Gets the item equipped at the specified slot
	 * @param et The type of slot we're looking at
	 * @return The equipment at that location
	 */
	public Equipment getEquipped(Equipment.Slot et) { return equipment[et.ordinal()]; }
	
	/**
	 * Sets the item at the correct slot, overwriting any existing item
	 * @param e The equipment to equip
	 * @return Reference to the item that was previously equipped there
	 */
	public Equipment equip(Equipment e) {
		// The old item is read before it is overwritten so the caller can return it to the
		// inventory; null means the slot was empty.
		Equipment temp = equipment[e.getSlotType().ordinal()];
		equipment[e.getSlotType().ordinal()] = e;
		return temp;
	}
	
	/**
	 * Clears the slot an item belongs to of its item
	 * @param e The item to unequip
	 */
	public void unequip(Equipment e) { equipment[e.getSlotType().ordinal()] = null; }
	
	/**
	 * Checks to see if item is equipped at all
	 * @param targetItemName name of the item to look out for
	 * @return returns true if item is equipped
	 */
	public boolean isEquipped(String targetItemName){
		for(int i = 0; i < ARRAY_SIZE; i++){
			// Match is by name only, so any equipped copy with that name counts; Objects.equals
			// also tolerates a null name.
			if(equipment[i] != null && Objects.equals(equipment[i].getName(), targetItemName)){
				return true;
			}
		}
		return false;
	}
}
