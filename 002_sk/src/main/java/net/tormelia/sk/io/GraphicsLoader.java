/*
 * Fills caller-supplied arrays of images, one array per graphic category, by building a path for
 * every constant of that category's enum and handing it to a generic ImageParser. Each load method
 * asks the parser once for a prefix, built from the resource directory and a category folder, and
 * once for a suffix. It then walks the enum in declaration order, switches on the constant to pick
 * a base name, and stores parser.load(prefix + name + suffix) at the constant's ordinal. The
 * parser and directory are fixed at construction and shared by all four methods, which do not
 * depend on each other and can be called in any order.
 */
package net.tormelia.sk.io;

import net.tormelia.sk.Sprite;
import net.tormelia.sk.Tile;
import net.tormelia.sk.items.Item;

/**
 * Used to load object graphics through an image parser. These functions are
 * split up by graphic category to make things more understandable.
 */
public class GraphicsLoader<T> {
	
	/**
	 * Supplies both the path pieces (generatePre, generatePost) and the loaded images. It is
	 * assigned only in the constructor, so every load method of one instance uses the same parser.
	 * A null value surfaces as a NullPointerException on the first generatePre call of any load
	 * method.
	 */
	private ImageParser<T> parser;
	/**
	 * Passed unchanged as the first argument of generatePre in all four load methods; how it is
	 * joined with the category folder is decided by the parser, not here.
	 */
	private String resourceDir;
	
	/**
	 * Creates a graphics loader to load from the indicated directory using the
	 * given parser.
	 * @param parser The graphics parser to use
	 * @param resourceDir The resource directory to load from
	 */
	public GraphicsLoader( ImageParser<T> parser, String resourceDir ) {
		// Neither argument is checked or copied; the loader keeps the caller's parser reference,
		// so the caller and this loader work with one parser object.
		this.parser = parser;
		// Stored once and never reassigned, so loading from a different directory needs a new
		// GraphicsLoader.
		this.resourceDir = resourceDir;
	}
	
	/**
	 * Loads all the utility graphics by calling the appropriate load functions
	 * on the current parser. Note that these are all loaded from the misc folder.
	 * @param utils The set of utils to populate
	 */
	public void loadUtil( T[] utils ) {
		// Computed once per call rather than once per image; every slot filled by this method
		// shares this prefix, which generatePre builds from resourceDir and the "misc/" folder
		// name.
		String pre = parser.generatePre( resourceDir, "misc/" );
		// The suffix appended after each base name. Together with pre it brackets the name, so the
		// LOS_VISIBLE path is generatePre(resourceDir, "misc/") + "los_visible" + generatePost().
		String post = parser.generatePost();
		// values() yields the constants in declaration order, so loads run in that order and each
		// result lands at the constant's ordinal: LOS_VISIBLE at 0, LOS_KNOWN at 1, up to
		// STATUS_BAR_SM at 13. The utils array therefore needs at least 14 slots,
		// Util.values().length. A shorter array throws ArrayIndexOutOfBoundsException at the first
		// ordinal past its end, after the earlier slots have already been written.
		for ( Util u : Util.values() ) {
			// The switch has no default branch, and every current Util constant has a case. A
			// constant added to Util without a case here is passed over silently, and its slot
			// keeps whatever the caller put there, which is null for a freshly allocated array.
			switch( u ) {
			case LOS_VISIBLE:
				// Writes straight into the caller's array; the method returns nothing, so the
				// filled array is its only result. If load throws, the exception leaves the method
				// and the slots of later constants stay as they were.
				utils[ u.ordinal() ] = parser.load( pre + "los_visible" + post );
				break;
			case LOS_KNOWN:
				utils[ u.ordinal() ] = parser.load( pre + "los_known" + post );
				break;
			case LOS_UNKNOWN:
				utils[ u.ordinal() ] = parser.load( pre + "los_unknown" + post );
				break;
			case TITLE:
				utils[ u.ordinal() ] = parser.load( pre + "title" + post );
				break;
			case GAME_OVER:
				// Constant names and base names need not match, as here and for GAMEOVER_BG below.
				// Only this string decides which file the constant gets, so renaming the constant
				// never changes the image it loads.
				utils[ u.ordinal() ] = parser.load( pre + "gameover_2" + post );
				break;
			case MESSAGE_BAR:
				utils[ u.ordinal() ] = parser.load( pre + "message_bar" + post );
				break;
			case STATUS_BAR:
				utils[ u.ordinal() ] = parser.load( pre + "status_bar" + post );
				break;
			case MENU_BG:
				utils[ u.ordinal() ] = parser.load( pre + "menu" + post );
				break;
			case CURSOR:
				utils[ u.ordinal() ] = parser.load( pre + "cursor" + post );
				break;
			case NAME_ENTRY:
				utils[ u.ordinal() ] = parser.load( pre + "name_entry" + post );
				break;
			case BLANK_BG:
				utils[ u.ordinal() ] = parser.load( pre + "blank_menubg" + post );
				break;
			case GAMEOVER_BG:
				// GAME_OVER and GAMEOVER_BG are separate slots, ordinals 4 and 11, filled from
				// different base names by separate load calls.
				utils[ u.ordinal() ] = parser.load( pre + "gameover_bg" +post );
				break;
			case DIARY_BG:
				utils[ u.ordinal() ] = parser.load( pre + "diary_menubg" +post );
				break;
			case STATUS_BAR_SM:
				// STATUS_BAR_SM is the last Util constant, so this is the final load of the loop
				// and fills the highest slot, 13. STATUS_BAR at slot 6 is a separate image.
				utils[ u.ordinal() ] = parser.load( pre + "status_bar2" + post );
				break;
			}
		}
	}
	
