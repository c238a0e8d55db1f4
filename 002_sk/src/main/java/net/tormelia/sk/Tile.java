package net.tormelia.sk;

import java.util.Vector;

import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.items.Item;

/**
 * Represents a spot on the map, which may have items and various other
 * properties.
 */
public class Tile {
	
	/** Defines the results of a pickup action; either no item, one item,
	 * or too many to pickup without telling the player to pick one. */
	public static enum PickupResult { NO_ITEM, ONE_ITEM, MANY_ITEM }
	
	/** This enum defines the possible tilesets. */
	public static enum Set {
		DUNGEON, FLOODED, VINES, BLUE, SURFACE, HUB, DIG
	}
	
	/** The fundamental types of tiles */
	public static enum Type {
		CEILING, WATER, WALL, FLOOR, SPECWALL,
	}
	
	/** This enum defines which chip to use from the specified map based
	 * on the Type. */
	public static enum Chip {
		NULL,
		////// DUNGEON TILES //////
		DSTAIR, // 1
		DSTAIR_P, // 2
		FOUNTAIN, // 3
		WATER_T, // 4
		WATER_B, // 5
		SGLASS_B, // 6
		SGLASS_T, // 7
		SARC_B, // 8
		SARC_T, // 9
		BWALL_T, // A
		BWALL_B, // B
		STONESQ, // C
		TILE, // D
		USTAIR, // E
		USTAIR_P1, // F
		USTAIR_P2, // 10
		BAN_BLUE_B, // 11
		BAN_BLUE_T, // 12
		BAN_RED_B, // 13
		BAN_RED_T, // 14
		DIRT, // 15
		DRAGON_B, // 16
		DRAGON_T, // 17
		STONESQ_2, // 18
		WOOD_BRIDGE, // 19
		PIPE_B, // 1A
		PIPE_T, // 1B
		TP_SPIKES, // 1C
		TP_ACID, // 1D
		TP_UNSPRUNG, // 1E
		TP_PITFALL, // 1F
		////// FLOODED TILES //////
		FL_DSTAIR, // 20
		FL_USTAIR, // 21
		FL_PIPE_B, // 22
		FL_PIPE_T, // 23
		FL_BWALL_B, // 24
		FL_STONESQ, // 25
		VINE_B, // 26
		VINE_T, // 27
		STONESQ_MOSS, // 28
		FL_TILE, // 29
		GATE, // 2A
		BWALL_CRACK_B, // 2B
		BWALL_CRACK_T, // 2C
		FOUNTAIN_BLOOD, // 2D
		SKULL_1, // 2E
		SKULL_2, // 2F
		TP_UNSPRUNG_DIRT, // 30
		TP_UNSPRUNG_FL, // 31
		
