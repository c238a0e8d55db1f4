/*
 * Fills caller-supplied arrays with images, one per enum constant, where each constant's ordinal
 * is its index in the array. Each of the four load methods walks one enum (the local Util enum, or
 * the Sprite, Item or Tile enums). It builds a path from resourceDir, a subfolder, a fixed file
 * name and ".png", and stores whatever the parser returns for it. The parser and the base
 * directory are set once in the constructor and shared by every method. The four methods don't
 * depend on each other and can be called in any order. Each call loads every file again and
 * overwrites the slots it fills.
 */
package net.tormelia.gar.io;

import net.tormelia.gar.Sprite;
import net.tormelia.gar.Tile;
import net.tormelia.gar.items.Item;

/**
 * This class exists so that different image types can be loaded in the same
 * way.
 */
public class GraphicsLoader<T> {

	/** An enumeration of "Utility" images, like HUD and menu images. */
	public static enum Util {
		/** Visible by line of sight */
		LOS_VISIBLE,
		/** Not visible anymore, but saw it */
		LOS_KNOWN,
		/** Can't see it/has forgotten */
		LOS_UNKNOWN,
		/** Title screen */
		TITLE,
		/** game over screen */
		GAME_OVER,
		/** message bar */
		MESSAGE_BAR,
		/** Status window */
		STATUS_BAR,
		/** Basic menu */
		MENU_BG,
		/** The cursor */
		CURSOR,
		/** Name selection BG */
		NAME_ENTRY,
		/** Blank menu BG */
		BLANK_BG,
		/** Gameover BG */
		GAMEOVER_BG,
		/** Diary menu BG */
		DIARY_BG,
		/**
		 * The order of these constants is the layout of the array filled by loadUtil, because each
		 * image is stored at its constant's ordinal. Inserting or reordering constants shifts
		 * which slot each image lands in, so any code reading that array must index it by ordinal
		 * too.
		 */
		;
	}

	/**
	 * Does all decoding for this loader. Every load method passes it a full path string and stores
	 * its result as-is, with no check on what comes back.
	 */
	private ImageParser<T> parser;
	/**
	 * Prefix for every path this loader builds. A subfolder such as "misc/" is appended directly
	 * with no separator added, so the value must already end with one. For example, "res/" gives
	 * "res/misc/title.png", but "res" would give "resmisc/title.png".
	 */
	private String resourceDir;

	/**
	 * Creates a new loader
	 * @param	parser				The parser taking in this particular image type
	 * @param	resourceDir			The directory base
	 */
	public GraphicsLoader(ImageParser<T> parser, String resourceDir ) {
		// Neither argument is checked here, so a null parser only fails later, on the first load
		// call.
		this.parser = parser;
		this.resourceDir = resourceDir;
	}

	/**
	 * Loads the utility images.
	 * @param	images				the images to load
	 */
	public void loadUtil( T[] images ) {
		// Utility images sit in the "misc/" subfolder. For example, LOS_KNOWN with resourceDir
		// "gfx/" resolves to "gfx/misc/los_known.png".
		String pre = resourceDir + "misc/";
		String post = ".png";
		// Walks every constant in declaration order, so the array must hold at least
		// Util.values().length slots. With the thirteen constants shown, that is indexes 0 to 12,
		// and a shorter array throws ArrayIndexOutOfBoundsException partway through, leaving the
		// earlier slots already filled.
		for ( Util u : Util.values() ) {
			// The switch has no default branch, so a constant added to Util without a matching
			// case is skipped and its slot keeps whatever the caller left in it.
			switch ( u ) {
			case LOS_VISIBLE:
				images[u.ordinal()] = parser.load( pre + "los_visible" + post );
				break;
			case LOS_KNOWN:
				images[u.ordinal()] = parser.load( pre + "los_known" + post );
				break;
			case LOS_UNKNOWN:
				images[u.ordinal()] = parser.load( pre + "los_unknown" + post );
				break;
			case TITLE:
				images[u.ordinal()] = parser.load( pre + "title" + post );
				break;
			case GAME_OVER:
				// GAME_OVER and GAMEOVER_BG are separate constants with separate files
				// ("gameover_2" and "gameover_bg"), so the two fill different slots.
				images[u.ordinal()] = parser.load( pre + "gameover_2" + post );
				break;
			case MESSAGE_BAR:
				images[u.ordinal()] = parser.load( pre + "messageBar" + post );
				break;
			case STATUS_BAR:
				images[u.ordinal()] = parser.load( pre + "statusBar" + post );
				break;
			case MENU_BG:
				images[u.ordinal()] = parser.load( pre + "menu" + post );
				break;
			case CURSOR:
				images[u.ordinal()] = parser.load( pre + "cursor" + post );
				break;
			case NAME_ENTRY:
				images[u.ordinal()] = parser.load( pre + "name_entry" + post );
				break;
			case BLANK_BG:
				images[u.ordinal()] = parser.load( pre + "blank_menubg" + post );
				break;
			case GAMEOVER_BG:
				images[u.ordinal()] = parser.load( pre + "gameover_bg" + post );
				break;
			case DIARY_BG:
				images[u.ordinal()] = parser.load( pre + "diary_menubg" + post );
				break;
			}
		}
	}