	/**
	 * Loads all the sprite graphics by calling the appropriate loads on the
	 * current parser. Note all these graphics are loaded from the chara folder.
	 * @param sprites The set of sprites to populate
	 */
	public void loadSprites( T[] sprites ) {
		// Follows the same scheme as loadUtil but with the "chara/" folder. The sprites array is
		// indexed by Sprite.Type ordinal, so it must be at least Sprite.Type.values().length long.
		String pre = parser.generatePre( resourceDir, "chara/" );
		String post = parser.generatePost();
		// The slot a sprite lands in depends only on declaration order in Sprite.Type. Reordering
		// that enum moves images between slots but never changes which file a constant loads, and
		// any constant without a case below leaves its slot untouched.
		for ( Sprite.Type t : Sprite.Type.values() ) {
			switch( t ) {
			case FREELANCER_M:
				sprites[ t.ordinal() ] = parser.load( pre + "freelancer_m" + post );
				break;
			case FREELANCER_F:
				sprites[ t.ordinal() ] = parser.load( pre + "freelancer_f" + post );
				break;
			case HUMAN_F:
				// HUMAN_F and WYRM below use the same base name, "sample", so their two slots are
				// filled by two separate load calls on one path. Whether those calls return the
				// same object depends on the parser.
				sprites[ t.ordinal() ] = parser.load( pre + "sample" + post );
				break;
			case ARMOR:
				sprites[ t.ordinal() ] = parser.load( pre + "armor" + post );
				break;
			case WYRM:
				// The second use of "sample"; changing this string alone gives WYRM a different
				// file without touching the HUMAN_F slot.
				sprites[ t.ordinal() ] = parser.load( pre + "sample" + post );
				break;
			case EYEBALL:
				sprites[ t.ordinal() ] = parser.load( pre + "floating_eye" + post );
				break;
			case SKELETON:
				sprites[ t.ordinal() ] = parser.load( pre + "skeleton_1" + post );
				break;
			case SLIME_A:
				sprites[ t.ordinal() ] = parser.load( pre + "slime" + post );
				break;
			case TURTLE:
				sprites[ t.ordinal() ] = parser.load( pre + "turtle_1" + post );
				break;
			case FLAME:
				sprites[ t.ordinal() ] = parser.load( pre + "flame_1" + post );
				break;
			case SLIME_B:
				sprites[ t.ordinal() ] = parser.load( pre + "slime_2" + post );
				break;
			case LIZARD_A:
				sprites[ t.ordinal() ] = parser.load( pre + "lizard_1" + post );
				break;
			case LIZARD_B:
				sprites[ t.ordinal() ] = parser.load( pre + "lizard_2" + post );
				break;
			case SLIME_C:
				sprites[ t.ordinal() ] = parser.load( pre + "slime_3" + post );
				break;
			case SLIME_D:
				sprites[ t.ordinal() ] = parser.load( pre + "slime_4" + post );
				break;
			case SLIME_E:
				sprites[ t.ordinal() ] = parser.load( pre + "slime_5" + post );
				break;
			case SHADOW:
				sprites[ t.ordinal() ] = parser.load( pre + "shadow_1" + post );
				break;
			case GHOST:
				sprites[ t.ordinal() ] = parser.load( pre + "ghost_1" + post );
				break;
			case SOLDIER_A:
				sprites[ t.ordinal() ] = parser.load( pre + "soldier_1" + post );
				break;
			case SOLDIER_B:
				sprites[ t.ordinal() ] = parser.load( pre + "soldier_2" + post );
				break;
			case DREAD_K:
				// The base name here shares nothing with the constant name. To find which constant
				// uses an asset file, search the strings in this switch rather than the enum.
				sprites[ t.ordinal() ] = parser.load( pre + "boss_2" + post );
				break;
			case SPARK:
				sprites[ t.ordinal() ] = parser.load( pre + "spark_1" + post );
				break;
			case SLIME_F:
				sprites[ t.ordinal() ] = parser.load( pre + "slime_6" + post );
				break;
			case CREEPER:
				sprites[ t.ordinal() ] = parser.load( pre + "creeper_1" + post );
				break;
			case CRAB:
				sprites[ t.ordinal() ] = parser.load( pre + "crab_1" + post );
				break;
			case SNAIL:
				sprites[ t.ordinal() ] = parser.load( pre + "snail_1" + post );
				break;
			case WRAITH:
				// WRAITH and GHOST read two different files whose base names differ only in the
				// trailing digit.
				sprites[ t.ordinal() ] = parser.load( pre + "ghost_2" + post );
				break;
			case GRANDFATHER:
				// This line and several below put no space before the closing parenthesis; the
				// spacing has no effect on the concatenated path.
				sprites[ t.ordinal() ] = parser.load( pre + "grandfather" + post);
				break;
			case ANDREWS:
				sprites[ t.ordinal() ] = parser.load( pre + "andrews" + post);
				break;
			case LIZARD_C:
				sprites[ t.ordinal() ] = parser.load( pre + "lizard_general" + post );
				break;
			case SPACE_M:
				// SPACE_M and SPACE_F load their own files, independent of the FREELANCER_M and
				// FREELANCER_F slots above.
				sprites[ t.ordinal() ] = parser.load( pre + "playermale" + post );
				break;
			case SPACE_F:
				sprites[ t.ordinal() ] = parser.load( pre + "playerfemale" + post );
				break;
			case INFECTED_1:
				// The three INFECTED constants differ only in the digit at the end of the base
				// name. The missing space before post does not change the concatenation.
				sprites[ t.ordinal() ] = parser.load( pre + "infectedcrewman1" +post );
				break;
			case INFECTED_2:
				sprites[ t.ordinal() ] = parser.load( pre + "infectedcrewman2" +post );
				break;
			case INFECTED_3:
				sprites[ t.ordinal() ] = parser.load( pre + "infectedcrewman3" +post );
				break;
			case CREEPER_R:
				// The CREEPER_ variants all use "creeper" followed by one further word. The letter
				// after the underscore in each constant name is paired with that word only by
				// these case labels.
				sprites[ t.ordinal() ] = parser.load( pre + "creeperred" + post );
				break;
			case CREEPER_U:
				sprites[ t.ordinal() ] = parser.load( pre + "creeperblue" + post );
				break;
			case CREEPER_B:
				sprites[ t.ordinal() ] = parser.load( pre + "creeperblack" + post );
				break;
			case CREEPER_G:
				sprites[ t.ordinal() ] = parser.load( pre + "creepergreen" + post );
				break;
			case CREEPER_Y:
				sprites[ t.ordinal() ] = parser.load( pre + "creeperyellow" + post );
				break;
			case EGG:
				sprites[ t.ordinal() ] = parser.load( pre + "egg" + post );
				break;
			case LARVA:
				sprites[ t.ordinal() ] = parser.load( pre + "larva" + post );
				break;
			case BLOODBROOD:
				sprites[ t.ordinal() ] = parser.load( pre + "bloodbrood" + post );
				break;
			case AVATAR:
				// AVATAR's base name differs completely from the constant name; the mapping exists
				// only in this case.
				sprites[ t.ordinal() ] = parser.load( pre + "infectionavatar" + post );
				break;
			case SANDSHARK:
				sprites[ t.ordinal() ] = parser.load( pre + "sandshark" + post );
				break;
			case CRAB_B:
				// The CRAB_ variants follow the same "crab" plus one word pattern as the CREEPER_
				// group, listed in a different order. Case order is irrelevant, because each
				// constant matches exactly one label.
				sprites[ t.ordinal() ] = parser.load( pre + "crabblack" + post );
				break;
			case CRAB_U:
				sprites[ t.ordinal() ] = parser.load( pre + "crabblue" + post );
				break;
			case CRAB_Y:
				sprites[ t.ordinal() ] = parser.load( pre + "crabyellow" + post );
				break;
			case CRAB_R:
				sprites[ t.ordinal() ] = parser.load( pre + "crabred" + post );
				break;
			case CRAB_G:
				sprites[ t.ordinal() ] = parser.load( pre + "crabgreen" + post );
				break;	
			case CANNON_1:
				// The base name is passed to the parser exactly as written here, including the "s"
				// that the constant name lacks.
				sprites[ t.ordinal() ] = parser.load( pre + "cannons1" + post );
				break;	
			case CANNON_2:
				sprites[ t.ordinal() ] = parser.load( pre + "cannons2" + post );
				break;	
			case HOUND:
				sprites[ t.ordinal() ] = parser.load( pre + "hound" + post );
				break;	
			case CREW_1:
				sprites[ t.ordinal() ] = parser.load( pre + "normalcrewman1" + post );
				break;
			case CREW_2:
				sprites[ t.ordinal() ] = parser.load( pre + "normalcrewman2" + post );
				break;
			case CREW_3:
				sprites[ t.ordinal() ] = parser.load( pre + "normalcrewman3" + post );
				break;
			case ROBOT_1:
				sprites[ t.ordinal() ] = parser.load( pre + "robot1" + post );
				break;  
			case ROBOT_2:
				sprites[ t.ordinal() ] = parser.load( pre + "robot2" + post );
				break;				
			case WURM:
				// WURM and WYRM are distinct constants with distinct base names; WYRM shares
				// "sample" with HUMAN_F, while WURM has its own file.
				sprites[ t.ordinal() ] = parser.load( pre + "wurm" + post );
				break;	
			case DFLY_B:
				// The five DFLY_ constants map to "dragonfly" followed by a word, using the same
				// suffix letters as the CREEPER_ and CRAB_ groups.
				sprites[ t.ordinal() ] = parser.load( pre + "dragonflyblack" + post );
				break;
			case DFLY_U:
				sprites[ t.ordinal() ] = parser.load( pre + "dragonflyblue" + post );
				break;
			case DFLY_G:
				sprites[ t.ordinal() ] = parser.load( pre + "dragonflygreen" + post );
				break;
			case DFLY_R:
				sprites[ t.ordinal() ] = parser.load( pre + "dragonflyred" + post );
				break;
			case DFLY_Y:
				sprites[ t.ordinal() ] = parser.load( pre + "dragonflyyellow" + post );
				break;
			case HIVE:
				sprites[ t.ordinal() ] = parser.load( pre + "hive" + post );
				break;
			case HORNET:
				sprites[ t.ordinal() ] = parser.load( pre + "hornet" + post );
				break;
			case STALKER:
				sprites[ t.ordinal() ] = parser.load( pre + "stalker" + post );
				break;
			case WHEELER:
				sprites[ t.ordinal() ] = parser.load( pre + "wheeler" + post );
				break;
			case FROMELEON_U:
				// The FROMELEON_ group uses the same five suffix letters, here listed U, B, R, G,
				// Y; only the letter-to-word pairing matters, not the order.
				sprites[ t.ordinal() ] = parser.load( pre + "fromeleonblue" + post );
				break;
			case FROMELEON_B:
				sprites[ t.ordinal() ] = parser.load( pre + "fromeleonblack" + post );
				break;
			case FROMELEON_R:
				sprites[ t.ordinal() ] = parser.load( pre + "fromeleonred" + post );
				break;
			case FROMELEON_G:
				sprites[ t.ordinal() ] = parser.load( pre + "fromeleongreen" + post );
				break;
			case FROMELEON_Y:
				sprites[ t.ordinal() ] = parser.load( pre + "fromeleonyellow" + post );
				break;
			case AI_CORE:
				// AI_CORE and AI_UNIT below load files whose base names do not follow the constant
				// names.
				sprites[ t.ordinal() ] = parser.load( pre + "aicore" + post);
				break;
			case AI_UNIT:
				sprites[ t.ordinal() ] = parser.load( pre + "coreunit" + post);
				break;		
			case FIRE:
				// FIRE and FLAME are separate constants with separate files ("fire" and
				// "flame_1").
				sprites[ t.ordinal() ] = parser.load( pre + "fire" + post);
				break;	
			case QUEEN_L_B:
				// QUEEN_L_B, QUEEN_L_T, QUEEN_R_B and QUEEN_R_T take queen1 to queen4 in that
				// order. The HOLE_ constants below follow the same suffix order with hole1 to
				// hole4.
				sprites[ t.ordinal() ] = parser.load( pre + "queen1" + post);
				break;	
			case QUEEN_L_T:
				sprites[ t.ordinal() ] = parser.load( pre + "queen2" + post);
				break;	
			case QUEEN_R_B:
				sprites[ t.ordinal() ] = parser.load( pre + "queen3" + post);
				break;	
			case QUEEN_R_T:
				sprites[ t.ordinal() ] = parser.load( pre + "queen4" + post);
				break;	
			case TENTACLE:
				sprites[ t.ordinal() ] = parser.load( pre + "tenticle" + post);
				break;	
			case HOLE_L_B:
				// The first of four HOLE_ slots, numbered in the same L_B, L_T, R_B, R_T order as
				// the QUEEN_ group.
				sprites[ t.ordinal() ] = parser.load( pre + "hole1" + post);
				break;					
			case HOLE_L_T:
				sprites[ t.ordinal() ] = parser.load( pre + "hole2" + post);
				break;	
			case HOLE_R_B:
				sprites[ t.ordinal() ] = parser.load( pre + "hole3" + post);
				break;	
			case HOLE_R_T:
				sprites[ t.ordinal() ] = parser.load( pre + "hole4" + post);
				break;	
			case SPACE_M_I:
				// SPACE_M_I and SPACE_F_I are the last cases of the switch. Their files are
				// distinct from the SPACE_M and SPACE_F files above.
				sprites[ t.ordinal() ] = parser.load( pre + "infectedpartnermale" + post);
				break;
			case SPACE_F_I:
				sprites[ t.ordinal() ] = parser.load( pre + "infectedpartnerfemale" + post);
				break;
			}
		}
	}
	