		////// BLUE TILESET //////
		B_ALTERNATE_1, // 32
		B_ALTERNATE_2, // 33
		B_BROKEN_T, // 34
		B_BROKEN_B, // 35
		B_CLOSE_T, // 36
		B_CLOSE_B, // 37
		B_CONSOLE_T, // 38
		B_CONSOLE_B, // 39
		B_DETAIL_T, // 3A
		B_DETAIL_B, // 3B
		B_DIVIDER_L_T, // 3C
		B_DIVIDER_R_T, // 3D
		B_DIVIDER_L_B, // 3E
		B_DIVIDER_R_B, // 3F
		B_DOOR_L_T, // 40
		B_DOOR_L_B, // 41
		B_DOOR_M_T, // 42
		B_DOOR_M_B, // 43
		B_DOOR_R_T, // 44
		B_DOOR_R_B, // 45
		B_FIVE_T, // 46
		B_FIVE_B, // 47
		B_FLOOR, // 48
		B_TP_UNSPRUNG, // 49
		B_FOUR_T, // 4A
		B_FOUR_B, // 4B
		B_LIGHT_T, // 4C
		B_LIGHT_B, // 4D
		B_ONE_T, // 4E
		B_ONE_B, // 4F
		B_PANEL_T, // 50
		B_PANEL_B, // 51
		B_POLE_B, // 52
		B_POLE_T, // 53
		B_RIVET_LOW_L, // 54
		B_RIVET_HI_L, // 55
		B_RIVET_LOW_R, // 56
		B_RIVET_HI_R, // 57
		B_SPLIT_T, // 58
		B_SPLIT_B, // 59
		B_THREE_T, // 5A
		B_THREE_B, // 5B
		B_CEILING, // 5C
		B_TWO_T, // 5D
		B_TWO_B, // 5E
		B_WALL_T, // 5F
		B_WALL_B, // 60
		B_WINDOW_L_T, // 61
		B_WINDOW_L_B, // 62
		B_WINDOW_R_T, // 63
		B_WINDOW_R_B, // 64
		B_DIVIDER_M_T, // 65 
		B_DIVIDER_M_B, // 66
		B_BOX, // 67
		B_FLOOR_BLOOD1, // 68
		B_FLOOR_BLOOD2, // 69
		B_FLOOR_BLOOD3, // 6A
		B_FLOOR_BLOOD4, // 6B
		B_CEILING_1, // 6C
		B_CEILING_2, // 6D
		B_CEILING_3, // 6E
		B_WALL_BLOOD_L, // 6F
		B_WALL_BLOOD_U, // 70
		B_BUNK_LL_B, // 71
		B_BUNK_LL_T, // 72
		B_BUNK_L_B, // 73
		B_BUNK_L_T, // 74
		B_BUNK_LM_B, // 75
		B_BUNK_LM_T, // 76
		B_BUNK_RM_B, // 77
		B_BUNK_RM_T, // 78
		B_BUNK_R_B, // 79
		B_BUNK_R_T, // 7A
		B_BUNK_M_B, // 7B
		B_BUNK_M_T, // 7C
		B_BUNK_RR_B, // 7D
		B_BUNK_RR_T, // 7E
		B_TUBE_1_B, // 7F
		B_TUBE_1_T, // 80
		B_TUBE_2_B, // 81
		B_TUBE_2_T, // 82
		B_TUBE_3_B, // 83
		B_TUBE_3_T, // 84
		B_TUBE_4_B, // 85
		B_TUBE_4_T, // 86
		B_EGG, // 87
		AMMO_LASER1, // 88
		AMMO_LASER2, // 89
		AMMO_LASER3, // 8A
		AMMO_LASEREMPTY, // 8B
		B_TP_ACID, // 8C
		B_TP_PIT, // 8D
		B_TP_SPIKE, // 8E
		
		////// SURFACE //////
		// The start of the surface tileset (or at least related).
		S_BRIDGE, // 8F
		S_DIRT, // 90
		S_DIRT_SKULL_1, // 91
		S_DIRT_SKULL_2, // 92
		S_TP_UNSPRUNG,  // 93
		S_GRASS, // 94
		S_WALL_B, // 95
		S_WALL_T, // 96
		S_SPLIT_L_B, // 97
		S_SPLIT_L_T, // 98
		S_SPLIT_R_B, // 99
		S_SPLIT_R_T, // 9A
		S_CEILING, // 9B
		S_WATER, // 9C
		S_WATER_EDGE, // 9D
		S_DIRT_NORTH_B, // 9E
		S_DIRT_NORTH_T, // 9F
		S_DIRT_SOUTH_B, // A0
		S_DIRT_SOUTH_T, // A1
		S_EGGWALL_L_B, // A2
		S_EGGWALL_L_T, // A3
		S_EGGWALL_M_B, // A4
		S_EGGWALL_M_T, // A5
		S_EGGWALL_R_B, // A6
		S_EGGWALL_R_T, // A7
		S_EGG_1, // A8
		S_EGG_2, // A9
		S_GRASS_NORTH_B, // AA
		S_GRASS_NORTH_T, // AB
		S_GRASS_SOUTH_B, // AC
		S_GRASS_SOUTH_T, // AD
		S_G2D_W, // AE
		S_G2D_E, // AF
		S_G2D_S, // B0
		S_G2D_N, // B1
		S_TP_ACID, // B2
		S_TP_PIT, // B3
		S_TP_SPIKE, // B4
		
