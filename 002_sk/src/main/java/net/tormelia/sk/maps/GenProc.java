package net.tormelia.sk.maps;

import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.MapGenerator;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;

/**
 * Extension of the map generator that handles procedural generation
 * algorithms. Use for generators that generate the whole map from pure random.
 */
public abstract class GenProc extends MapGenerator {
	
	/** Candidate stair locations, one per room */
	protected Point[] stairUps;
	/**
	 * Same length as stairUps, filled for every room index.
	 */
	protected Point[] stairDowns;
	/** How many rooms we currently include */
	protected int roomcount;

	/**
	 * Creates a generatory thing on the given map
	 */
	public GenProc(Map target) {
		super(target);
	}
	
	/**
	 * Carves a path from one spot to another in data in an L shape
	 * @param x1 The start x
	 * @param y1 The start y
	 * @param x2 The end x
	 * @param y2 The end y
	 */
	protected void carvePath(int x1, int y1, int x2, int y2) {
		// The path turns once: either horizontal then vertical, or vertical then horizontal. Only
		// the cells after the start are carved.
		if (Game.getR().nextBoolean()) {
			carveLine(x1, y1, x2, y1);
			carveLine(x2, y1, x2, y2);
		} else {
			carveLine(x1, y1, x1, y2);
			carveLine(x1, y2, x2, y2);
		}
	}
	
	/**
	 * Initializes the generator and the stair lists for the given room count
	 * @param rooms The number of rooms to generate
	 */
	protected void init(int rooms) {
		// The stair arrays are sized to the room count, so subclasses must fill every index before
		// stairs are generated.
		super.init();
		roomcount = rooms;
		stairUps = new Point[roomcount];
		stairDowns = new Point[roomcount];
	}
	
	/**
	 * Carves a line between the given points in data, first vertically and
	 * then horizontally
	 * @param x1 The start x
	 * @param y1 The start y
	 * @param x2 The end x
	 * @param y2 The end y
	 */
	protected void carveLine(int x1, int y1, int x2, int y2) {
		// The start cell is not written; callers start from tiles that are already floor.
		int x = x1;
		int y = y1;
		while (y != y2) {
			if (y < y2) ++y;
			if (y > y2) --y;
			data[y][x] = Tile.Type.FLOOR;
		}
		while (x != x2) {
			if (x < x2) ++x;
			if (x > x2) --x;
			data[y][x] = Tile.Type.FLOOR;
		}
	}
	