	/**
	 * Loads the sprites.
	 * @param	images				The images to load
	 */
	public void loadSprites( T[] images ) {
		// Sprite sheets come from the "chara/" subfolder. The path is built the same way as in
		// loadUtil, so resourceDir needs its trailing separator here as well.
		String pre = resourceDir + "chara/";
		String post = ".png";
		// The target array is indexed by Sprite.Type ordinal and must be at least
		// Sprite.Type.values().length long. Any type without a case below leaves its slot
		// untouched, since the switch has no default.
		for ( Sprite.Type t : Sprite.Type.values() ) {
			switch ( t ) {
			case FREELANCER_M:
				images[t.ordinal()] = parser.load( pre + "freelancer_m" + post );
				break;
			case FREELANCER_F:
				images[t.ordinal()] = parser.load( pre + "freelancer_f" + post );
				break;
			case HUMAN_F:
				// HUMAN_F and WYRM both name "sample", so that one file is passed to the parser
				// twice, once for each slot. Whether the two results share data depends on the
				// parser, not on this loader.
				images[t.ordinal()] = parser.load( pre + "sample" + post );
				break;
			case ARMOR:
				images[t.ordinal()] = parser.load( pre + "armor" + post );
				break;
			case WYRM:
				images[t.ordinal()] = parser.load( pre + "sample" + post );
				break;
			case EYEBALL:
				images[t.ordinal()] = parser.load( pre + "floating_eye" + post );
				break;
			case SKELETON:
				images[t.ordinal()] = parser.load( pre + "skeleton_1" + post );
				break;
			case SLIME_A:
				images[t.ordinal()] = parser.load( pre + "slime" + post );
				break;
			case TURTLE:
				images[t.ordinal()] = parser.load( pre + "turtle_1" + post );
				break;
			case FLAME:
				images[t.ordinal()] = parser.load( pre + "flame_1" + post );
				break;
			case SLIME_B:
				images[t.ordinal()] = parser.load( pre + "slime_2" + post );
				break;
			case LIZARD_A:
				images[t.ordinal()] = parser.load( pre + "lizard_1" + post );
				break;
			case LIZARD_B:
				images[t.ordinal()] = parser.load( pre + "lizard_2" + post );
				break;
			case SLIME_C:
				images[t.ordinal()] = parser.load( pre + "slime_3" + post );
				break;
			case SLIME_D:
				images[t.ordinal()] = parser.load( pre + "slime_4" + post );
				break;
			case SLIME_E:
				images[t.ordinal()] = parser.load( pre + "slime_5" + post );
				break;
			case SHADOW:
				images[t.ordinal()] = parser.load( pre + "shadow_1" + post );
				break;
			case GHOST:
				images[t.ordinal()] = parser.load( pre + "ghost_1" + post );
				break;
			case SOLDIER_A:
				images[t.ordinal()] = parser.load( pre + "soldier_1" + post );
				break;
			case SOLDIER_B:
				images[t.ordinal()] = parser.load( pre + "soldier_2" + post );
				break;
			case DREAD_K:
				// The file name does not follow the constant name here, so renaming either the
				// constant or the file means updating this string to keep the slot filled.
				images[t.ordinal()] = parser.load( pre + "boss_2" + post );
				break;
			case SPARK:
				images[t.ordinal()] = parser.load( pre + "spark_1" + post );
				break;
			case SLIME_F:
				images[t.ordinal()] = parser.load( pre + "slime_6" + post );
				break;
			case CREEPER:
				images[t.ordinal()] = parser.load( pre + "creeper_1" + post );
				break;
			case CRAB:
				images[t.ordinal()] = parser.load( pre + "crab_1" + post );
				break;
			}
		}
	}