	/**
	 * Loads the item graphics by calling the appropriate functions on the
	 * current parser. Note these are all loaded from the item folder.
	 * @param items The set of items to populate
	 */
	public void loadItems( T[] items ) {
		// Item graphics use the "item/" folder. The items array is indexed by Item.Display
		// ordinal, so it needs at least Item.Display.values().length slots.
		String pre = parser.generatePre( resourceDir, "item/" );
		String post = parser.generatePost();
		// Display is an enum declared inside Item. As with the other loaders, a Display constant
		// with no case below leaves its slot unchanged.
		for ( Item.Display t : Item.Display.values() ) {
			switch( t ) {
			case BOOK_BLACK:
				// Most item base names are a category word, an underscore and a variant word, as
				// in "book_black". The constants mostly mirror that, but the strings, not the
				// constant names, decide the path.
				items[ t.ordinal() ] = parser.load( pre + "book_black" + post );
				break;
			case BOOK_BLUE:
				items[ t.ordinal() ] = parser.load( pre + "book_blue" + post );
				break;
			case BOOK_GREEN:
				items[ t.ordinal() ] = parser.load( pre + "book_green" + post );
				break;
			case BOOK_PINK:
				items[ t.ordinal() ] = parser.load( pre + "book_pink" + post );
				break;
			case BOOK_RED:
				items[ t.ordinal() ] = parser.load( pre + "book_red" + post );
				break;
			case BOOK_YELLOW:
				items[ t.ordinal() ] = parser.load( pre + "book_yellow" + post );
				break;
			case POTION_BLUE:
				items[ t.ordinal() ] = parser.load( pre + "potion_blue" + post );
				break;
			case POTION_RED:
				items[ t.ordinal() ] = parser.load( pre + "potion_red" + post );
				break;
			case POTION_YELLOW:
				items[ t.ordinal() ] = parser.load( pre + "potion_yellow" + post );
				break;
			case STAFF_BLUE:
				items[ t.ordinal() ] = parser.load( pre + "staff_blue" + post );
				break;
			case STAFF_ORANGE:
				items[ t.ordinal() ] = parser.load( pre + "staff_orange" + post );
				break;
			case STAFF_RED:
				items[ t.ordinal() ] = parser.load( pre + "staff_red" + post );
				break;
			case STAFF_TEAL:
				items[ t.ordinal() ] = parser.load( pre + "staff_teal" + post );
				break;
			case STAFF_YELLOW:
				items[ t.ordinal() ] = parser.load( pre + "staff_yellow" + post );
				break;
			case CLIP_MOON:
				// The CLIP_ constants are spread through the switch (MOON here, NATURE and JELLY
				// further down); their position in the switch has no effect on their slots.
				items[ t.ordinal() ] = parser.load( pre + "clip_moon" + post );
				break;
			case SPEAR_STEEL:
				items[ t.ordinal() ] = parser.load( pre + "spear_steel" + post );
				break;
			case CLIP_NATURE:
				items[ t.ordinal() ] = parser.load( pre + "clip_nature" + post );
				break;
			case HARP_GOLD:
				items[ t.ordinal() ] = parser.load( pre + "harp_gold" + post );
				break;
			case HARP_WOOD:
				items[ t.ordinal() ] = parser.load( pre + "harp_wood" + post );
				break;
			case SWORD_FEATHER:
				// The base name adds "ed" to the constant's variant word; only this string reaches
				// the parser.
				items[ t.ordinal() ] = parser.load( pre + "sword_feathered" + post );
				break;
			case SWORD_PLAIN:
				items[ t.ordinal() ] = parser.load( pre + "sword_plain" + post );
				break;
			case SWORD_FROZEN:
				items[ t.ordinal() ] = parser.load( pre + "sword_frozen" + post );
				break;
			case HELM_A:
				// HELM_A to HELM_D map to helm_1 to helm_4, though their cases sit at different
				// places in the switch. Letter A gives digit 1, so HELM_C gives helm_3.
				items[ t.ordinal() ] = parser.load( pre + "helm_1" + post );
				break;
			case HELM_B:
				items[ t.ordinal() ] = parser.load( pre + "helm_2" + post );
				break;
			case DARKBLADE:
				items[ t.ordinal() ] = parser.load( pre + "darkblade" + post );
				break;
			case SPEAR_BLOOD:
				items[ t.ordinal() ] = parser.load( pre + "spear_blood" + post );
				break;
			case SPEAR_BRONZE:
				items[ t.ordinal() ] = parser.load( pre + "spear_bronze" + post );
				break;
			case ARMOR_LEATHER:
				// The ARMOR_ constants use one spelling and their base names another ("armour_");
				// the two are independent, and the file name follows the string.
				items[ t.ordinal() ] = parser.load( pre + "armour_leather" + post );
				break;
			case ARMOR_SIMPLE:
				items[ t.ordinal() ] = parser.load( pre + "armour_simple" + post );
				break;
			case ARMOR_STEEL:
				items[ t.ordinal() ] = parser.load( pre + "armour_steel" + post );
				break;
			case ARMOR_TRIMMED:
				items[ t.ordinal() ] = parser.load( pre + "armour_trimmed" + post );
				break;
			case GLOVE_LEATHER:
				items[ t.ordinal() ] = parser.load( pre + "glove_leather" + post );
				break;
			case GLOVE_POWER:
				items[ t.ordinal() ] = parser.load( pre + "glove_power" + post );
				break;
			case GLOVE_SPIKED:
				items[ t.ordinal() ] = parser.load( pre + "glove_spiked" + post );
				break;
			case GLOVE_STEEL:
				items[ t.ordinal() ] = parser.load( pre + "glove_steel" + post );
				break;
			case HELM_C:
				items[ t.ordinal() ] = parser.load( pre + "helm_3" + post );
				break;
			case LIGHT_LANTERN:
				// The two LIGHT_ constants map to "light_" plus their variant word, like most item
				// entries.
				items[ t.ordinal() ] = parser.load( pre + "light_lantern" + post );
				break;
			case LIGHT_TORCH:
				items[ t.ordinal() ] = parser.load( pre + "light_torch" + post );
				break;
			case BOOT_DASH:
				// The BOOT_ group maps each constant to "boot_" plus the lower-case variant word,
				// for DASH, LEATHER, PLAIN and STEEL.
				items[ t.ordinal() ] = parser.load( pre + "boot_dash" + post );
				break;
			case BOOT_LEATHER:
				items[ t.ordinal() ] = parser.load( pre + "boot_leather" + post );
				break;	
			case BOOT_PLAIN:
				items[ t.ordinal() ] = parser.load( pre + "boot_plain" + post );
				break;	
			case BOOT_STEEL:
				items[ t.ordinal() ] = parser.load( pre + "boot_steel" + post );
				break;	
			case VIAL:
				// VIAL's base name carries an extra word that the constant name lacks.
				items[ t.ordinal() ] = parser.load( pre + "emergency_vial" + post );
				break;
			case GLOVE_THIEF:
				items[ t.ordinal() ] = parser.load( pre + "glove_thief" + post );
				break;	
			case CLIP_JELLY:
				items[ t.ordinal() ] = parser.load( pre + "clip_jelly" + post );
				break;
			case SWORD_GLADIUS:
				items[ t.ordinal() ] = parser.load( pre + "sword_gladius" + post );
				break;
			case SPEAR_DOUBLE:
				items[ t.ordinal() ] = parser.load( pre + "spear_doubleended" + post );
				break;
			case RING_AZURE:
				items[ t.ordinal() ] = parser.load( pre + "ring_azure" + post );
				break;
			case RING_BLOODY:
				items[ t.ordinal() ] = parser.load( pre + "ring_bloody" + post );
				break;
			case RING_COLD:
				items[ t.ordinal() ] = parser.load( pre + "ring_cold" + post );
				break;
			case RING_DARK:
				items[ t.ordinal() ] = parser.load( pre + "ring_dark" + post );
				break;
			case RING_EARTH:
				items[ t.ordinal() ] = parser.load( pre + "ring_earth" + post );
				break;
			case RING_GOLD:
				items[ t.ordinal() ] = parser.load( pre + "ring_gold" + post );
				break;
			case RING_HEALING:
				items[ t.ordinal() ] = parser.load( pre + "ring_healing" + post );
				break;
			case RING_RUBY:
				items[ t.ordinal() ] = parser.load( pre + "ring_ruby" + post );
				break;
			case RING_SIMPLE:
				// The base name has more letters than the constant's variant word; every other
				// RING_ entry matches its constant word directly.
				items[ t.ordinal() ] = parser.load( pre + "ring_simpleband" + post );
				break;
			case RING_SPARK:
				items[ t.ordinal() ] = parser.load( pre + "ring_spark" + post );
				break;
			case HELM_D:
				items[ t.ordinal() ] = parser.load( pre + "helm_4" + post );
				break;
			case KEY:
				// KEY and RELIC below load single files with no variant suffix.
				items[ t.ordinal() ] = parser.load( pre + "key" + post );
				break;
			case RING_LIZARD:
				items[ t.ordinal() ] = parser.load( pre + "ring_lizard" + post );
				break;	
			case RELIC:
				items[ t.ordinal() ] = parser.load( pre + "relic" + post );
				break;
			case GLOVE_GHOST:
				items[ t.ordinal() ] = parser.load( pre + "glove_ghost" + post );
				break;
			case ARMOR_BRONZE:
				items[ t.ordinal() ] = parser.load( pre + "armour_bronze" + post );
				break;
			case SWORD_OFFICER:
				items[ t.ordinal() ] = parser.load( pre + "sword_officer" + post );
				break;
			case AMMO_ASSAULT:
				// The AMMO_ constants of Item.Display load from the item folder. The AMMO_LASER
				// constants further down belong to Tile.Chip and load from the tile folder
				// instead.
				items[ t.ordinal() ] = parser.load( pre + "ammo_assault" + post );
				break;
			case AMMO_PULSE:
				items[ t.ordinal() ] = parser.load( pre + "ammo_pulse" + post );
				break;
			case AMMO_SHOTGUN:
				items[ t.ordinal() ] = parser.load( pre + "ammo_shotgun" + post );
				break;
			case MED_S:
				// MED_S, MED_M and MED_L map to "medpack" followed by a size word. The single
				// letter after the underscore is paired with that word only by these labels.
				items[ t.ordinal() ] = parser.load( pre + "medpacksmall" + post );
				break;
			case MED_M:
				items[ t.ordinal() ] = parser.load( pre + "medpackmedium" + post );
				break;
			case MED_L:
				items[ t.ordinal() ] = parser.load( pre + "medpacklarge" + post );
				break;							
			case CORE_U:
				// In the CORE_ group the distinguishing word comes before "core", unlike the
				// "potion_blue" style of earlier item names.
				items[ t.ordinal() ] = parser.load( pre + "bluecore" + post );
				break;	
			case CORE_R:
				items[ t.ordinal() ] = parser.load( pre + "redcore" + post );
				break;	
			case CORE_Y:
				items[ t.ordinal() ] = parser.load( pre + "yellowcore" + post );
				break;	
			case CORE_G:
				items[ t.ordinal() ] = parser.load( pre + "greencore" + post );
				break;	
			case ETD_1:
				// ETD_1 to ETD_3 map to etd1 to etd3, the digit carried over unchanged. ETD_3 is
				// the last case of this switch.
				items[ t.ordinal() ] = parser.load( pre + "etd1" + post );
				break;	
			case ETD_2:
				items[ t.ordinal() ] = parser.load( pre + "etd2" + post );
				break;	
			case ETD_3:
				items[ t.ordinal() ] = parser.load( pre + "etd3" + post );
				break;	
			}
		}
	}
	