		////// HUB //////
		// The start of the hub tileset.
		H_FLOOR, // B5
		H_MURAL_L_B, // B6
		H_MURAL_L_M, // B7
		H_MURAL_L_T, // B8
		H_MURAL_M_B, // B9
		H_MURAL_M_M, // BA
		H_MURAL_M_T, // BB
		H_MURAL_R_B, // BC
		H_MURAL_R_M, // BD
		H_MURAL_R_T, // BE
		H_PLAIN, // BF
		H_TELEPORT, // C0
		H_CEILING, // C1
		H_WALL_B, // C2
		H_WALL_T, // C3
		H_WINDOW_L_B, // C4
		H_WINDOW_L_T, // C5
		H_WINDOW_M_B, // C6
		H_WINDOW_M_T, // C7
		H_WINDOW_R_B, // C8
		H_WINDOW_R_T, // C9
		
		////// DIG //////
		// The start of the dig tileset.
		D_FLOOR, // CA
		D_CEILING_1, // CB
		D_CEILING_2, // CC
		D_CEILING_3, // CD
		D_TP_UNSPRUNG, // CE
		D_WALL_B, // CF
		D_WALL_T, // D0
		D_SUPPORT_B, // D1
		D_SUPPORT_T, // D2
		D_BROKEN_B, // D3
		D_BROKEN_T, // D4
		D_NORTH_B, // D5
		D_NORTH_T, // D6
		D_SOUTH_B, // D7
		D_SOUTH_T, // D8
		D_TP_PIT, // D9
		D_TP_SPIKES, // DA
		D_TP_ACID, // DB
	}
	
	/** Vector (genericly Dynamic Array) of the items on this tile */
	private Vector<Item> items;
	
	/** Feature which is on this tile */
	private DungeonFeature feature;
	
	/** Which tile it is */
	private Type id;
	
	/** Which chip the tile uses */
	private Chip chip;
	
	/** Used by generateChip to keep it from setting up already set chips. */
	private boolean set;
	
	/**
	 * Constructor
	 * @param tileID The id (or type, if you will) of this tile
	 */
	public Tile(Type tileID) {
		id = tileID;
		items = new Vector<Item>();
		set = false;
	}
	
	/**
	 * Adds an item to this tile
	 * @param item The item to add
	 */
	public void addItem(Item item) {
		items.add(item);
	}
	
	/**
	 * Adds a vector of items to this tile
	 * @param list The vector of items to add
	 */
	public void addItem(Vector<Item> list) {
		for (int i = 0; i < list.size(); i++) {
			addItem(list.get(i));
		}
	}
	
	/**
	 * Adds the non-null entries among the first ten of an array of items
	 * to this tile
	 * @param list The array of items to add
	 */
	public void addItem(Item[] list) {
		// Only indices 0 through 9 are read, so the array must have at least ten entries or this
		// throws. Entries past ten are ignored.
		for (int i = 0; i < 10; i++) {
			if (list[i] != null) addItem(list[i]);
		}
	}
	
	/**
	 * Sets the tile
	 * @param type The tile to set to
	 */
	public void setType(Type type) {
		id = type;
	}
	
	/**
	 * Sets the Chip for this tile, from the CHIP enum.
	 * @param newChip The chip to set
	 */
	public void setChip(Chip newChip) {
		chip = newChip;
	}
	
	/**
	 * Gets a string of items on this tile. Presently only names a single item.
	 * @return The description of items on the tile, or empty string if none
	 */
	public String getMsg() {
		if (items.size() > 0) {
			if (items.size() > 1) {
				return "Several items are lying here. ";
			} else {
				return "A " + items.get(0).getDisplayName() + " is lying here. ";
			}
		} else {
			return "";
		}
	}
	
	/**
	 * Sets the feature on this tile.
	 * @param newFeature The feature on the tile.
	 */
	public void setFeature(DungeonFeature newFeature) {
		this.feature = newFeature;
		// The feature is told its tile right after assignment, so the feature must not be null.
		this.feature.onPlace(this);
	}
	
