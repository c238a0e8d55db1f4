package net.tormelia.sk.maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.items.MedkitSmall;

/**
 * Generates very maze rooms that really look like mazes, as opposed to one
 * big room or something.
 */
public class GenMaze extends GenProc {

	/**
	 * Filled in genRoom, one per grid cell, in row-major x-outer order.
	 */
	Point[] origins;
	
	/**
	 * Creates a maze gen on the given target map.
	 * @param target The map to operate on
	 */
	public GenMaze(Map target) {
		super(target);
	}
	
	@Override
	public void generate() {
		// This must equal the number of grid cells visited by procGen's loops. Otherwise genRoom
		// writes past the arrays, or entries are left null.
		init(36);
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
	private void procGen() {
		int carveMode;
		int count = 0;
		origins = new Point[roomcount];
		// generate lots of rooms (or smaller rooms)
		for (int ox = 2; ox < w - 2; ox += 4) {
			for (int oy = 3; oy < h - 2; oy += 6) {
				genRoom(ox, oy, count);
				++count;
			}
		}
		// get os list of rooms that we selectively pick from (like subsets)
		// as well as one shuffled to redo in case not all are connected
		Vector<Point> inMaze = new Vector<Point>();
		ArrayList<Point> all = new ArrayList<Point>();
		for (int i = 0; i < origins.length; ++i) all.add(origins[i]);
		// The shuffled copy varies which in-maze neighbour each new room attaches to.
		Collections.shuffle(all);
		// choose origin of maze and start making the thing
		inMaze.add(origins[0]);
		carveMode = Game.getR().nextInt(2);
		// put all the rooms together into maze
		do {
			for (int i = 0; i < origins.length; ++i) {
				if (!inMaze.contains(origins[i])) {
					for (int j = 0; j < all.size(); ++j) {
						if (inMaze.contains(all.get(j)) && dist(all.get(j).x,
								all.get(j).y, origins[i].x, origins[i].y) < 7) {
							if (carveMode == 0) {
								carvePath(origins[i].x, origins[i].y,
										all.get(j).x, all.get(j).y);
							} else {
								// Three offset copies of the path (diagonal -1, 0, +1) give wider
								// corridors. convert() later thins multi-wide paths.
								carvePath(origins[i].x, origins[i].y,
										all.get(j).x, all.get(j).y);
								carvePath(origins[i].x + 1, origins[i].y + 1,
										all.get(j).x + 1, all.get(j).y + 1);
								carvePath(origins[i].x - 1, origins[i].y - 1,
										all.get(j).x - 1, all.get(j).y - 1);
							}
							inMaze.add(origins[i]);
							break;
						}
					}
				}
			}
		} while (all.size() != inMaze.size());
		// scramble up stair lists
		Vector<Point> shuffler = new Vector<Point>();
		// Shuffling means stair search order is random, not biased toward the last rooms on the
		// grid.
		for (int i = 0; i < stairUps.length; ++i) shuffler.add(stairUps[i]);
		Collections.shuffle(shuffler);
		for (int i = 0; i < stairUps.length; ++i) stairUps[i] = shuffler.get(i);
		shuffler = new Vector<Point>();
		for (int i = 0; i < stairDowns.length; ++i) {
			shuffler.add(stairDowns[i]);
		}
		Collections.shuffle(shuffler);
		for (int i = 0; i < stairDowns.length; ++i) {
			stairDowns[i] = shuffler.get(i);
		}
		map.setInitialLoc(new Point(origins[0].x, origins[0].y));
		// remove random areas
		if (Game.getR().nextInt(100) > 50) {
			removeChunks(Tile.Type.WATER);
		} else {
			removeChunks(Tile.Type.FLOOR);
		}
		applyWalls();       // add some wallz
		convert();          // fix multi-wide paths
		assignChipIDs();    // look at neighbors and adjust chipz
	}
	
	/**
	 * Generates a room for that maze
	 * @param ox The x in tiles to put the room
	 * @param oy The y in tiles to put the room
	 * @param no The index of the room in the origin and stair lists
	 */
	private void genRoom(int ox, int oy, int no) {
		int roomW = 3;
		int roomH = 2;
		// Rooms whose top is above row 20 are one row taller.
		if (oy < 20) ++roomH;
		int startX = ox;
		int startY = oy;
		origins[no] = new Point(startX + 1, startY + 1);
		// Three rows above the room, matching the two wall rows over a floor.
		stairUps[no] = new Point(startX + 1, startY - 3);
		stairDowns[no] = new Point(startX + 1, startY + roomH + 1);
		for (int x = startX; x < startX + roomW; ++x) {
			for (int y = startY; y < startY + roomH; ++y) {
				data[y][x] = Tile.Type.FLOOR;
			}
		}
	}
	
}