	/**
	 * Loads the items images.
	 * @param	images				The images to load
	 */
	public void loadItems( T[] images ) {
		// Item icons come from the "item/" subfolder, one file per Item.Display constant.
		String pre = resourceDir + "item/";
		String post = ".png";
		// The array is indexed by Item.Display ordinal and needs at least
		// Item.Display.values().length slots. Constants with no case keep their existing value.
		for ( Item.Display t : Item.Display.values() ) {
			switch ( t ) {
			case BOOK_BLACK:
				images[t.ordinal()] = parser.load( pre + "book_black" + post );
				break;
			case BOOK_BLUE:
				images[t.ordinal()] = parser.load( pre + "book_blue" + post );
				break;
			case BOOK_GREEN:
				images[t.ordinal()] = parser.load( pre + "book_green" + post );
				break;
			case BOOK_PINK:
				images[t.ordinal()] = parser.load( pre + "book_pink" + post );
				break;
			case BOOK_RED:
				images[t.ordinal()] = parser.load( pre + "book_red" + post );
				break;
			case BOOK_YELLOW:
				images[t.ordinal()] = parser.load( pre + "book_yellow" + post );
				break;
			case POTION_BLUE:
				images[t.ordinal()] = parser.load( pre + "potion_blue" + post );
				break;
			case POTION_RED:
				images[t.ordinal()] = parser.load( pre + "potion_red" + post );
				break;
			case POTION_YELLOW:
				images[t.ordinal()] = parser.load( pre + "potion_yellow" + post );
				break;
			case STAFF_BLUE:
				images[t.ordinal()] = parser.load( pre + "staff_blue" + post );
				break;
			case STAFF_ORANGE:
				images[t.ordinal()] = parser.load( pre + "staff_orange" + post );
				break;
			case STAFF_RED:
				images[t.ordinal()] = parser.load( pre + "staff_red" + post );
				break;
			case STAFF_TEAL:
				images[t.ordinal()] = parser.load( pre + "staff_teal" + post );
				break;
			case STAFF_YELLOW:
				images[t.ordinal()] = parser.load( pre + "staff_yellow" + post );
				break;
			case CLIP_MOON:
				images[t.ordinal()] = parser.load( pre + "clip_moon" + post );
				break;
			case SPEAR_STEEL:
				images[t.ordinal()] = parser.load( pre + "spear_steel" + post );
				break;
			case CLIP_NATURE:
				images[t.ordinal()] = parser.load( pre + "clip_nature" + post );
				break;
			case HARP_GOLD:
				images[t.ordinal()] = parser.load( pre + "harp_gold" + post );
				break;
			case HARP_WOOD:
				images[t.ordinal()] = parser.load( pre + "harp_wood" + post );
				break;
			case SWORD_FEATHER:
				// The file name is "sword_feathered" while the constant is SWORD_FEATHER. The
				// string, not the constant name, decides which file is read.
				images[t.ordinal()] = parser.load( pre + "sword_feathered" + post );
				break;
			case SWORD_PLAIN:
				images[t.ordinal()] = parser.load( pre + "sword_plain" + post );
				break;
			case SWORD_FROZEN:
				images[t.ordinal()] = parser.load( pre + "sword_frozen" + post );
				break;
			case HELM_A:
				images[t.ordinal()] = parser.load( pre + "helm_1" + post );
				break;
			case HELM_B:
				images[t.ordinal()] = parser.load( pre + "helm_2" + post );
				break;
			case DARKBLADE:
				images[t.ordinal()] = parser.load(pre+"darkblade"+post);
				break;
			case SPEAR_BLOOD:
				images[t.ordinal()] = parser.load(pre+"spear_blood"+post);
				break;
			case SPEAR_BRONZE:
				images[t.ordinal()] = parser.load(pre+"spear_bronze"+post);
				break;
			case ARMOR_LEATHER:
				// The four ARMOR_ constants map to files spelled "armour_", so the file names on
				// disk must keep that spelling for these slots to load.
				images[t.ordinal()] = parser.load(pre+"armour_leather"+post);
				break;
			case ARMOR_SIMPLE:
				images[t.ordinal()] = parser.load(pre+"armour_simple"+post);
				break;
			case ARMOR_STEEL:
				images[t.ordinal()] = parser.load(pre+"armour_steel"+post);
				break;
			case ARMOR_TRIMMED:
				images[t.ordinal()] = parser.load(pre+"armour_trimmed"+post);
				break;
			case GLOVE_LEATHER:
				images[t.ordinal()] = parser.load(pre+"glove_leather"+post);
				break;
			case GLOVE_POWER:
				images[t.ordinal()] = parser.load(pre+"glove_power"+post);
				break;
			case GLOVE_SPIKED:
				images[t.ordinal()] = parser.load(pre+"glove_spiked"+post);
				break;
			case GLOVE_STEEL:
				images[t.ordinal()] = parser.load(pre+"glove_steel"+post);
				break;
			case HELM_C:
				// HELM_C uses the suffix "helm_c" while HELM_A, HELM_B and HELM_D use numbered
				// files. Each string must match its file exactly.
				images[t.ordinal()] = parser.load(pre+"helm_c"+post);
				break;
			case LIGHT_LANTERN:
				images[t.ordinal()] = parser.load(pre+"light_lantern"+post);
				break;
			case LIGHT_TORCH:
				images[t.ordinal()] = parser.load(pre+"light_torch"+post);
				break;
			case BOOT_DASH:
				images[t.ordinal()] = parser.load(pre+"boot_dash"+post);
				break;
			case BOOT_LEATHER:
				images[t.ordinal()] = parser.load(pre+"boot_leather"+post);
				break;
			case BOOT_PLAIN:
				images[t.ordinal()] = parser.load(pre+"boot_plain"+post);
				break;
			case BOOT_STEEL:
				images[t.ordinal()] = parser.load(pre+"boot_steel"+post);
				break;
			case VIAL:
				// VIAL reads "emergency_vial.png". As with the other items, the mapping lives only
				// in this string.
				images[t.ordinal()] = parser.load(pre+"emergency_vial"+post);
				break;
			case GLOVE_THIEF:
				images[t.ordinal()] = parser.load(pre+"glove_thief"+post);
				break;
			case CLIP_JELLY:
				images[t.ordinal()] = parser.load( pre + "clip_jelly" + post );
				break;
			case SWORD_GLADIUS:
				images[t.ordinal()] = parser.load( pre + "sword_gladius" + post );
				break;
			case SPEAR_DOUBLE:
				// SPEAR_DOUBLE maps to "spear_doubleended", so a path traced from the constant
				// alone would not find the file.
				images[t.ordinal()] = parser.load( pre + "spear_doubleended" + post );
				break;
			case RING_AZURE:
				images[t.ordinal()] = parser.load( pre + "ring_azure" + post );
				break;
			case RING_BLOODY:
				images[t.ordinal()] = parser.load( pre + "ring_bloody" + post );
				break;
			case RING_COLD:
				images[t.ordinal()] = parser.load( pre + "ring_cold" + post );
				break;
			case RING_DARK:
				images[t.ordinal()] = parser.load( pre + "ring_dark" + post );
				break;
			case RING_EARTH:
				images[t.ordinal()] = parser.load( pre + "ring_earth" + post );
				break;
			case RING_GOLD:
				images[t.ordinal()] = parser.load( pre + "ring_gold" + post );
				break;
			case RING_HEALING:
				images[t.ordinal()] = parser.load( pre + "ring_healing" + post );
				break;
			case RING_RUBY:
				images[t.ordinal()] = parser.load( pre + "ring_ruby" + post );
				break;
			case RING_SIMPLE:
				images[t.ordinal()] = parser.load( pre + "ring_simpleband" + post );
				break;
			case RING_SPARK:
				images[t.ordinal()] = parser.load( pre + "ring_spark" + post );
				break;
			case HELM_D:
				images[t.ordinal()] = parser.load( pre + "helm_4" + post );
				break;
			}
		}
	}