	/**
	 * Gets the description of this tile
	 * @return A description of the tile
	 */
	public String getDescription() {
		String out;
		
		// Add base terrain
		switch (id) {
		case CEILING:
			out = "Ceiling";
			break;
		case FLOOR:
			out = "Floor";
			break;
		case WALL:
		case SPECWALL:
			out = "Wall";
			break;
		case WATER:
			out = "Water";
			break;
		default:
			String info = "No terrain descriptor for:\n" + this.toString();
			Game.error(new ErrorReport(new Exception(), info));
			out = "";
			break;
		}
		
		// This compares references, so a name that equals "" but is a different string object
		// still gets appended.
		if (feature != null && feature.getName() != "") {
			out += ", " + " a " + feature.getName();
		}
		
		return out;
	}
	
	/**
	 * Checks to see if we have items on top of us.
	 * @return item pickup possibilities
	 */
	public PickupResult pickup() {
		if (items.size() == 0) {
			return PickupResult.NO_ITEM;
		} else if (items.size() == 1) {
			return PickupResult.ONE_ITEM;
		} else {
			return PickupResult.MANY_ITEM;
		}
	}
	
	/**
	 * Grabs the first item on the list and returns it
	 * @return Whatever is the first item on the pile of items. Returns null
	 * if there are no items.
	 */
	public Item pickOneItem() {
		if (items.isEmpty()) return null;
		Item item = items.get(0);
		// Removing from the front shifts the rest down, so the items come off in the order they
		// were added.
		items.remove(0);
		return item;
	}
	
	/** @return the items */
	public Vector<Item> getItems() {
		// This returns the live vector, so changes made by the caller change this tile.
		return items;
	}

	/** @return the id */
	public Type getType() {
		return id;
	}
	
	/** @return the chip */
	public Chip getChip() {
		return chip;
	}
	
	/** @return the feature */
	public DungeonFeature getFeature() {
		return feature;
	}
	
	/** @return whether the base type of the tile allows passage. */
	public boolean isBasePassable() {
		switch (id) {
		case FLOOR:
			return true;
		case WALL:
		case CEILING:
		case WATER:
		case SPECWALL:
			return false;
		default:
			String info = "No base tile ID found for " + id + "\nin tile"
					+ this;
			Game.error(new ErrorReport(new Exception(), info));
			return false;
		}
	}
	
	/** @return whether entities may pass through this tile */
	public boolean isPassable() {
		// A feature can only block passage; it never makes an impassable base passable.
		if (feature != null && !feature.isPassable()) return false;
		return isBasePassable(); 
	}
	
	/** @return whether the tile stops outward sight (whether you see through
	 * this tile). WATER is considered transparent. :/ */
	public boolean isTransparent() {
		// Water and walls return true, and every other type follows isBasePassable, so only floor
		// returns true among the rest.
		switch (id) {
		case WATER:
		case WALL:
		case SPECWALL:
			return true;
		default:
			return isBasePassable();
		}
	}
	
	/** @return whether an item possibly can be placed here. This does not
	 * check entities. */
	public boolean canPutItemHere() {
		// Any feature at all blocks item placement, even one that can be walked through.
		return isBasePassable() && feature == null;
	}
	
