package net.tormelia.gar.maps;

import net.tormelia.gar.Game;
import net.tormelia.gar.Map;
import net.tormelia.gar.MapGenerator;
import net.tormelia.gar.Point;
import net.tormelia.gar.Tile;

/**
 * Any procedural map generator extends this.
 */
public abstract class GenProc extends MapGenerator {

	protected Point[] stairUps;
	protected Point[] stairDowns;
	protected int roomcount;
	
	/**
	 * Creates a new generator for the given map
	 * @param m The map it's generating for
	 */
	public GenProc(Map m) {
		super(m);
	}
	
	/**
	 * Carves an L-shaped path between two points, picking at random whether
	 * to go horizontally or vertically first.
	 * @param x1 The first x
	 * @param y1 The first y
	 * @param x2 The second x
	 * @param y2 The second y
	 */
	protected void carvePath(int x1, int y1, int x2, int y2) {
		// Either order ends at the same point; the coin flip only decides which corner the L turns
		// at.
		if(Game.getR().nextBoolean()) {
			carveLine(x1, y1, x2, y1);
			carveLine(x2, y1, x2, y2);
		} else {
			carveLine(x1, y1, x1, y2);
			carveLine(x1, y2, x2, y2);
		}
	}
	
	/**
	 * Must be called in all procedural generators before adding rooms.
	 * Initializes the stair arrays
	 * @param rooms The number of rooms being added
	 */
	protected void init(int rooms) {
		super.init();
		// Both stair arrays get one slot per room, which the stair searches rely on when indexing.
		roomcount = rooms;
		stairUps = new Point[roomcount];
		stairDowns = new Point[roomcount];
	}
	
	/**
	 * Carves floor from the first point to the second, first vertically and
	 * then horizontally. The starting tile itself is not carved.
	 * @param x1 The first x
	 * @param y1 The first y
	 * @param x2 The second x
	 * @param y2 The second y
	 */
	protected void carveLine(int x1, int y1, int x2, int y2) {
		int x = x1;
		int y = y1;
		// The vertical leg always runs before the horizontal one, so the corner tile is (x1, y2).
		while(y != y2) {
			if(y < y2) y++;
			if(y > y2) y--;
			data[y][x] = Tile.Type.FLOOR;
		}
		while(x != x2) {
			if(x < x2) x++;
			if(x > x2) x--;
			data[y][x] = Tile.Type.FLOOR;
		}
	}
	