	/**
	 * Determines if the given location can contain up stairs
	 * @param x The x in tiles to check
	 * @param y The y in tiles to check
	 * @return TRUE if up stairs can spawn here
	 */
	protected boolean isValidUpStairLoc(int x, int y) {
		if (map.getTile(x - 1, y).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x + 1, y).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x, y + 1).getType() == Tile.Type.FLOOR) return false;
    	// On the top row, the checks below the door are enough.
    	if (y == 0) return true;
    	if (map.getTile(x, y + 2).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x - 1, y - 1).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x, y - 1).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x + 1, y - 1).getType() == Tile.Type.FLOOR) return false;
    	return true;
	}
	
	/**
	 * Determines if the given location can contain down stairs
	 * @param x The x in tiles to check
	 * @param y The y in tiles to check
	 * @return TRUE if down stairs can spawn here
	 */
	protected boolean isValidDownStairLoc(int x, int y) {
		if (map.getTile(x + 1, y).getType() == Tile.Type.FLOOR) return false;
		if (map.getTile(x - 1, y).getType() == Tile.Type.FLOOR) return false;
		if (map.getTile(x, y).getType() == Tile.Type.FLOOR) return false;
		if (map.getTile(x, y - 1).getType() == Tile.Type.FLOOR) return false;
		if (map.getTile(x, y + 1).getType() == Tile.Type.FLOOR) return false;
		// These early returns stop the checks below the stairs at the bottom edge of the map.
		if (y + 1 >= map.getHeight()) return true;
		if (!(map.getTile(x - 1, y + 1).getType() == Tile.Type.CEILING))
				return false;
		if (!(map.getTile(x, y + 1).getType() == Tile.Type.CEILING))
				return false;
		if (!(map.getTile(x + 1, y + 1).getType() == Tile.Type.CEILING))
				return false;
		if (y + 3 >= map.getHeight()) return true;
		if (!(map.getTile(x - 1, y + 2).getType() == Tile.Type.CEILING))
				return false;
		if (!(map.getTile(x, y + 2).getType() == Tile.Type.CEILING))
				return false;
		if (!(map.getTile(x + 1, y + 2).getType() == Tile.Type.CEILING))
				return false;
		return true;
	}
	
	/**
	 * Adds up stairs to the actual map at the first valid candidate
	 * @return The location of the up stairs
	 */
	protected Point generateUpStairs() {
		// This assumes some candidate is valid. Otherwise i runs past the array and throws.
		Point upStairs = stairUps[0];
		int i = 1;
		while (!isValidUpStairLoc(upStairs.x, upStairs.y)) {
			upStairs = stairUps[i];
			++i;
		}
		addUpStairs(upStairs);
    	return upStairs;
    }
	
	/**
	 * Adds down stairs to the actual map at the last valid candidate
	 * @return The location of the down stairs
	 */
	protected Point generateDownStairs() {
    	// Searches from the last room backwards. If none is valid, i goes below 0 and throws.
    	Point downStairs = stairDowns[roomcount - 1];
    	int i = roomcount - 2;
    	while (!isValidDownStairLoc(downStairs.x, downStairs.y)) {
    		downStairs = stairDowns[i];
    		--i;
		}
    	addDownStairs(downStairs);
    	return downStairs;
    }
	
	/**
	 * Converts the top ceiling tile bordering a floor below it into another
	 * tile. Operation done in data.
	 * @param type The type to convert those CEILING tiles into
	 */
	protected void removeChunks(Tile.Type type) {
		for (int x = 0; x < map.getWidth(); ++x) {
			// The range keeps y - 1 and y + 2 inside the array. Only the topmost ceiling tile of a
			// band is converted, and only when floor lies one or two rows below.
			for (int y = 2; y < map.getHeight() - 3; ++y) {
				// ceiling edge with floor one or two tiles below
				if (data[y][x] == Tile.Type.CEILING &&
						!(data[y - 1][x] == Tile.Type.CEILING) &&
						(data[y + 1][x] == Tile.Type.FLOOR ||
						data[y + 2][x] == Tile.Type.FLOOR)) {
					data[y][x] = type;
				}
			}
		}
	}
	
	/**
	 * Helper method that determines a distance in tiles between two points
	 * @param x1 The x of the first point
	 * @param y1 The y of the first point
	 * @param x2 The x of the second point
	 * @param y2 The y of the second point
	 * @return The truncated distance in tiles between them
	 */
	protected static int dist(int x1, int y1, int x2, int y2) {
		// For example, (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1, because sqrt 2 is
		// truncated.
		return (int)Math.sqrt((x1-x2)*(x1-x2) + (y1-y2)*(y1-y2));
	}
	
	/**
	 * Turns the two ceiling tiles directly above a floor into walls, where
	 * three ceiling tiles are stacked on top of that floor
	 */
	protected void applyWalls() {
		for (int x = 0; x < map.getWidth(); ++x) {
			// The condition y < height - 3 keeps y + 3 in range.
			for (int y = 0; y < map.getHeight() - 3; ++y) {
				// Three ceilings over a floor: the lower two become wall and the top one stays
				// ceiling.
				if (data[y][x] == Tile.Type.CEILING &&
						data[y + 1][x] == Tile.Type.CEILING &&
						data[y + 2][x] == Tile.Type.CEILING &&
						data[y + 3][x] == Tile.Type.FLOOR) {
					data[y + 1][x] = Tile.Type.WALL;
					data[y + 2][x] = Tile.Type.WALL;
				}
			}
		}
	}
	
	/**
	 * Processes the current physical fabric and puts chip IDs on all tiles.
	 * Also unsets all tiles so that they're ready to be removed.
	 */
	protected void assignChipIDs() {
		for (int x = 0; x < map.getWidth(); ++x) {
			for (int y = 0; y < map.getHeight(); ++y) {
				  // All chips are computed before any tile is unset, so neighbour lookups still
				  // see every type.
				  map.getTile(x, y).generateChip(map, x, y);
			}
		}
		for (int x = 0; x < map.getWidth(); ++x) {
			for (int y = 0; y < map.getHeight(); ++y) {
				  map.getTile(x, y).unset();
			}
		}
	}
	
	/**
	 * Remove fat chunks so you have to enter the water
	 */
	protected void applyWater() {
		removeChunks(Tile.Type.WATER);
	}

}