	/**
	 * Generates a chip according to the chipset defined in map and assigns it
	 * to the chip enum
	 * @param m The map to generate the chip from
	 * @param x The x coordinate of the space on the map
	 * @param y The y coordinate of the space on the map
	 */
	public void generateChip(Map m, int x, int y) {
		// Generation runs at most once per tile; a neighbour that already assigned this tile a
		// chip marks it set, so this tile's own pass is skipped and that chip is kept. Calling
		// unset() allows generation to run again.
		if (set == true && chip != null) return; // Already completed gen
		Type lType = null;
		// Both neighbour types stay null at the map edges. The left neighbour is read only when x
		// > 1, so x == 1 also sees null on the left.
		if (x > 1) lType = m.getTile(x - 1, y).getType();
		Type rType = null;
		if (x < m.getWidth() - 1)  rType = m.getTile(x + 1, y).getType();
		
		switch (m.getChipset()) {
		case DUNGEON:
			// TODO: add dungeon chip generation
			break;
		case SURFACE:
			switch(this.id) {
			case CEILING:
				chip = Chip.S_CEILING;
				break;
			case FLOOR:
				// Skulls are rare
				int r = Game.getR().nextInt(200);
				if (r < 1) {
					chip = Chip.S_DIRT_SKULL_1;
				} else if (r < 2) {
					chip = Chip.S_DIRT_SKULL_2;
				} else {
					chip = Chip.S_DIRT;
				}
				break;
			case WATER:
				// Water under water is deep water. Surface water gets the edge chip, unless a 10%
				// roll with water on both sides lays a bridge instead.
				if (y != 0 && m.getTile(x, y - 1).getType() == Type.WATER) {
					// This should show up well below the surface
					chip = Chip.S_WATER;
				} else if (Game.getR().nextInt(100) < 10
						&& m.getTile(x - 1, y).id == Type.WATER
						&& m.getTile(x + 1, y).id == Type.WATER) {
					// Place a bridge down through the water
					for (int i = y; m.getTile(x, i).id == Type.WATER; i++) {
						m.getTile(x, i).id = Type.FLOOR;
						m.getTile(x, i).chip = Chip.S_BRIDGE;
					}
				} else {
					// This should show up on top of (or on) the surface
					chip = Chip.S_WATER_EDGE;
				}
				break;
			case WALL:
				chip = Chip.S_WALL_B;
				// A wall with a wall above gets a top piece. Seven percent of the time, when this
				// wall and the next two to the right are all wall, a two-tile split spans x and x
				// + 1.
				if (m.getTile(x, y - 1).getType() == Type.WALL) {
					m.getTile(x, y - 1).chip = Chip.S_WALL_T;
					int r1 = Game.getR().nextInt(100);
					if(rType == Type.WALL
							&& m.getTile(x + 2, y).getType() == Type.WALL
							&& r1 < 7) {
							// Reserving the right-hand column stops its own later pass from
							// replacing the split's right half with a plain wall.
							m.getTile(x + 1, y).set = true;
							m.getTile(x + 1, y - 1).set = true;
						chip = Chip.S_SPLIT_L_B;
						m.getTile(x, y - 1).setWallTexture(Chip.S_SPLIT_L_T);
						m.getTile(x + 1, y).setWallTexture(Chip.S_SPLIT_R_B);
						m.getTile(x + 1, y - 1).setWallTexture(Chip.S_SPLIT_R_T);
					}
				}
				break;
			}
			break;
		case BLUE:
			switch(this.id) {
			case CEILING:
				// Variant ceilings are rare.
				int r = Game.getR().nextInt(100);
				if (r < 2) {
					chip = Chip.B_CEILING_3;
				} else if (r < 4) {
					chip = Chip.B_CEILING_2;
				} else {
					chip = Chip.B_CEILING_1;
				}
				break;
			case FLOOR: {
				// Out of 200 rolls, each of the three blood variants takes 1.
				int r1 = Game.getR().nextInt(200);
				if (r1 < 1) {
					chip = Chip.B_FLOOR_BLOOD1;
				} else if (r1 < 2) {
					chip = Chip.B_FLOOR_BLOOD2;
				} else if (r1 < 3) {
					chip = Chip.B_FLOOR_BLOOD3;
					// The third blood splat runs onto the floor tile below. Marking that tile set
					// keeps its own pass from replacing the splat.
					if (m.getTile(x, y + 1).getType() == Type.FLOOR) {
						m.getTile(x, y + 1).chip = Chip.B_FLOOR_BLOOD4;
						m.getTile(x, y + 1).set = true;
					}
				} else {
						chip = Chip.B_FLOOR;
				}
				break;
			}
			case WALL:
				chip = Chip.B_WALL_B;
				// Wall bottoms make the tops, where the details are.
				if (m.getTile(x, y - 1).getType() == Type.WALL) {
					// The bottom wall tile paints the tile above it as its top half, so a wall two
					// tiles high is decorated from its lower row. A lone wall tile with no wall
					// above keeps only its bottom chip.
					m.getTile(x, y - 1).chip = Chip.B_WALL_T;

					// Open ground on one side picks a divider end cap. With open ground on both
					// sides it picks the middle divider, and only walls with no open ground beside
					// them get random detail.
					if (lType == Type.FLOOR || lType == Type.WATER) {
						if (rType == Type.FLOOR || rType == Type.WATER) {
							chip = Chip.B_DIVIDER_M_B;
							m.getTile(x, y - 1).chip = Chip.B_DIVIDER_M_T;
						} else {
							chip = Chip.B_DIVIDER_L_B;
							m.getTile(x, y - 1).chip = Chip.B_DIVIDER_L_T;
						}
					} else if (rType == Type.FLOOR || rType == Type.WATER) {
						chip = Chip.B_DIVIDER_R_B;
						m.getTile(x, y - 1).chip = Chip.B_DIVIDER_R_T;
					} else {
						// Out of 150 rolls, broken wall takes 3, console, detail and each tube
						// take 1, light, panel and pole take 2 each, and blood takes 3. Rolls 18
						// to 34 try a span decoration that needs three walls in a row. Every other
						// roll keeps the plain wall.
						int r1 = Game.getR().nextInt(150);
						if (r1 < 3) {
							chip = Chip.B_BROKEN_B;
							m.getTile(x, y - 1).chip = Chip.B_BROKEN_T;
						} else if (r1 < 4) {
							chip = Chip.B_CONSOLE_B;
							m.getTile(x, y - 1).chip = Chip.B_CONSOLE_T;
						} else if (r1 < 5) {
							chip = Chip.B_DETAIL_B;
							m.getTile(x, y - 1).chip = Chip.B_DETAIL_T;
						} else if (r1 < 7) {
							chip = Chip.B_LIGHT_B;
							m.getTile(x, y - 1).chip = Chip.B_LIGHT_T;
						} else if (r1 < 9) {
							chip = Chip.B_PANEL_B;
							m.getTile(x, y - 1).chip = Chip.B_PANEL_T;
						} else if (r1 < 11) {
							chip = Chip.B_POLE_B;
							m.getTile(x, y - 1).chip = Chip.B_POLE_T;
						} else if (r1 < 14) {
							if (Game.getR().nextBoolean()) {
								chip = Chip.B_WALL_B;
								m.getTile(x, y - 1).chip = Chip.B_WALL_BLOOD_U;
							} else {
								chip = Chip.B_WALL_BLOOD_L;
								m.getTile(x, y - 1).chip = Chip.B_WALL_T;
							}
						} else if (r1 < 15) {
							chip = Chip.B_TUBE_1_B;
							m.getTile(x, y - 1).chip = Chip.B_TUBE_1_T;
						} else if (r1 < 16) {
							chip = Chip.B_TUBE_2_B;
							m.getTile(x, y - 1).chip = Chip.B_TUBE_2_T;
						} else if (r1 < 17) {
							chip = Chip.B_TUBE_3_B;
							m.getTile(x, y - 1).chip = Chip.B_TUBE_3_T;
						} else if (r1 < 18) {
							chip = Chip.B_TUBE_4_B;
							m.getTile(x, y - 1).chip = Chip.B_TUBE_4_T;
						} else if ((r1 < 35) && rType == Type.WALL 
								&& m.getTile(x + 2, y).getType() == Type.WALL) {
							// Decorate a span of wall starting here
							m.getTile(x + 1, y).set = true;
							m.getTile(x + 1, y - 1).set = true;
							int longBunk = Game.getR().nextInt(100);
							// When the wall runs eight tiles from x through x + 7, a seven-tile
							// bunk always wins over the two-tile options. longBunk is rolled first
							// but only picks among the shorter spans.
							if (m.getTile((x + 3), y).getType() == Type.WALL
									&& m.getTile((x + 4), y).getType() == Type.WALL
									&& m.getTile((x + 5), y).getType() == Type.WALL
									&& m.getTile((x + 6), y).getType() == Type.WALL
									&& m.getTile((x + 7), y).getType() == Type.WALL) {
								// Make a long bunk
								m.getTile((x + 2), y).set = true;
								m.getTile((x + 2), y - 1).set = true;
								m.getTile((x + 3), y).set = true;
								m.getTile((x + 3), y - 1).set = true;
								m.getTile((x + 4), y).set = true;
								m.getTile((x + 4), y - 1).set = true;
								m.getTile((x + 5), y).set = true;
								m.getTile((x + 5), y - 1).set = true;
								m.getTile((x + 6), y).set = true;
								m.getTile((x + 6), y - 1).set = true;
								
								m.getTile((x), y).setWallTexture(Chip.B_BUNK_LL_B);
								m.getTile((x), y - 1).setWallTexture(Chip.B_BUNK_LL_T);
								m.getTile((x + 1), y).setWallTexture(Chip.B_BUNK_L_B);
								m.getTile((x + 1), y - 1).setWallTexture(Chip.B_BUNK_L_T);
								m.getTile((x + 2), y).setWallTexture(Chip.B_BUNK_LM_B);
								m.getTile((x + 2), y - 1).setWallTexture(Chip.B_BUNK_LM_T);
								m.getTile((x + 3), y).setWallTexture(Chip.B_BUNK_M_B);
								m.getTile((x + 3), y - 1).setWallTexture(Chip.B_BUNK_M_T);
								m.getTile((x + 4), y).setWallTexture(Chip.B_BUNK_RM_B);
								m.getTile((x + 4), y - 1).setWallTexture(Chip.B_BUNK_RM_T);
								m.getTile((x + 5), y).setWallTexture(Chip.B_BUNK_R_B);
								m.getTile((x + 5), y - 1).setWallTexture(Chip.B_BUNK_R_T);
								m.getTile((x + 6), y).setWallTexture(Chip.B_BUNK_RR_B);
								m.getTile((x + 6), y - 1).setWallTexture(Chip.B_BUNK_RR_T);
							
							} else if (longBunk < 50) {
								// Window
								chip = Chip.B_WINDOW_L_B;
								m.getTile(x, y - 1).setWallTexture(Chip.B_WINDOW_L_T);
								m.getTile(x + 1, y).setWallTexture(Chip.B_WINDOW_R_B);
								m.getTile(x + 1, y - 1).setWallTexture(Chip.B_WINDOW_R_T);
							} else if (longBunk < 65) {
								// Low rivets
								chip = Chip.B_RIVET_LOW_L;
								m.getTile(x, y - 1).setWallTexture(Chip.B_WALL_T);
								m.getTile(x + 1, y).setWallTexture(Chip.B_RIVET_LOW_R);
								m.getTile(x + 1, y - 1).setWallTexture(Chip.B_WALL_T);
							} else if (longBunk < 80) {
								// High rivets
								chip = Chip.B_WALL_B;
								m.getTile(x, y - 1).setWallTexture(Chip.B_RIVET_HI_L);
								m.getTile(x + 1, y).setWallTexture(Chip.B_WALL_B);
								m.getTile(x + 1, y - 1).setWallTexture(Chip.B_RIVET_HI_R);
							} else {
								// Two random number panels
								r1 = Game.getR().nextInt(5) + 1;
								m.getTile(x, y).setWallTexture(numToChip(r1, false));
								m.getTile(x, y - 1).setWallTexture(numToChip(r1, true));
								r1 = Game.getR().nextInt(5) + 1;
								m.getTile(x + 1, y).setWallTexture(numToChip(r1, false));
								m.getTile(x + 1, y - 1).setWallTexture(numToChip(r1, true));
							}
						}
					}
				}
				break;
			}
			break;
		case DIG:
			switch(this.id) {
			case CEILING:
				switch(Game.getR().nextInt(3)) {
				case 0:
					chip = Chip.D_CEILING_1;
					break;
				case 1:
					chip = Chip.D_CEILING_2;
					break;
				case 2:
					chip = Chip.D_CEILING_3;
					break;
				}
				break;
			case FLOOR:
				chip = Chip.D_FLOOR;
				break;
			case WALL:
				chip = Chip.D_WALL_B;
				if(m.getTile(x, y - 1).getType() == Type.WALL) {
					m.getTile(x, y - 1).chip = Chip.D_WALL_T;
					int r = Game.getR().nextInt(100);
					if(r < 10) {
						chip = Chip.D_SUPPORT_B;
						m.getTile(x, y - 1).chip = Chip.D_SUPPORT_T;
					}else if(r < 30) {
						chip = Chip.D_BROKEN_B;
						m.getTile(x, y - 1).chip = Chip.D_BROKEN_T;
					}
					// The eggwall covers x through x + 2, and the x + 3 check is repeated. The
					// bound is read from the current game map, not from m.
					if(x < Game.getMap().getWidth() - 4 && m.getTile(x + 3, y).getType() == Type.WALL
							&& m.getTile(x + 3, y).getType() == Type.WALL && Game.getR().nextInt(10) == 0) {
						//Eggwalls
						m.getTile(x + 1, y).set = true;
						m.getTile(x + 1, y - 1).set = true;
						m.getTile(x + 2, y).set = true;
						m.getTile(x + 2, y - 1).set = true;
						chip = Chip.S_EGGWALL_L_B;
						m.getTile(x, y - 1).setWallTexture(Chip.S_EGGWALL_L_T);
						m.getTile(x + 1, y).setWallTexture(Chip.S_EGGWALL_M_B);
						m.getTile(x + 1, y - 1).setWallTexture(Chip.S_EGGWALL_M_T);
						m.getTile(x + 2, y).setWallTexture(Chip.S_EGGWALL_R_B);
						m.getTile(x + 2, y - 1).setWallTexture(Chip.S_EGGWALL_R_T);
					}
				}
				break;
			default:
				break;
			}
			break;
		case FLOODED:
			// TODO: create flooded generator chipset
			break;
		case HUB:
			// TODO: create hub generator
			break;
		case VINES:
			break;
		default:
			break;
		}
		// Mark the tile done before the fallback, so even a tileset with no rules for this type is
		// never generated twice.
		set = true;
		// Fall back to a debug texture when no chip was chosen.
		if (this.chip == null) this.chip = Chip.TP_ACID;
	}
	