	/**
	 * Checks if the spot is a valid location for up stairs. There are
	 * some requirements for it to be valid, which this method enforces.
	 * @param x The x location
	 * @param y The y location
	 * @return True if the location is valid.
	 */
	protected boolean isValidUpStairLoc(int x, int y) {
		if(map.getTile(x - 1, y).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x + 1, y).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x, y + 1).getID() == Tile.Type.FLOOR) return false;
		// On the top row there is nothing above to inspect, so only the row itself and the tile
		// below are required to be non-floor.
		if(y == 0) return true;
		if(map.getTile(x, y + 2).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x - 1, y - 1).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x, y - 1).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x + 1, y - 1).getID() == Tile.Type.FLOOR) return false;
		return true;
	}
	
	/**
	 * Checks if the spot is a valid location for down stairs. There are
	 * some requirements for it to be valid, which this method enforces.
	 * @param x The x location
	 * @param y The y location
	 * @return True if the location is valid.
	 */
	protected boolean isValidDownStairLoc(int x, int y) {
		if(map.getTile(x + 1, y).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x - 1, y).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x, y).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x, y - 1).getID() == Tile.Type.FLOOR) return false;
		if(map.getTile(x, y + 1).getID() == Tile.Type.FLOOR) return false;
		// Near the bottom edge the rows below may not exist, so the check stops early; with two
		// rows left, only the first row below is tested.
		if(y + 1 >= map.getHeight()) return true;
		// Below the stairs must be solid ceiling three wide, so the stairs sit in a wall face
		// rather than a shallow seam.
		if(map.getTile(x - 1, y + 1).getID() != Tile.Type.CEILING) return false;
		if(map.getTile(x, y + 1).getID() != Tile.Type.CEILING) return false;
		if(map.getTile(x + 1, y + 1).getID() != Tile.Type.CEILING) return false;
		if(y + 3 >= map.getHeight()) return true;
		if(map.getTile(x - 1, y + 2).getID() != Tile.Type.CEILING) return false;
		if(map.getTile(x, y + 2).getID() != Tile.Type.CEILING) return false;
		if(map.getTile(x + 1, y + 2).getID() != Tile.Type.CEILING) return false;
		return true;
	}
	
	/**
	 * Generates up stairs for the map, using the first valid candidate
	 * location starting from the first room.
	 * @return The up stairs location
	 */
	protected Point generateUpStairs() {
		Point upStairs = stairUps[0];
		int i = 1;
		// Scans candidates from the first room onward; if no room's candidate passes the check,
		// the index runs past the array and throws, so at least one valid spot must exist.
		while(!isValidUpStairLoc(upStairs.x, upStairs.y)) {
			upStairs = stairUps[i];
			i++;
		}
		addUpStairs(upStairs);
		// Chips depend on neighbouring tiles, so every chip is recomputed after the stairs change
		// the map.
		assignChipIDs();
		return upStairs;
	}
	
	/**
	 * Generates down stairs for the map, using the first valid candidate
	 * location starting from the last room.
	 * @return The down stairs location
	 */
	protected Point generateDownStairs() {
		Point downStairs = stairDowns[roomcount - 1];
		int i = roomcount - 2;
		// Scans candidates from the last room backward; if none pass, the index drops below zero
		// and throws. Callers must have filled stairDowns before this runs.
		while(!isValidDownStairLoc(downStairs.x, downStairs.y)) {
			downStairs = stairDowns[i];
			i--;
		}
		addDownStairs(downStairs);
		assignChipIDs();
		return downStairs;
	}
	
	/**
	 * Removes all seams between floor and roof, as long as they are not 3 thick.
	 * Replaces these shallow vertical walls with the chunk tile.
	 * @param t The tile to replace stuff with
	 */
	protected void removeChunks(Tile.Type t) {
		for(int x = 0; x < map.getWidth(); x++) {
			// Starting at 2 and stopping three rows short keeps y - 1 and y + 2 inside the data
			// array.
			for(int y = 2; y < map.getHeight() - 3; y++) {
				if(data[y][x] != Tile.Type.CEILING) continue; // we're only looking at ceiling
				if(data[y - 1][x] == Tile.Type.CEILING) continue; // it has to be exposed
				// An exposed ceiling tile with floor one or two rows below is too shallow to form
				// a full wall, so it is replaced with the given tile.
				if(data[y + 1][x] == Tile.Type.FLOOR ||
						data[y + 2][x] == Tile.Type.FLOOR) {
					data[y][x] = t;
				}
			}
		}
	}
	
	/**
	 * Does a distance calculation
	 * @param x1 The first x
	 * @param y1 The first y
	 * @param x2 The second x
	 * @param y2 The second y
	 * @return The straight-line distance, truncated to an int
	 */
	protected static int dist(int x1, int y1, int x2, int y2) {
		// Euclidean distance rounded down, e.g. points 3 apart in x and 4 in y give 5; 1 and 1
		// give 1.
		return (int) Math.sqrt(((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2)));
	}
	
	/**
	 * Where three ceiling tiles sit directly above a floor tile, turns the
	 * lower two of them into wall.
	 */
	protected void applyWalls() {
		for(int x = 0; x < map.getWidth(); x++) {
			// Stopping three rows short keeps y + 3 inside the data array; the bottom three rows
			// are never tested as the top of a run.
			for(int y = 0; y < map.getHeight() - 3; y++) {
				if(data[y][x] == Tile.Type.CEILING &&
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
	 * We assign the appropriate chip IDs based on surrounding tiles.
	 */
	protected void assignChipIDs() {
		for(int x = 0; x < map.getWidth(); x++) {
			for(int y = 0; y < map.getHeight(); y++) {
				map.getTile(x, y).generateChip(map, x, y);
			}
		}
	}

}