	/**
	 * Loads tile images.
	 * @param	images				The images to load
	 */
	public void loadTiles( T[] images ) {
		// Tile chips come from the "tile/" subfolder. For example, resourceDir "gfx/" plus TILE
		// gives "gfx/tile/tile_floor.png".
		String pre = resourceDir + "tile/";
		String post = ".png";
		// The array is indexed by Tile.Chip ordinal, so it must have at least
		// Tile.Chip.values().length slots. Chips without a case below are left as the caller set
		// them.
		for ( Tile.Chip c : Tile.Chip.values() ) {
			switch ( c ) {
			case DSTAIR:
				images[c.ordinal()] = parser.load( pre + "down_stairwell" + post );
				break;
			case DSTAIR_P:
				// Stairwells load as a main image plus part images (DSTAIR_P here, and USTAIR_P1
				// and USTAIR_P2 below). Each part is its own file in its own slot.
				images[c.ordinal()] = parser.load( pre + "down_stairwell_part" + post );
				break;
			case FOUNTAIN:
				images[c.ordinal()] = parser.load( pre + "fountain" + post );
				break;
			case WATER_T:
				// The _T and _B pairs (water, glass, arches, walls, banners, dragon, pipe) each
				// load two separate files, so a tall feature fills two slots. WATER_T uses
				// "reflected_water" and WATER_B uses plain "water".
				images[c.ordinal()] = parser.load( pre + "reflected_water" + post );
				break;
			case WATER_B:
				images[c.ordinal()] = parser.load( pre + "water" + post );
				break;
			case SGLASS_B:
				images[c.ordinal()] = parser.load( pre + "stainglass_bottom" + post );
				break;
			case SGLASS_T:
				images[c.ordinal()] = parser.load( pre + "stainglass_top" + post );
				break;
			case SARC_B:
				images[c.ordinal()] = parser.load( pre + "stonearc_bottom" + post );
				break;
			case SARC_T:
				images[c.ordinal()] = parser.load( pre + "stonearc_top" + post );
				break;
			case BWALL_T:
				images[c.ordinal()] = parser.load( pre + "stonebrick_top" + post );
				break;
			case BWALL_B:
				images[c.ordinal()] = parser.load( pre + "stonebrick_bottom" + post );
				break;
			case STONESQ:
				images[c.ordinal()] = parser.load( pre + "stonesquare" + post );
				break;
			case TILE:
				images[c.ordinal()] = parser.load( pre + "tile_floor" + post );
				break;
			case USTAIR:
				images[c.ordinal()] = parser.load( pre + "up_stairwell" + post );
				break;
			case USTAIR_P1:
				images[c.ordinal()] = parser.load( pre + "up_stairwell_part1" + post );
				break;
			case USTAIR_P2:
				images[c.ordinal()] = parser.load( pre + "up_stairwell_part2" + post );
				break;
			case BAN_BLUE_B:
				images[c.ordinal()] = parser.load( pre + "banner_blue_bottom" + post );
				break;
			case BAN_BLUE_T:
				images[c.ordinal()] = parser.load( pre + "banner_blue_top" + post );
				break;
			case BAN_RED_B:
				images[c.ordinal()] = parser.load( pre + "banner_red_bottom" + post );
				break;
			case BAN_RED_T:
				images[c.ordinal()] = parser.load( pre + "banner_red_top" + post );
				break;
			case DIRT:
				images[c.ordinal()] = parser.load( pre + "dirt" + post );
				break;
			case DRAGON_B:
				images[c.ordinal()] = parser.load( pre + "dragon_bottom" + post );
				break;
			case DRAGON_T:
				images[c.ordinal()] = parser.load( pre + "dragon_top" + post );
				break;
			case STONESQ_2:
				images[c.ordinal()] = parser.load( pre + "stonesquare_cracked" + post );
				break;
			case WOOD_BRIDGE:
				images[c.ordinal()] = parser.load( pre + "wood_bridge" + post );
				break;
			case PIPE_B:
				images[c.ordinal()] = parser.load( pre + "pipe_bottom" + post );
				break;
			case PIPE_T:
				images[c.ordinal()] = parser.load( pre + "pipe_top" + post );
				break;
			case TP_SPIKES:
				// The four trap chips each map to their own "trap_" file. TP_PITFALL reads
				// "trap_pit", so here too the string, not the constant name, decides which file is
				// read.
				images[c.ordinal()] = parser.load( pre + "trap_spikes" + post );
				break;
			case TP_UNSPRUNG:
				images[c.ordinal()] = parser.load( pre + "trap_unsprung" + post );
				break;
			case TP_ACID:
				images[c.ordinal()] = parser.load( pre + "trap_acid" + post );
				break;
			case TP_PITFALL:
				images[c.ordinal()] = parser.load( pre + "trap_pit" + post );
				break;
			}
		}
	}

}