	@Override
	public String toString() {
		return this.id + "(" + this.chip + ")";
	}
	
	/** unsets the tile so its chip can be generated again **/
	public void unset() {
		this.set = false;
	}
	
	/** sets the chip, but only if this tile is a wall
	 * @param chip the chip of the wall to set **/
	protected void setWallTexture(Chip chip) {
		// Non-wall tiles silently keep their current chip, so a span decoration can never paint
		// over floor.
		if (this.getType() == Tile.Type.WALL) this.setChip(chip);
	}
	
	/** gets the chip for a number from 1 - 5, either its upper or lower half
	 * @param n - a number between 1 and 5
	 * @param twoHigh - if true, returns the upper half
	 * @return the corresponding chip, or null if n is out of range **/
	protected Chip numToChip(int n, boolean twoHigh) {
		// Any value outside 1 to 5 returns null.
		switch(n) {
			case 1:
				return (!twoHigh)? Chip.B_ONE_B : Chip.B_ONE_T;
			case 2:
				return (!twoHigh)? Chip.B_TWO_B : Chip.B_TWO_T;
			case 3:
				return (!twoHigh)? Chip.B_THREE_B : Chip.B_THREE_T;
			case 4:
				return (!twoHigh)? Chip.B_FOUR_B : Chip.B_FOUR_T;
			case 5:
				return (!twoHigh)? Chip.B_FIVE_B : Chip.B_FIVE_T;
		}
		return null;
	}
}
