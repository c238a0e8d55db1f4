package net.tormelia.sk.maps;

import java.util.Random;

import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.items.MedkitSmall;

/**
 * Generates an open-plan map with a few rooms.
 */
public class GenInfinite extends GenProc {
	
	/**
	 * This is set by procGen and read by subclasses. Index 0 is always the starting room.
	 */
	Point[] origins;

	/**
	 * Creates a new generator on the given map.
	 * @param map The map to apply to
	 */
	public GenInfinite(Map map) {
		super(map);
	}

	/**
	 * Generates the map, places stairs, spawns enemies and scatters items.
	 */
	@Override
	public void generate() {
		// Either 4 or 5 rooms.
		init(Game.getR().nextInt(2) + 4);
		procGen();
		map.setDownStairLoc(generateDownStairs());
		if (map.getLevel() != 0) {
			map.setUpStairLoc(generateUpStairs());
		}
		for (int i = 0; i < 3; ++i) map.spawn();
		map.addRandomly(map.getParent().randomLoot());
		map.addRandomly(new MedkitSmall());
	}
	
	/**
	 * Procedurally generate some stuff and put it in data
	 */
	protected void procGen() {
		Random r = Game.getR();
		origins = generateRooms();
		// Linking each room to the next guarantees that every room is reachable from room 0.
		for (int i = 0; i < roomcount - 1; ++i) {
			carvePath(origins[i].x, origins[i].y, origins[i + 1].x,
					origins[i + 1].y);
		}
		// Sometimes closes the chain into a loop.
		if (r.nextBoolean()) carvePath(origins[0].x, origins[0].y,
				origins[roomcount - 1].x, origins[roomcount - 1].y);
		if (r.nextBoolean()) {
			// This adds skip links i to i+2 for i from 1 to roomcount-4. With 5 rooms that is only
			// 1 to 3, and with 4 rooms there are none.
			for (int i = 1; i < roomcount - 3; ++i) {
				carvePath(origins[i].x, origins[i].y, origins[i + 2].x,
						origins[i + 2].y);
			}
		}
		map.setInitialLoc(new Point(origins[0].x, origins[0].y));
		// Order matters: walls are derived from ceiling above floor after chunk removal, and chips
		// are read from the finished types.
		applyWater();       // remove random areas
		applyWalls();       // add some wallz
		convert();          // fix multi-wide paths
		assignChipIDs();    // look at neighbors and adjust chipz
		map.setInitialLoc(origins[0]);
	}

	/**
	 * Creates rooms in the data array and returns their origins. By default it
	 * fills the thick chunks of the level. As such, this will have very few
	 * rooms.
	 * @return An array of all the origins of rooms generated here
	 */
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
			roomW = r.nextInt(w/7) + w/8;
			roomH = r.nextInt(h/7) + h/8;
			// x offset 1 to avoid out of bounds. double use on y
			startX = 1 + r.nextInt(w - roomW - 2);
			// startY is at least 4, so the up-stair candidate at startY - 3 is never above row 1.
			startY = 4 + r.nextInt(h - roomH - 6) ;
			if (field[startY][startX] <= 0) {
				// build the room
				origins[i] = new Point(1 + startX + r.nextInt(roomW - 1),
						1 + startY + r.nextInt(roomH - 1));
				stairUps[i] = new Point(startX + 1 + r.nextInt(roomW - 2),
						startY - 3);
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
				--i; // if intersection, rebuild room
			}
		}
		return origins;
	}
	
}
