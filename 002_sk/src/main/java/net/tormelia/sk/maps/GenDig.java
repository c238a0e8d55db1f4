package net.tormelia.sk.maps;

import java.util.Random;

import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.features.Blank;
import net.tormelia.sk.features.DownStairs;
import net.tormelia.sk.features.NorthDoor;
import net.tormelia.sk.features.SouthDoor;
import net.tormelia.sk.features.UpStairs;
import net.tormelia.sk.items.MedkitSmall;

/**
 * Digs a path to a deep level of the mines. Actually, it kinda looks like a
 * cave. Generally this has fewer rooms that are more confined in their
 * starting/ending locations.
 */
public class GenDig extends GenInfinite {

	/**
	 * Creates a new set of cave paths on the level.
	 * @param map The map to apply to
	 */
	public GenDig(Map map) {
		// The map is passed straight to the procedural base; nothing is generated until generate()
		// runs.
		super(map);
	}

	/**
	 * Turns the ceiling rim above the floor back into floor rather than water, which widens the
	 * cave pockets instead of flooding them.
	 */
	@Override
	protected void applyWater() {
		removeChunks(Tile.Type.FLOOR);
	}

	@Override
	public void generate() {
		// Always five rooms. Each placement retries until it lands outside the crowded field, so
		// the loop has no fixed bound.
		init(5);
		procGen();
		map.setDownStairLoc(generateDownStairs());
		if (map.getLevel() != 0) {
			// Level 0 gets no up stairs. Every other level needs at least one candidate that
			// passes isValidUpStairLoc.
			map.setUpStairLoc(generateUpStairs());
		}
		// Five spawns here, against three on the open and maze levels.
		for (int i = 0; i < 5; ++i) map.spawn();
		map.addRandomly(new MedkitSmall());
		map.addRandomly(map.getParent().randomLoot());
		map.addRandomly(map.getParent().randomLoot());
		map.addRandomly(map.getParent().randomFeature(map.getChipset()));
	}

	/**
	 * Creates rooms in the data array and fills in stairs. This fills the
	 * thinnest/most cave-like of the levels. As such, this doesn't actually
	 * generate rooms. Just little pockets.
	 * @return An array of all the origins of rooms generated here
	 */
	@Override
	protected Point[] generateRooms() {
		Random r = Game.getR();
		Point[] origins = new Point[roomcount];
		int roomW, roomH, startX, startY;
		// for room placement
		int[][] field = new int[h][w];
		for (int x = 0; x < w; ++x) {
			for (int y = 0; y < h; ++y) {
				field[y][x] = 0;
			}
		}
		for (int i = 0; i < roomcount; ++i) {
			// figure out room dimensions
			roomW = r.nextInt(w/7) + w/24 + 1;
			roomH = r.nextInt(h/7) + h/24 + 1;
			// x offset 1 to avoid out of bounds. double use on y
			startX = 1 + r.nextInt(w - roomW - 2);
			startY = 4 + r.nextInt(h - roomH - 6) ;
			// Each placed room adds 12 minus the distance to every cell, so only starts more than
			// about 12 tiles from earlier rooms stay at or below zero. Crowded maps retry many
			// times.
			if (field[startY][startX] <= 0) {
				// build the room
				origins[i] = new Point(1 + startX + r.nextInt(roomW - 1),
						1 + startY + r.nextInt(roomH - 1));
				// The up door sits directly above the room's top row, one row higher than the
				// room, not three rows as in GenInfinite.
				stairUps[i] = new Point(startX + 1 + r.nextInt(roomW - 2),
						startY - 1);
				stairDowns[i] = new Point(startX + 1 + r.nextInt(roomW - 2),
						startY + roomH + 1);
				for (int x = startX; x < startX + roomW; ++x) {
					for (int y = startY; y < startY + roomH; ++y) {
						data[y][x] = Tile.Type.FLOOR;
					}
				}
				for (int x = 0; x < w; ++x) {
					for (int y = 0; y < h; ++y) {
						field[y][x] += 12 - dist(x, y, startX, startY);
					}
				}
			} else {
				// Index i is repeated, so origins and the stair arrays never keep a rejected room.
				--i; // if intersection, rebuild room
			}
		}
		return origins;
	}

	@Override
	protected void carvePath(int x1, int y1, int x2, int y2) {
		// This is a monotone random walk: each step moves one axis toward the target, or stays put
		// when that axis is already aligned. It always ends at (x2, y2), giving jagged tunnels
		// rather than L shapes.
		int x = x1;
		int y = y1;
		while (y != y2 || x != x2) {
			if (Game.getR().nextBoolean()) {
				if (y < y2) ++y;
				if (y > y2) --y;
			} else {
				if (x < x2) ++x;
				if (x > x2) --x;
			}
			data[y][x] = Tile.Type.FLOOR;
		}
	}

	@Override
	public int getGenMax() {
		return 6;
	}
	
	@Override
	protected void addUpStairs(Point stairloc) {
		// The door tile becomes floor, the tile below becomes a plain floor approach, and the tile
		// above takes the door's top chip.
		UpStairs ustair = new NorthDoor(Tile.Chip.D_NORTH_B);
    	map.getTile(stairloc.x, stairloc.y).setFeature(ustair);
    	map.getTile(stairloc.x, stairloc.y).setType(Tile.Type.FLOOR);
    	map.getTile(stairloc.x, stairloc.y + 1).setFeature(
    			new Blank(Tile.Chip.D_FLOOR));
    	map.getTile(stairloc.x, stairloc.y - 1).setChip(
    			Tile.Chip.D_NORTH_T);
	}
	
	@Override
	protected void addDownStairs(Point stairloc) {
		// The tile above the south door is also forced to floor, so the door is reachable from the
		// room.
		DownStairs dstair = new SouthDoor(Tile.Chip.D_SOUTH_B);
    	map.getTile(stairloc.x, stairloc.y).setFeature(dstair);
    	map.getTile(stairloc.x, stairloc.y).setType(Tile.Type.FLOOR);
    	map.getTile(stairloc.x, stairloc.y - 1).setType(Tile.Type.FLOOR);
    	map.getTile(stairloc.x, stairloc.y - 1).setFeature(
    			new Blank(Tile.Chip.D_SOUTH_T));
	}
	
	@Override
    protected boolean isValidUpStairLoc(int x, int y) {
    	// up stairs need lots of space
		if (map.getTile(x, y - 1).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x, y - 2).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x, y - 3).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x + 1, y).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x + 1, y - 1).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x + 1, y - 2).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x + 1, y - 3).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x + 2, y - 1).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x + 2, y - 2).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x - 1, y).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x - 1, y - 1).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x - 1, y - 2).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x - 1, y - 3).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x - 2, y - 1).getType() == Tile.Type.FLOOR) return false;
    	if (map.getTile(x - 2, y - 2).getType() == Tile.Type.FLOOR) return false;
    	return true;
    }

}
