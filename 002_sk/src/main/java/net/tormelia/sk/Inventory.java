package net.tormelia.sk;

import java.util.Vector;

import net.tormelia.sk.items.Commodity;
import net.tormelia.sk.items.Equipment;
import net.tormelia.sk.items.Item;
import net.tormelia.sk.items.Weapon;

/**
 * Inventory does:
 * - Store all item data
 * - Access items
 * - Sort items 
 *
 */
public class Inventory {

	private Vector<Item> items;
	
	public Inventory(){
		items = new Vector<Item>();
	}
	
	/**
	 * Method to add an item to inventory
	 * Sorts when adding
	 * @param toAdd item to be added
	 */
	public void addItem(Item toAdd){
		int i = 0;
		// Linear scan keeps items ordered by display name; items with equal names are inserted
		// after the existing ones, so insertion order is kept among ties.
		while(i < items.size()){
			if(toAdd.getDisplayName().compareTo(getItem(i).getDisplayName()) < 0){
				// stop at the first item whose display name sorts after the new one
				break;
			}
			i++;
		}
		// i equals items.size() when nothing sorts after the new item, which appends it; an empty
		// inventory inserts at 0.
		items.insertElementAt(toAdd, i);
	}
	
	/**
	 * A method to remove an item from the inventory
	 * removing a non-existent item does nothing
	 * @param i the item to remove
	 */
	public void removeItem(Item i){
		// Uses Item.equals, removing only the first matching entry.
		items.remove(i);
	}
	
	/**
	 * A method to remove an item from the inventory
	 * an index out of range throws an ArrayIndexOutOfBoundsException
	 * @param n index to remove item
	 */
	public void removeItem(int n){
		items.remove(n);
	}
	
	/**
	 * A method to get the specified item from the inventory
	 * @param n index to get item
	 * @return Returns an item
	 */
	public Item getItem(int n){
		return items.get(n);
	}
	
	/**
	 * A method to get the specified item from the inventory
	 * @param name name of item to be gotten
	 * @return Returns an item
	 */
	protected Item getItem(String name){
		for(int i = 0; i < items.size(); i++){
			// Exact, case-sensitive match on getName (not display name); the first match in sorted
			// order wins.
			if(getItem(i).getName().equals(name)){
				return getItem(i);
			}
		}
		return null; // returns null if item doesn't exist
	}
	
	/**
	 * Alternate method that allows for direct reference to item
	 * @param i the item itself
	 * @return Returns an item
	 */
	public Item getItem(Item i){
		// Looks up by name, so it may return a different instance that shares the name.
		return getItem(i.getName());
	}
	
	public Vector<Item> getAllItems(){
		// Returns the live vector; changes to it bypass the sorted insert in addItem.
		return items;
	}
	
	/**
	 * This is for getting the weapon in the inventory.
	 * Will return the first weapon type in the inventory
	 * @return Returns a weapon
	 */
	public Weapon getWeapon(){
		for(int i = 0; i < items.size(); i++){
			if(this.items.get(i).getType() == Item.Type.EQUIPMENT){
				Equipment e = (Equipment)items.get(i);
				if(e.getSlotType() == Equipment.Slot.WEAPON){
					// Assumes every WEAPON-slot equipment is a Weapon; anything else throws
					// ClassCastException.
					return (Weapon)items.get(i);
				}
			}
		}
		return null;
	}
	
	/**
	 * Method accesses the inventory and shortcuts and returns the first found commodity of the specified type
	 * If there is none the method returns null. check for it.
	 * @param type Type of the commodity to look for/to return
	 * @return Returns the appropriate commodity
	 */
	public Commodity getCommodity(Commodity.CommodityType type){
		for(int i = 0; i < items.size(); i++){
			if(this.items.get(i).getType() == Item.Type.COMMODITY){
				Commodity item = (Commodity)items.get(i);
				if(item.getCommodityType() == type){
					return item;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns all items of the given type in inventory.
	 * This is useful for displaying 
	 * all items of a specific item class at a time.
	 * @param t Type of item to display
	 * @return Returns a vector of specified type items.
	 */
	public Vector<Item> filter(Item.Type t){
		// The result is a new vector, but it holds the same item objects and keeps the sorted
		// order.
		Vector<Item> result = new Vector<Item>();
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getType() == t){
				result.add(items.get(i));
			}
		}
		return result;
	}
	
	/**
	 * This returns all equipment items in the inventory that fit the given slot.
	 * This is useful for displaying 
	 * all items of a specific item class at a time.
	 * @param s Type of equipment item to return
	 * @return Returns a vector of all equipment items in inventory that match the specified slot
	 */
	public Vector<Item> filter(Equipment.Slot s){
		Vector<Item> result = new Vector<Item>();
		for(int i = 0; i < items.size(); i++){
			if(this.items.get(i).getType() == Item.Type.EQUIPMENT){
				Equipment e = (Equipment)items.get(i);
				if(e.getSlotType() == s){
					result.add(items.get(i));
				}
			}
		}
		return result;
	}
	
	public void removeAll(){
		// Replaces the vector rather than clearing it, so a vector handed out earlier by
		// getAllItems keeps the old items.
		items = new Vector<Item>();
	}
	
}
