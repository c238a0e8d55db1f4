package net.tormelia.sk.maps;

import java.util.Random;

import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;

/**
 * Traditional blob generation.
 */
public class GenBlob extends GenProc {

	/**
	 * Creates a new blob-rama generator. Good times
	 * @param target The map we're generating
	 */
	public GenBlob(Map target) {
		super(target);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.MapGenerator#generate()
	 */
	@Override
	public void generate() {
		// Four or five rooms.
		init(Game.getR().nextInt(2) + 4);
		procGen();
		map.setDownStairLoc(generateDownStairs());
		// Level 0 has no up stairs.
		if (map.getLevel() != 0) map.setUpStairLoc(generateUpStairs());
		// Four spawn calls populate the finished map.
		for (int i = 0; i < 4; i++) map.spawn();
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
		// Half the time a loop joins first and last rooms.
		if (r.nextBoolean()) carvePath(origins[0].x, origins[0].y,
				origins[roomcount-1].x, origins[roomcount-1].y);
		if (r.nextBoolean()) {
			// Half the time extra links skip one room; with four or fewer rooms this adds none.
			for (int i = 1; i < roomcount - 3; i++) {
				carvePath(origins[i].x, origins[i].y,
						origins[i+2].x, origins[i+2].y);
			}
		}
		
		// don't forget to mark initial
		map.setInitialLoc(new Point(origins[0].x, origins[0].y));
		
		// remove chunks of floor
		removeChunks(Tile.Type.FLOOR);
		
		// draw walls
		applyWalls();
		
		// convert void tiles to nulls
		convert();
		
		// assign all the chips
		assignChipIDs();
		
	}
	
	/**
	 * Generates roomcount number of elliptical rooms, scattered around the
	 * map.
	 * @return The room centers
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
			// Radii run from an eighth to a quarter of the map, made odd next.
			roomW = r.nextInt(w / 8) + w / 8;
			roomH = r.nextInt(h / 8) + h / 8;
			if (roomW % 2 == 0) roomW++;
			if (roomH % 2 == 0) roomH++;
			// The offset leaves room for a full diameter of 2 * roomW plus margins; with w of 60
			// and roomW of 15, 2 + nextInt(26), so the ellipse fits. If the map is too small the
			// bound goes non-positive and nextInt throws.
			startX = 2 + r.nextInt(w - roomW * 2 - 4);
			startY = 6 + r.nextInt(h - roomH * 2 - 8);
			// The field sums nearness to earlier room corners; a positive value means too close,
			// so the room is rerolled.
			if (field[startY][startX] <= 0) {
				origins[i] = new Point(startX + roomW, startY + roomH);
				// Stair candidates sit just above and just below the ellipse, centered on it.
				stairUps[i] = new Point(startX + roomW, startY - 2);
				stairDowns[i] = new Point(startX + roomW, startY + roomH * 2 + 1);
				
				double ox = origins[i].x;
				double oy = origins[i].y;
				for (double x = 0; x < w; x++) {
					for (double y = 0; y < h; y++) {
						// Standard ellipse test on radii roomW and roomH around the center.
						double sum = (y-oy)*(y-oy)/(roomH*roomH) + (x-ox)*(x-ox)/(roomW*roomW);
						if (sum < 1) data[(int)y][(int)x] = Tile.Type.FLOOR;
					}
				}
								
				for (int x = 0; x < w; x++) {
					for (int y = 0; y < h; y++) {
						// Each room adds 12 minus distance, so corners within 12 tiles of an
						// earlier one push the field positive.
						field[y][x] += 12 - dist(x, y, startX, startY);
					}
				}
			} else {
				// Retries this index with a fresh roll; if no spot is ever free this loops
				// forever.
				i--;
			}
		}
		return origins;
	}

}
