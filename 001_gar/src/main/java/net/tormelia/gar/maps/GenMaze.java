/*
 * Builds a maze-like level from a regular grid of tiny rooms. procGen carves each grid room, then
 * grows a connected set outward from the first room. Each room outside the set is joined to a
 * nearby room already in it, and passes repeat until the set holds every room. origins is then
 * rewritten in shuffled order, so the start point lands in a random room, before the shared
 * clean-up passes run.
 */
package net.tormelia.gar.maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import net.tormelia.gar.Game;
import net.tormelia.gar.Map;
import net.tormelia.gar.Point;
import net.tormelia.gar.Tile;
import net.tormelia.gar.items.PotionHealing;

public class GenMaze extends GenProc {
	
	/**
	 * Room origins by grid index, shared by procGen and genRoom and later rewritten in shuffled
	 * order.
	 */
	Point[] origins;
	
	public GenMaze(Map target) {
		super(target);
	}

	/** @see net.tormelia.gar.maps.GenProc#generate() */
	@Override
	public void generate() {
		init(36);
		procGen();
		map.setDownStairLoc(generateDownStairs());
		if (map.getLevel() != 0) 
			map.setUpStairLoc(generateUpStairs());
		for (int i = 0; i < 3; i++) {
			map.spawn();
		}
		map.addRandomly(map.randomFeature());
		map.addRandomly(map.randomLoot());
		map.addRandomly(new PotionHealing());
	}
	
	private void procGen() {
		int count = 0;
		origins = new Point[roomcount];
		// Rooms are placed every 4 columns from x = 2 and every 6 rows from y = 3; count must stay
		// below origins.length.
		for (int ox = 2; ox < w - 2; ox += 4) {
			for (int oy = 3; oy < h - 2; oy += 6) {
				genRoom(ox, oy, count++);
			}
		}
		Vector<Point> inMaze = new Vector<Point>();
		ArrayList<Point> all = new ArrayList<Point>();
		for (int i = 0; i < origins.length; i++) all.add(origins[i]);
		Collections.shuffle(all);
		inMaze.add(origins[0]);
		// connect each room not yet in the maze to a nearby room that is
		do {
			for (int i = 0; i < origins.length; i++) {
				if (!inMaze.contains(origins[i])) {
					// Scanning the shuffled list joins the first room in it that is already in the
					// maze and has dist under 7.
					for (int j = 0; j < all.size(); j++) {
						if (inMaze.contains(all.get(j))) {
							if (dist(all.get(j).x, all.get(j).y, 
									origins[i].x, origins[i].y) < 7) {
								carvePath(origins[i].x, origins[i].y,
										all.get(j).x, all.get(j).y);
								inMaze.add(origins[i]);
								break;
							}
						}
					}
				}
			}
		} while (all.size() != inMaze.size());

		// After this copy origins[0] is a random room, so the start location is random too.
		for (int i = 0; i < all.size(); i++) {
			origins[i] = all.get(i);
		}
		map.setInitialLoc(new Point(origins[0].x, origins[0].y));
		
		if (Game.getR().nextInt(100) > 50) removeChunks(Tile.Type.WATER);
		else removeChunks(Tile.Type.FLOOR);
		
		applyWalls();
		convert();
		assignChipIDs();
	}

	private void genRoom(int ox, int oy, int index) {
		
		int roomW = 3;
		int roomH = 2;
		// Rows above y = 20 get rooms 3 tall; lower rows get rooms 2 tall.
		if (oy < 20) roomH++;
		int startX = ox;
		int startY = oy;

		// The origin and both stairs use the middle of the 3 columns; the down stair is one row
		// below the room.
		origins[index] = new Point(1 + startX, 1 + startY);
		stairUps[index] = new Point(startX + 1, startY - 3);
		stairDowns[index] = new Point(startX + 1, startY + roomH + 1);
		
		for (int x = startX; x < startX + roomW; x++)
			for (int y = startY; y < startY + roomH; y++)
				data[y][x] = Tile.Type.FLOOR;
	}
}
