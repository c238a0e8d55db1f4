package net.tormelia.gar.items;

import net.tormelia.gar.Character;
import net.tormelia.gar.Game;
import net.tormelia.gar.Modifier;

/**
 * The super class of all items. An item represents any object that the player
 * can pick up and interact with.
 */
public abstract class Item {
	
	public static enum Display {
		BOOK_BLACK,
		BOOK_BLUE,
		BOOK_GREEN,
		BOOK_PINK,
		BOOK_RED,
		BOOK_YELLOW,
		POTION_BLUE,
		POTION_RED,
		POTION_YELLOW,
		STAFF_BLUE,
		STAFF_ORANGE,
		STAFF_RED,
		STAFF_TEAL,
		STAFF_YELLOW,
		CLIP_MOON,
		SPEAR_STEEL,
		CLIP_NATURE,
		HARP_GOLD,
		HARP_WOOD,
		SWORD_FEATHER,
		SWORD_PLAIN,
		SWORD_FROZEN,
		HELM_A,
		HELM_B,
		DARKBLADE,
		SPEAR_BLOOD,
		SPEAR_BRONZE,
		ARMOR_LEATHER,
		ARMOR_SIMPLE,
		ARMOR_STEEL,
		ARMOR_TRIMMED,
		GLOVE_LEATHER,
		GLOVE_POWER,
		GLOVE_SPIKED,
		GLOVE_STEEL,
		HELM_C,
		LIGHT_LANTERN,
		LIGHT_TORCH,
		BOOT_DASH,
		BOOT_LEATHER,
		BOOT_PLAIN,
		BOOT_STEEL,
		VIAL,
		GLOVE_THIEF,
		CLIP_JELLY,
		SWORD_GLADIUS,
		SPEAR_DOUBLE,
		RING_AZURE,
		RING_BLOODY,
		RING_COLD,
		RING_DARK,
		RING_EARTH,
		RING_GOLD,
		RING_HEALING,
		RING_RUBY,
		RING_SIMPLE,
		RING_SPARK,
		HELM_D,
	}
	
	/** Simple enumeration used to group items */
	public static enum Type {
		POTION,
		EQUIPMENT,
		BOOK,
		USABLE,
		OTHER,
		
		
	}
	
	/** The type of this item: equipment, potion ect */
	protected Type type;
	/** How statistics like hit rolls, damage might be modified */
	protected Modifier stats;
	/** The tile to display in the game world */
	protected Display display;
	/** The "danger level" of this item, or the floor minimum to spawn it */
	protected int dangerLevel;
	/*
	 * The odds of this item appearing when a spawn roll is done. Higher is
	 * more rare.
	 */
	protected int rarity;
	
	/** @return this' display */
	public Display getDisplay() {
		return display;
	}
	
	/** @return the item type, usable ect */
	public Type getType() {
		return type;
	}
	
	/** @return the modifier that will be applied to character stats */
	public Modifier getStats() {
		return stats;
	}
	
	/**
	 * Sets the stats to be used for this item. Should only be done in the
	 * constructor.
	 * @param newStats The stats to use
	 */
	protected void setStats(Modifier newStats) {
		stats = newStats;
	}
	
	/**
	 * Creates a new item of the given type, and a blank modifier for stats.
	 * @param type The type of the item: potion, armor, ...
	 * @param display The display for this item
	 */
	protected Item(Type type, Display display) {
		// Defaults are danger level 1 and rarity 50; subclasses overwrite these after calling
		// super.
		this.type = type;
		// Every item starts with an empty modifier so subclasses can call setStat without a null
		// check.
		this.stats = new Modifier();
		this.display = display;
		this.dangerLevel = 1;
		this.rarity = 50;
	}
	
	/**
	 * Called whenever the user uses an item. May not do anything.
	 * @param user The character using the item
	 * @return True if the item should be consumed, false otherwise.
	 */
	public abstract boolean use(Character user);
	
	/** @return this' name, general */
	public abstract String getName();
	
	/**
	 * Returns the name (and details about) this item, for display in inventory.
	 * @return The display name of this item
	 */
	public abstract String getDisplayName();
	
	/**
	 * Given a dingeon's danger level and a random roll for rarity, determines
	 * if this item should be created.
	 * @param level The current dungeon level / danger level
	 * @return True if this item should be generated here, false otw
	 */
	public boolean shouldGenerate(int level) {
		// An item can appear one level before its danger level: dangerLevel 3 is allowed from
		// level 2.
		if (level < dangerLevel - 1) return false;
		// nextInt(100) yields 0 to 99, and generation succeeds only when the roll exceeds rarity.
		// With rarity 50 that is 49 of 100 rolls; with rarity 70 it is 29 of 100. At rarity 99 or
		// above the item never generates.
		if (Game.getR().nextInt(100) > rarity) return true;
		else return false;
	}
}
