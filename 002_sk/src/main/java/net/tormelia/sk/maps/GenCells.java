package net.tormelia.sk.maps;

import java.util.Random;

import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;

/**
 * A generator that lays out small rectangular cells joined by paths, with
 * chunks of either water or floor removed.
 */
public class GenCells extends GenProc {

	/**
	 * Creates a new cell generator.
	 * @param target The map we're generating
	 */
	public GenCells(Map target) {
		super(target);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.MapGenerator#generate()
	 */
	@Override
	public void generate() {
		// Ten to fourteen small cells.
		init(Game.getR().nextInt(5) + 10);
		procGen();
		map.setDownStairLoc(generateDownStairs());
		if (map.getLevel() != 0) map.setUpStairLoc(generateUpStairs());
	}
	
	/**
	 * Handles the guts of the procedural generator.
	 */
	private void procGen() {
		Random r = Game.getR();
		// start it up
		Point[] origins = generateRooms();
		// create some paths
		for (int i = 0; i < roomcount - 1; i++) {
			carvePath(origins[i].x, origins[i].y,
					origins[i+1].x, origins[i+1].y);
		}
		if (r.nextBoolean()) carvePath(origins[0].x, origins[0].y,
				origins[roomcount-1].x, origins[roomcount-1].y);
		if (r.nextBoolean()) {
			for (int i = 1; i < roomcount - 3; i++) {
				carvePath(origins[i].x, origins[i].y,
						origins[i+2].x, origins[i+2].y);
			}
		}
		
		// don't forget to mark initial
		map.setInitialLoc(new Point(origins[0].x, origins[0].y));
		
		// remove water or floor
		if (Game.getR().nextInt(100) > 50) {
			removeChunks(Tile.Type.WATER);
		} else {
			removeChunks(Tile.Type.FLOOR);
		}
		
		// draw walls
		applyWalls();
		
		// convert void tiles to nulls
		convert();
		
		// assign all the chips
		assignChipIDs();
		
	}
	
	/**
	 * Generates roomcount number of small rectangular rooms, scattered around
	 * the map.
	 * @return A point inside each room
	 */
	protected Point[] generateRooms() {
		Random r = Game.getR();
		int startX, startY;
		int roomH, roomW;
		Point[] origins = new Point[roomcount];
		int[][] field = new int[h][w];
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				field[y][x] = 0;
			}
		}
		for (int i = 0; i < roomcount; i++) {
			// Three to five tiles per side, so roomW - 2 is at least 1 and the nextInt calls below
			// never get zero.
			roomW = r.nextInt(3) + 3;
			roomH = r.nextInt(3) + 3;
			startX = 1 + r.nextInt(w - roomW - 2);
			startY = 4 + r.nextInt(h - roomH - 6);
			// A cell whose corner is within reach of earlier cells is rerolled rather than
			// overlapping.
			if (field[startY][startX] <= 0) {
				// The origin lies strictly inside the cell, away from its top and left edge.
				origins[i] = new Point(1 + startX + r.nextInt(roomW - 1),
						1 + startY + r.nextInt(roomH - 1));
				// Up stairs sit three rows above the cell, down stairs one row below it, not at
				// its corners.
				stairUps[i] = new Point(startX + 1 + r.nextInt(roomW - 2),
						startY - 3);
				stairDowns[i] = new Point(startX + 1 + r.nextInt(roomW - 2),
						startY + roomH + 1);
				
				for (int x = startX; x < startX + roomW; x++) {
					for (int y = startY; y < startY + roomH; y++) {
						data[y][x] = Tile.Type.FLOOR;
					}
				}
								
				for (int x = 0; x < w; x++) {
					for (int y = 0; y < h; y++) {
						field[y][x] += 12 - dist(x, y, startX, startY);
					}
				}
			} else {
				// Retries the same index; too many cells for the map would loop forever.
				i--;
			}
		}
		return origins;
	}

}