	/**
	 * Loads the tile graphics by calling the appropriate functions on the
	 * current parser. All tiles are loaded from the tile folder.
	 * @param tiles The set of tiles to populate
	 */
	public void loadTiles( T[] tiles ) {
		// Tiles come from the "tile/" folder. The tiles array is indexed by Tile.Chip ordinal and
		// needs at least Tile.Chip.values().length slots; this is by far the longest switch.
		String pre = parser.generatePre( resourceDir, "tile/" );
		String post = parser.generatePost();
		// Each Tile.Chip constant is looked up once per call; any constant with no case below
		// leaves its slot as the caller left it.
		for ( Tile.Chip c : Tile.Chip.values() ) {
			switch( c ) {
			case DSTAIR:
				// The call is split over two lines. The leading + on the next line continues the
				// same expression, so the path is still pre + "down_stairwell" + post.
				tiles[ c.ordinal() ] = parser.load( pre + "down_stairwell" 
						+ post );
				break;
			case DSTAIR_P:
				tiles[ c.ordinal() ] = parser.load( pre + "down_stairwell_part" 
						+ post );
				break;
			case FOUNTAIN:
				tiles[ c.ordinal() ] = parser.load( pre + "fountain" + post );
				break;
			case WATER_T:
				// WATER_T and WATER_B load different files, "reflected_water" and "water", rather
				// than a shared base name with a suffix.
				tiles[ c.ordinal() ] = parser.load( pre + "reflected_water"
						+ post );
				break;
			case WATER_B:
				tiles[ c.ordinal() ] = parser.load( pre + "water" + post );
				break;
			case SGLASS_B:
				tiles[ c.ordinal() ] = parser.load( pre + "stainglass_bottom" 
						+ post );
				break;
			case SGLASS_T:
				tiles[ c.ordinal() ] = parser.load( pre + "stainglass_top" 
						+ post );
				break;
			case SARC_B:
				tiles[ c.ordinal() ] = parser.load( pre + "stonearc_bottom" 
						+ post );
				break;
			case SARC_T:
				tiles[ c.ordinal() ] = parser.load( pre + "stonearc_top" 
						+ post );
				break;
			case BWALL_T:
				// In this early group the _T constant takes a base name ending in "_top" and the
				// _B constant one ending in "_bottom". Later groups encode the same pairing with
				// digits.
				tiles[ c.ordinal() ] = parser.load( pre + "stonebrick_top"
						+ post );
				break;
			case BWALL_B:
				tiles[ c.ordinal() ] = parser.load( pre + "stonebrick_bottom"
						+ post );
				break;
			case STONESQ:
				tiles[ c.ordinal() ] = parser.load( pre + "stonesquare"
						+ post );
				break;
			case TILE:
				// The constant named TILE is one entry of Tile.Chip, loaded like any other.
				tiles[ c.ordinal() ] = parser.load( pre + "tile_floor" 
						+ post );
				break;
			case USTAIR:
				tiles[ c.ordinal() ] = parser.load( pre + "up_stairwell"
						+ post );
				break;
			case USTAIR_P1:
				tiles[ c.ordinal() ] = parser.load( pre + "up_stairwell_part1"
						+ post );
				break;
			case USTAIR_P2:
				tiles[ c.ordinal() ] = parser.load( pre + "up_stairwell_part2"
						+ post );
				break;
			case BAN_BLUE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "banner_blue_bottom"
						+ post );
				break;
			case BAN_BLUE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "banner_blue_top"
						+ post );
				break;
			case BAN_RED_B:
				tiles[ c.ordinal() ] = parser.load( pre + "banner_red_bottom"
						+ post );
				break;
			case BAN_RED_T:
				tiles[ c.ordinal() ] = parser.load( pre + "banner_red_top"
						+ post );
				break;
			case DIRT:
				tiles[ c.ordinal() ] = parser.load( pre + "dirt" + post );
				break;
			case DRAGON_B:
				tiles[ c.ordinal() ] = parser.load( pre + "dragon_bottom"
						+ post );
				break;
			case DRAGON_T:
				tiles[ c.ordinal() ] = parser.load( pre + "dragon_top"
						+ post );
				break;
			case STONESQ_2:
				tiles[ c.ordinal() ] = parser.load( pre + "stonesquare_cracked"
						+ post );
				break;
			case WOOD_BRIDGE:
				tiles[ c.ordinal() ] = parser.load( pre + "wood_bridge"
						+ post );
				break;
			case PIPE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "pipe_bottom"
						+ post );
				break;
			case PIPE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "pipe_top"
						+ post );
				break;
			case TP_SPIKES:
				tiles[ c.ordinal() ] = parser.load( pre + "trap_spikes"
						+ post );
				break;
			case TP_ACID:
				tiles[ c.ordinal() ] = parser.load( pre + "trap_acid"
						+ post );
				break;
			case TP_UNSPRUNG:
				tiles[ c.ordinal() ] = parser.load( pre + "trap_unsprung"
						+ post );
				break;
			case TP_PITFALL:
				tiles[ c.ordinal() ] = parser.load( pre + "trap_pit"
						+ post );
				break;
			case FL_DSTAIR:
				tiles[ c.ordinal() ] = parser.load( pre + "down_stairwell_flooded"
						+ post );
				break;
			case FL_USTAIR:
				tiles[ c.ordinal() ] = parser.load( pre + "up_stairwell_flooded"
						+ post );
				break;
			case FL_PIPE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "floodedpipe_bottom"
						+ post );
				break;
			case FL_PIPE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "floodedpipe_top"
						+ post );
				break;
			case FL_BWALL_B:
				tiles[ c.ordinal() ] = parser.load( pre + "floodwall_bottom"
						+ post );
				break;
			case FL_STONESQ:
				// FL_STONESQ uses the base name "fountain", the same as FOUNTAIN above. Its slot
				// is filled by a separate load of the same path, so changing one string never
				// affects the other slot.
				tiles[ c.ordinal() ] = parser.load( pre + "fountain"
						+ post );
				break;
			case VINE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "vine_bottom"
						+ post );
				break;
			case VINE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "vine_top"
						+ post );
				break;
			case STONESQ_MOSS:
				tiles[ c.ordinal() ] = parser.load( pre + "stonesq_mossy"
						+ post );
				break;
			case FL_TILE:
				tiles[ c.ordinal() ] = parser.load( pre + "tile_flooded"
						+ post );
				break;
			case GATE:
				tiles[ c.ordinal() ] = parser.load( pre + "gate"
						+ post );
				break;
			case BWALL_CRACK_B:
				tiles[ c.ordinal() ] = parser.load( pre + "wallbroken_bottom"
						+ post );
				break;
			case BWALL_CRACK_T:
				tiles[ c.ordinal() ] = parser.load( pre + "wallbroken_top"
						+ post );
				break;
			case FOUNTAIN_BLOOD:
				tiles[ c.ordinal() ] = parser.load( pre + "fountain_blood"
						+ post );
				break;
			case SKULL_1:
				tiles[ c.ordinal() ] = parser.load( pre + "skull_1"
						+ post );
				break;
			case SKULL_2:
				tiles[ c.ordinal() ] = parser.load( pre + "skull_2"
						+ post );
				break;
			case TP_UNSPRUNG_DIRT:
				// The TP_UNSPRUNG variants for other floors put "trap" after the floor word, as in
				// "dirt_trap" and "waterfloor_trap".
				tiles[ c.ordinal() ] = parser.load( pre + "dirt_trap"
						+ post );
				break;
			case TP_UNSPRUNG_FL:
				tiles[ c.ordinal() ] = parser.load( pre + "waterfloor_trap"
						+ post );
				break;
			case B_ALTERNATE_1:
				// The two B_ALTERNATE constants keep their digits: _1 reads bluealternate1 and _2
				// reads bluealternate2.
				tiles[ c.ordinal() ] = parser.load( pre + "bluealternate1"
						+ post );
				break;
			case B_ALTERNATE_2:
				tiles[ c.ordinal() ] = parser.load( pre + "bluealternate2"
						+ post );
				break;
			case B_BROKEN_T:
				// In most B_ pairs the _T constant takes the base name ending in 2 and the _B
				// constant the one ending in 1, even where the _T case is listed first. B_BROKEN_T
				// therefore reads bluebroken2.
				tiles[ c.ordinal() ] = parser.load( pre + "bluebroken2"
						+ post );
				break;
			case B_BROKEN_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebroken1"
						+ post );
				break;
			case B_CLOSE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "blueclose2"
						+ post );
				break;
			case B_CLOSE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "blueclose1"
						+ post );
				break;
			case B_CONSOLE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "blueconsole2"
						+ post );
				break;
			case B_CONSOLE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "blueconsole1"
						+ post );
				break;
			case B_DETAIL_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedetail2"
						+ post );
				break;
			case B_DETAIL_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedetail1"
						+ post );
				break;
			case B_DIVIDER_L_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedividerleft2"
						+ post );
				break;
			case B_DIVIDER_R_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedividerright2"
						+ post );
				break;
			case B_DIVIDER_L_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedividerleft1"
						+ post );
				break;
			case B_DIVIDER_R_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedividerright1"
						+ post );
				break;
			case B_DOOR_L_T:
				// The six B_DOOR_ constants count down: L_T 6, L_B 5, M_T 4, M_B 3, R_T 2, R_B 1.
				// For example, B_DOOR_M_B reads bluedoor3.
				tiles[ c.ordinal() ] = parser.load( pre + "bluedoor6"
						+ post );
				break;
			case B_DOOR_L_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedoor5"
						+ post );
				break;
			case B_DOOR_M_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedoor4"
						+ post );
				break;
			case B_DOOR_M_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedoor3"
						+ post );
				break;
			case B_DOOR_R_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedoor2"
						+ post );
				break;
			case B_DOOR_R_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedoor1"
						+ post );
				break;
			case B_FIVE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefive2"
						+ post );
				break;
			case B_FIVE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefive1"
						+ post );
				break;
			case B_FLOOR:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefloor"
						+ post );
				break;
			case B_TP_UNSPRUNG:
				// B_TP_UNSPRUNG uses the B_ floor name with "trapped" appended rather than the
				// digit scheme of the paired tiles.
				tiles[ c.ordinal() ] = parser.load( pre + "bluefloortrapped"
						+ post );
				break;
			case B_FOUR_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefour2"
						+ post );
				break;
			case B_FOUR_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefour1"
						+ post );
				break;
			case B_LIGHT_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluelight2"
						+ post );
				break;
			case B_LIGHT_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluelight1"
						+ post );
				break;
			case B_ONE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "blueone2"
						+ post );
				break;
			case B_ONE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "blueone1"
						+ post );
				break;
			case B_PANEL_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluepanel2"
						+ post );
				break;
			case B_PANEL_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluepanel1"
						+ post );
				break;
			case B_POLE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluepole1"
						+ post );
				break;
			case B_POLE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluepole2"
						+ post );
				break;
			case B_RIVET_LOW_L:
				// The four B_RIVET_ constants are numbered LOW_L 1, HI_L 2, LOW_R 3, HI_R 4. The
				// left pair comes first, and within each side LOW precedes HI.
				tiles[ c.ordinal() ] = parser.load( pre + "bluerivet1"
						+ post );
				break;
			case B_RIVET_HI_L:
				tiles[ c.ordinal() ] = parser.load( pre + "bluerivet2"
						+ post );
				break;
			case B_RIVET_LOW_R:
				tiles[ c.ordinal() ] = parser.load( pre + "bluerivet3"
						+ post );
				break;
			case B_RIVET_HI_R:
				tiles[ c.ordinal() ] = parser.load( pre + "bluerivet4"
						+ post );
				break;
			case B_SPLIT_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluesplit2"
						+ post );
				break;
			case B_SPLIT_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluesplit1"
						+ post );
				break;
			case B_THREE_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluethree2"
						+ post );
				break;
			case B_THREE_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluethree1"
						+ post );
				break;
			case B_CEILING:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetoptile"
						+ post );
				break;
			case B_TWO_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetwo2"
						+ post );
				break;
			case B_TWO_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetwo1"
						+ post );
				break;
			case B_WALL_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluewall2"
						+ post );
				break;
			case B_WALL_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluewall1"
						+ post );
				break;
			case B_WINDOW_L_T:
				// In the B_WINDOW_ group the left pair takes 1 and 2 and the right pair 3 and 4,
				// with _B odd and _T even. B_WINDOW_R_T therefore reads bluewindow4.
				tiles[ c.ordinal() ] = parser.load( pre + "bluewindow2"
						+ post );
				break;
			case B_WINDOW_L_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluewindow1"
						+ post );
				break;
			case B_WINDOW_R_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluewindow4"
						+ post );
				break;
			case B_WINDOW_R_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluewindow3"
						+ post );
				break;
			case B_DIVIDER_M_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedividermid2"
						+ post );
				break;
			case B_DIVIDER_M_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluedividermid1"
						+ post );
				break;
			case B_BOX:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebox"
						+ post );
				break;
			case B_FLOOR_BLOOD1:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefloorblood1"
						+ post );
				break;
			case B_FLOOR_BLOOD2:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefloorblood2"
						+ post );
				break;
			case B_FLOOR_BLOOD3:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefloorblood3"
						+ post );
				break;
			case B_FLOOR_BLOOD4:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefloorblood4"
						+ post );
				break;
			case B_CEILING_1:
				// B_CEILING_1 to _3 read bluetoptile1 to bluetoptile3, while plain B_CEILING above
				// reads bluetoptile with no digit.
				tiles[ c.ordinal() ] = parser.load( pre + "bluetoptile1"
						+ post );
				break;
			case B_CEILING_2:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetoptile2"
						+ post );
				break;
			case B_CEILING_3:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetoptile3"
						+ post );
				break;
			case B_WALL_BLOOD_L:
				tiles[ c.ordinal() ] = parser.load( pre + "bluewallblood1"
						+ post );
				break;
			case B_WALL_BLOOD_U:
				tiles[ c.ordinal() ] = parser.load( pre + "bluewallblood2"
						+ post );
				break;
			case B_BUNK_LL_B:
				// The fourteen B_BUNK_ files run LL, L, LM, M, RM, R, RR, with _B odd and _T even.
				// For example, LM_B is 5 and LM_T is 6.
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk1"
						+ post );
				break;
			case B_BUNK_LL_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk2"
						+ post );
				break;
			case B_BUNK_L_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk3"
						+ post );
				break;
			case B_BUNK_L_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk4"
						+ post );
				break;
			case B_BUNK_LM_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk5"
						+ post );
				break;
			case B_BUNK_LM_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk6"
						+ post );
				break;
			case B_BUNK_RM_B:
				// The RM cases are listed before M, but their numbers (9 and 10) still follow the
				// LL-to-RR sequence. M takes 7 and 8 below.
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk9"
						+ post );
				break;
			case B_BUNK_RM_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk10"
						+ post );
				break;
			case B_BUNK_R_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk11"
						+ post );
				break;
			case B_BUNK_R_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk12"
						+ post );
				break;
			case B_BUNK_M_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk7"
						+ post );
				break;
			case B_BUNK_M_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk8"
						+ post );
				break;
			case B_BUNK_RR_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk13"
						+ post );
				break;
			case B_BUNK_RR_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluebunk14"
						+ post );
				break;
			case B_TUBE_1_B:
				// For B_TUBE_n the _B constant reads bluetesttube(2n-1) and the _T constant
				// bluetesttube(2n). For tube 3: _B reads bluetesttube5 and _T reads bluetesttube6.
				tiles[ c.ordinal() ] = parser.load( pre + "bluetesttube1"
						+ post );
				break;
			case B_TUBE_1_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetesttube2"
						+ post );
				break;
			case B_TUBE_2_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetesttube3"
						+ post );
				break;
			case B_TUBE_2_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetesttube4"
						+ post );
				break;
			case B_TUBE_3_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetesttube5"
						+ post );
				break;
			case B_TUBE_3_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetesttube6"
						+ post );
				break;
			case B_TUBE_4_B:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetesttube7"
						+ post );
				break;
			case B_TUBE_4_T:
				tiles[ c.ordinal() ] = parser.load( pre + "bluetesttube8"
						+ post );
				break;
			case B_EGG:
				tiles[ c.ordinal() ] = parser.load( pre + "bluefloorbrokenegg"
						+ post );
				break;
			case AMMO_LASER1:
				// These Tile.Chip constants go through loadTiles, so their files are looked up
				// with the "tile/" prefix, not the "item/" prefix used for the AMMO_ constants of
				// Item.Display.
				tiles[ c.ordinal() ] = parser.load( pre + "ammo_laser1"
						+ post );
				break;	
			case AMMO_LASER2:
				tiles[ c.ordinal() ] = parser.load( pre + "ammo_laser2"
						+ post );
				break;	
			case AMMO_LASER3:
				tiles[ c.ordinal() ] = parser.load( pre + "ammo_laser3"
						+ post );
				break;	
			case AMMO_LASEREMPTY:
				tiles[ c.ordinal() ] = parser.load( pre + "ammo_laserempty"
						+ post );
				break;	
			case B_TP_ACID:
				// Trap tiles exist once per tile set: TP_ for the early set, and B_TP_, S_TP_ and
				// D_TP_ here and below. Each set maps to its own base names.
				tiles[ c.ordinal() ] = parser.load( pre + "blueacidtrap"
						+ post );
				break;	
			case B_TP_PIT:
				tiles[ c.ordinal() ] = parser.load( pre + "bluepittrap"
						+ post );
				break;	
			case B_TP_SPIKE:
				tiles[ c.ordinal() ] = parser.load( pre + "bluespiketrap"
						+ post );
				break;	
			case S_BRIDGE:
				tiles[ c.ordinal() ] = parser.load( pre + "sbridge"
						+ post );
				break;	
			case S_DIRT:
				tiles[ c.ordinal() ] = parser.load( pre + "sdirt"
						+ post );
				break;	
			case S_DIRT_SKULL_1:
				tiles[ c.ordinal() ] = parser.load( pre + "sdirtskull1"
						+ post );
				break;	
			case S_DIRT_SKULL_2:
				tiles[ c.ordinal() ] = parser.load( pre + "sdirtskull2"
						+ post );
				break;	
			case S_TP_UNSPRUNG:
				tiles[ c.ordinal() ] = parser.load( pre + "sdirttrap"
						+ post );
				break;	
			case S_GRASS:
				tiles[ c.ordinal() ] = parser.load( pre + "sgrass"
						+ post );
				break;	
			case S_WALL_B:
				// S_WALL_B and S_WALL_T follow the digit pairing, with _B reading 1 and _T reading
				// 2.
				tiles[ c.ordinal() ] = parser.load( pre + "srock1"
						+ post );
				break;	
			case S_WALL_T:
				tiles[ c.ordinal() ] = parser.load( pre + "srock2"
						+ post );
				break;	
			case S_SPLIT_L_B:
				// The S_SPLIT_ group is numbered L_B 1, L_T 2, R_B 3, R_T 4, the same order as the
				// QUEEN_ and HOLE_ sprites.
				tiles[ c.ordinal() ] = parser.load( pre + "srocksplit1"
						+ post );
				break;	
			case S_SPLIT_L_T:
				tiles[ c.ordinal() ] = parser.load( pre + "srocksplit2"
						+ post );
				break;	
			case S_SPLIT_R_B:
				tiles[ c.ordinal() ] = parser.load( pre + "srocksplit3"
						+ post );
				break;	
			case S_SPLIT_R_T:
				tiles[ c.ordinal() ] = parser.load( pre + "srocksplit4"
						+ post );
				break;	
			case S_CEILING:
				tiles[ c.ordinal() ] = parser.load( pre + "stop"
						+ post );
				break;	
			case S_WATER:
				tiles[ c.ordinal() ] = parser.load( pre + "swater"
						+ post );
				break;	
			case S_WATER_EDGE:
				tiles[ c.ordinal() ] = parser.load( pre + "swateredge"
						+ post );
				break;	
			case S_DIRT_NORTH_B:
				// The NORTH constants read names containing "previous" and the SOUTH constants
				// names containing "next". The S_GRASS_ group below uses the same pairing.
				tiles[ c.ordinal() ] = parser.load( pre + "sdirtprevious1"
						+ post );
				break;	
			case S_DIRT_NORTH_T:
				tiles[ c.ordinal() ] = parser.load( pre + "sdirtprevious2"
						+ post );
				break;	
			case S_DIRT_SOUTH_B:
				tiles[ c.ordinal() ] = parser.load( pre + "sdirtnext1"
						+ post );
				break;	
			case S_DIRT_SOUTH_T:
				tiles[ c.ordinal() ] = parser.load( pre + "sdirtnext2"
						+ post );
				break;	
			case S_EGGWALL_L_B:
				// The S_EGGWALL_ group pairs L, M and R with the words left, middle and right, and
				// _B and _T with 1 and 2.
				tiles[ c.ordinal() ] = parser.load( pre + "seggsleft1"
						+ post );
				break;	
			case S_EGGWALL_L_T:
				tiles[ c.ordinal() ] = parser.load( pre + "seggsleft2"
						+ post );
				break;	
			case S_EGGWALL_M_B:
				tiles[ c.ordinal() ] = parser.load( pre + "seggsmiddle1"
						+ post );
				break;	
			case S_EGGWALL_M_T:
				tiles[ c.ordinal() ] = parser.load( pre + "seggsmiddle2"
						+ post );
				break;	
			case S_EGGWALL_R_B:
				tiles[ c.ordinal() ] = parser.load( pre + "seggsright1"
						+ post );
				break;	
			case S_EGGWALL_R_T:
				tiles[ c.ordinal() ] = parser.load( pre + "seggsright2"
						+ post );
				break;	
			case S_EGG_1:
				tiles[ c.ordinal() ] = parser.load( pre + "segg1"
						+ post );
				break;	
			case S_EGG_2:
				tiles[ c.ordinal() ] = parser.load( pre + "segg2"
						+ post );
				break;	
			case S_GRASS_NORTH_B:
				tiles[ c.ordinal() ] = parser.load( pre + "sgrassprevious1"
						+ post );
				break;	
			case S_GRASS_NORTH_T:
				tiles[ c.ordinal() ] = parser.load( pre + "sgrassprevious2"
						+ post );
				break;	
			case S_GRASS_SOUTH_B:
				tiles[ c.ordinal() ] = parser.load( pre + "sgrassnext1"
						+ post );
				break;	
			case S_GRASS_SOUTH_T:
				tiles[ c.ordinal() ] = parser.load( pre + "sgrassnext2"
						+ post );
				break;	
			case S_G2D_W:
				// The S_G2D_ constants are numbered W 1, E 2, S 3, N 4. This pairing exists only
				// in these four cases.
				tiles[ c.ordinal() ] = parser.load( pre + "sgrasstodirt1"
						+ post );
				break;	
			case S_G2D_E:
				tiles[ c.ordinal() ] = parser.load( pre + "sgrasstodirt2"
						+ post );
				break;	
			case S_G2D_S:
				tiles[ c.ordinal() ] = parser.load( pre + "sgrasstodirt3"
						+ post );
				break;	
			case S_G2D_N:
				tiles[ c.ordinal() ] = parser.load( pre + "sgrasstodirt4"
						+ post );
				break;	
			case S_TP_ACID:
				tiles[ c.ordinal() ] = parser.load( pre + "rockacidtrap"
						+ post );
				break;	
			case S_TP_PIT:
				tiles[ c.ordinal() ] = parser.load( pre + "rockpittrap"
						+ post );
				break;	
			case S_TP_SPIKE:
				tiles[ c.ordinal() ] = parser.load( pre + "rockspiketrap"
						+ post );
				break;	
			case H_FLOOR:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floor"
						+ post );
				break;	
			case H_MURAL_L_B:
				// For H_MURAL_x_y the digit is 3·column + row + 1, with L, M, R as columns 0 to 2
				// and B, M, T as rows 0 to 2. For example, H_MURAL_M_T gives 3·1 + 2 + 1 = 6,
				// which reads h_floormural6.
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural1"
						+ post );
				break;	
			case H_MURAL_L_M:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural2"
						+ post );
				break;	
			case H_MURAL_L_T:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural3"
						+ post );
				break;	
			case H_MURAL_M_B:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural4"
						+ post );
				break;	
			case H_MURAL_M_M:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural5"
						+ post );
				break;	
			case H_MURAL_M_T:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural6"
						+ post );
				break;	
			case H_MURAL_R_B:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural7"
						+ post );
				break;	
			case H_MURAL_R_M:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural8"
						+ post );
				break;	
			case H_MURAL_R_T:
				tiles[ c.ordinal() ] = parser.load( pre + "h_floormural9"
						+ post );
				break;	
			case H_PLAIN:
				tiles[ c.ordinal() ] = parser.load( pre + "h_plainfloor"
						+ post );
				break;	
			case H_TELEPORT:
				tiles[ c.ordinal() ] = parser.load( pre + "h_teleporter"
						+ post );
				break;	
			case H_CEILING:
				tiles[ c.ordinal() ] = parser.load( pre + "h_top"
						+ post );
				break;	
			case H_WALL_B:
				tiles[ c.ordinal() ] = parser.load( pre + "h_wall1"
						+ post );
				break;	
			case H_WALL_T:
				tiles[ c.ordinal() ] = parser.load( pre + "h_wall2"
						+ post );
				break;	
			case H_WINDOW_L_B:
				// For H_WINDOW_x_y the digit is 2·column + row + 1, with L, M, R as 0 to 2 and B,
				// T as 0 and 1. For example, H_WINDOW_M_T gives 2·1 + 1 + 1 = 4, which reads
				// h_window4.
				tiles[ c.ordinal() ] = parser.load( pre + "h_window1"
						+ post );
				break;	
			case H_WINDOW_L_T:
				tiles[ c.ordinal() ] = parser.load( pre + "h_window2"
						+ post );
				break;	
			case H_WINDOW_M_B:
				tiles[ c.ordinal() ] = parser.load( pre + "h_window3"
						+ post );
				break;	
			case H_WINDOW_M_T:
				tiles[ c.ordinal() ] = parser.load( pre + "h_window4"
						+ post );
				break;	
			case H_WINDOW_R_B:
				tiles[ c.ordinal() ] = parser.load( pre + "h_window5"
						+ post );
				break;	
			case H_WINDOW_R_T:
				tiles[ c.ordinal() ] = parser.load( pre + "h_window6"
						+ post );
				break;	
			case D_FLOOR:
				tiles[ c.ordinal() ] = parser.load( pre + "dfloor"
						+ post );
				break;	
			case D_CEILING_1:
				// D_CEILING_1 reads dtop with no digit, while _2 and _3 read dtop2 and dtop3. The
				// constant's digit is therefore not always copied into the base name.
				tiles[ c.ordinal() ] = parser.load( pre + "dtop"
						+ post );
				break;	
			case D_CEILING_2:
				tiles[ c.ordinal() ] = parser.load( pre + "dtop2"
						+ post );
				break;	
			case D_CEILING_3:
				tiles[ c.ordinal() ] = parser.load( pre + "dtop3"
						+ post );
				break;	
			case D_TP_UNSPRUNG:
				tiles[ c.ordinal() ] = parser.load( pre + "dtrapfloor"
						+ post );
				break;	
			case D_WALL_B:
				tiles[ c.ordinal() ] = parser.load( pre + "dwall1"
						+ post );
				break;	
			case D_WALL_T:
				tiles[ c.ordinal() ] = parser.load( pre + "dwall2"
						+ post );
				break;	
			case D_SUPPORT_B:
				tiles[ c.ordinal() ] = parser.load( pre + "dwallsupport1"
						+ post );
				break;	
			case D_SUPPORT_T:
				tiles[ c.ordinal() ] = parser.load( pre + "dwallsupport2"
						+ post );
				break;	
			case D_BROKEN_B:
				tiles[ c.ordinal() ] = parser.load( pre + "dbrokenwall1"
						+ post );
				break;	
			case D_BROKEN_T:
				tiles[ c.ordinal() ] = parser.load( pre + "dbrokenwall2"
						+ post );
				break;	
			case D_NORTH_B:
				// D_NORTH_ and D_SOUTH_ read base names ending in "room1" and "room2", with _B
				// reading 1 and _T reading 2.
				tiles[ c.ordinal() ] = parser.load( pre + "dperviousroom1"
						+ post );
				break;	
			case D_NORTH_T:
				tiles[ c.ordinal() ] = parser.load( pre + "dperviousroom2"
						+ post );
				break;	
			case D_SOUTH_B:
				tiles[ c.ordinal() ] = parser.load( pre + "dnextroom1"
						+ post );
				break;	
			case D_SOUTH_T:
				tiles[ c.ordinal() ] = parser.load( pre + "dnextroom2"
						+ post );
				break;	
			case D_TP_PIT:
				// The D_TP_ traps start their base names with "red" rather than "d". D_TP_ACID is
				// the last case, after which the loop moves to the next Tile.Chip constant or
				// ends.
				tiles[ c.ordinal() ] = parser.load( pre + "redpittrap"
						+ post );
				break;	
			case D_TP_SPIKES:
				tiles[ c.ordinal() ] = parser.load( pre + "redspiketrap"
						+ post );
				break;	
			case D_TP_ACID:
				tiles[ c.ordinal() ] = parser.load( pre + "redacidtrap"
						+ post );
				break;			
			}
		}
	}
	
	/**
	 * A list of utils, ordinal indicates position
	 */
	public enum Util {
		/**
		 * The declaration order is the index contract: each constant's ordinal is its slot in the
		 * array that loadUtil fills, so LOS_VISIBLE is slot 0. Inserting a constant shifts every
		 * later slot, and a new constant also needs a case in loadUtil or its slot stays
		 * untouched.
		 */
		LOS_VISIBLE,
		LOS_KNOWN,
		LOS_UNKNOWN,
		TITLE,
		GAME_OVER,
		MESSAGE_BAR,
		STATUS_BAR,
		MENU_BG,
		CURSOR,
		NAME_ENTRY,
		BLANK_BG,
		GAMEOVER_BG,
		DIARY_BG,
		/**
		 * The trailing comma after the last constant is legal Java and needs no semicolon, because
		 * the enum declares no other members. Util.values().length, 14, is the minimum length of
		 * the utils array.
		 */
		STATUS_BAR_SM,
	}

}
