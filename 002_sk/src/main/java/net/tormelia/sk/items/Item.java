package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;

/**
 * These are items.
 */
public abstract class Item {

	/**
	 * Items should be created with an associated type.
	 */
	public static enum Type {
		POTION,
		EQUIPMENT,
		BOOK,
		USABLE,
		COMMODITY,
		OTHER,
	};

	/**
	 * An exhaustive list of all items that require a graphic.
	 */
	public static enum Display {
		// Books
		BOOK_BLACK,
		BOOK_BLUE,
		BOOK_GREEN,
		BOOK_PINK,
		BOOK_RED,
		BOOK_YELLOW,

		// Potions
		POTION_BLUE,
		POTION_RED,
		POTION_YELLOW,

		// Rods n' stuff
		STAFF_BLUE,
		STAFF_ORANGE,
		STAFF_RED,
		STAFF_TEAL,
		STAFF_YELLOW,

		// Equipment (duh)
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

		// Special Items
		DARKBLADE,
		SPEAR_BLOOD,
		SPEAR_BRONZE,

		// Regular Armor
		ARMOR_LEATHER,
		ARMOR_SIMPLE,
		ARMOR_STEEL,
		ARMOR_TRIMMED,
		GLOVE_LEATHER,
		GLOVE_POWER,
		GLOVE_SPIKED,
		GLOVE_STEEL,

		// More!
		HELM_C,
		LIGHT_LANTERN,
		LIGHT_TORCH,
		BOOT_DASH,
		BOOT_LEATHER,
		BOOT_PLAIN,
		BOOT_STEEL,
		VIAL,
		GLOVE_THIEF,

		// Closure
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
		KEY,
		RING_LIZARD,
		RELIC,
		GLOVE_GHOST,
		ARMOR_BRONZE,
		SWORD_OFFICER,
		AMMO_ASSAULT,
		AMMO_LASER1,
		AMMO_LASER2,
		AMMO_LASER3,
		AMMO_LASEREMPTY,
		AMMO_PULSE,
		AMMO_SHOTGUN,
		MED_S,
		MED_M,
		MED_L,
		CORE_U,
		CORE_R,
		CORE_Y,
		CORE_G,
		ETD_1,
		ETD_2,
		ETD_3,
	}

	// protected variables
	protected Type type;
	protected Display display;
	protected Modifier stats;
	/**
	 * A percent chance out of 100, so values of 100 or more always pass the roll.
	 */
	protected int rarity; // not a multiplier
	/**
	 * An item spawns only when the level is at least dangerLevel - 1; the default 1 allows level
	 * 0.
	 */
	protected int dangerLevel; // when it can start appearing
	protected boolean dropsOnCarrierDeath;

	public Display getDisplay() { return display; }
	public Type getType() { return type; }
	public Modifier getStats() { return stats; }
	public boolean shouldDropOnCarrierDeath() { return dropsOnCarrierDeath; }

	protected void setStats(Modifier m) {
		stats = m;
	}

	/**
	 * Creates a new generic item. All items require type and ASCII display
	 * @param t The type of item this is
	 * @param d The graphic represenation
	 */
	protected Item(Type t, Display d) {
		type = t;
		// Each item starts with its own empty modifier that subclasses fill in or replace.
		stats = new Modifier();
		display = d;
		dangerLevel = 1;
		rarity = 50;
		// Defaults to dropping when the carrier dies; subclasses may turn this off.
		dropsOnCarrierDeath = true;
	}

	/**
	 * Uses an item
	 * @param user The character using the item
	 * @return The subclass-defined result of the use
	 */
	public abstract boolean use(Char user);

	/**
	 * @return The name as it would appear on the item in-game
	 */
	public abstract String getName();

	/**
	 * @return The name as it would appear in the inventory. May differ, for
	 * instance, to include amounts when stacking isn't enabled.
	 */
	public abstract String getDisplayName();

	/**
	 * Checks to see if an item of this kind should be spawned onto a level.
	 * @param currentLevel The current generation level.
	 * @return True if the item is allowed to spawn, false if not.
	 */
	public boolean shouldGenerate(int currentLevel) {
		// Example: dangerLevel 6 blocks levels 0-4 and allows level 5 onward.
		if (currentLevel < dangerLevel - 1) {
			return false;
		}
		// Example: rarity 40 passes when the roll of 0-99 is 0-39, a 40% chance.
		if (Game.getR().nextInt(100) < rarity) {
			return true;
		}
		return false;
	}

}
