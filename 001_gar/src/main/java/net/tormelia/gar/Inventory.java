/*
 * Keeps a character's items in a list ordered by display name and offers lookups by position, by
 * name, by item type and by equipment slot. Lookups by name compare getName, while the ordering
 * uses getDisplayName.
 */
package net.tormelia.gar;

import java.util.Vector;

import net.tormelia.gar.items.Equipment;
import net.tormelia.gar.items.Item;
import net.tormelia.gar.items.Weapon;

public class Inventory {
	
	private Vector<Item> items;
	
	public Inventory() {
		items = new Vector<Item>();
	}
	
	public void addItem(Item toAdd) {
		int i = 0;
		// Walks past every item whose display name sorts at or before the new one, so a new item
		// goes after any items with an equal name; with "Axe" and "Bow" stored, another "Bow"
		// lands at index 2.
		while (i < items.size() && toAdd.getDisplayName().compareTo(getItem(i).getDisplayName()) >= 0) {
			i++;
		}
		items.insertElementAt(toAdd, i);
	}
	
	public void removeItem(Item item) { items.remove(item); }
	public void removeItem(int n) { items.remove(n); }
	public Item getItem(int n) { return items.get(n); }

	/**
	 * Returns the first item with exactly that name, or null if there is none.
	 */
	protected Item getItem(String name) {
		for (int i = 0; i < items.size(); i++) {
			if (getItem(i).getName().equals(name)) {
				return getItem(i);
			}
		}
		return null;
	}
	
	public Item getItem(Item item) { return getItem(item.getName()); }
	
	/**
	 * Returns the live list rather than a copy, so changes made through it alter the inventory and
	 * can break the name order.
	 */
	public Vector<Item> getAllItems() { return items; }
	
	/**
	 * Returns the first equipment item in the WEAPON slot, cast to Weapon, or null if there is
	 * none.
	 */
	public Weapon getWeapon() {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getType() == Item.Type.EQUIPMENT) {
				Equipment e = (Equipment)items.get(i);
				if (e.getSlotType() == Equipment.Slot.WEAPON) {
					return (Weapon)items.get(i);
				}
			}
		}
		return null;
	}
	
	public Vector<Item> filter(Item.Type type) {
		Vector<Item> result = new Vector<Item>();
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getType() == type) { result.add(items.get(i)); }
		}
		return result;
	}
	
	public Vector<Item> filter(Equipment.Slot slot) {
		Vector<Item> result = new Vector<Item>();
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getType() == Item.Type.EQUIPMENT) {
				Equipment e = (Equipment)items.get(i);
				if (e.getSlotType() == slot) { result.add(items.get(i)); }
			}
		}
		return result;
	}

}
