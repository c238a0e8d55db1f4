/*
 * Builds a level of elliptical rooms joined by carved paths. generate runs procGen, then places
 * stairs, four spawns, a feature, two loot items and a healing potion. procGen takes room centres
 * from generateRooms and links them in generation order, with optional extra links. It then starts
 * the player at the first room and runs the shared clean-up passes in a fixed order.
 */
package net.tormelia.gar.maps;

import java.util.Random;

import net.tormelia.gar.Game;
import net.tormelia.gar.Map;
import net.tormelia.gar.Point;
import net.tormelia.gar.Tile;
import net.tormelia.gar.items.PotionHealing;

public class GenBlob extends GenProc {
	
	public GenBlob(Map target) {
		super(target);
	}

	/** @see net.tormelia.gar.maps.GenProc#generate() */
	@Override
	public void generate() {		
		init(4 + Game.getR().nextInt(2));
		procGen();
		map.setDownStairLoc(generateDownStairs());
		// Level 0 gets no up staircase.
		if (map.getLevel() != 0) 
			map.setUpStairLoc(generateUpStairs());
		for (int i = 0; i < 4; i++) {
			map.spawn();
		}
		map.addRandomly(map.randomFeature());
		map.addRandomly(map.randomLoot());
		map.addRandomly(map.randomLoot());
		map.addRandomly(new PotionHealing());
	}
	
	private void procGen() {
		Random r = Game.getR();
		Point[] origins = generateRooms();
		
		for (int i = 0; i < roomcount - 1; i++)
			carvePath(origins[i].x, origins[i].y, origins[i + 1].x, origins[i + 1].y);
		
		// Half the time, close a loop from the first room back to the last.
		if (r.nextBoolean())
			carvePath(origins[0].x, origins[0].y, origins[roomcount - 1].x, origins[roomcount - 1].y);
		
		// Half the time, link each room to the one two ahead, starting at index 1; with 5 origins
		// only room 1 to room 3 is linked, and with 4 none are.
		if (r.nextBoolean())
			for (int i = 1; i < roomcount - 3; i++)
				carvePath(origins[i].x, origins[i].y, origins[i + 2].x, origins[i + 2].y);
		
		map.setInitialLoc(new Point(origins[0].x, origins[0].y));

		removeChunks(Tile.Type.FLOOR);
		applyWalls();
		convert();
		assignChipIDs();
	}
	
	/** Generates blob rooms. Will return origins. */
	@Override
	protected Point[] generateRooms() {
		Random r = Game.getR();
		Point[] origins = new Point[roomcount];
		int[][] field = new int[h][w];
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++)
				field[y][x] = 0;
		int roomW, roomH, startX, startY;
		for (int i = 0; i < roomcount; i++) {
			// With w = 80 this gives 10..19, then even widths are bumped to odd, so 11..19;
			// heights follow the same rule from h.
			roomW = r.nextInt(w / 8) + w / 8;
			roomH = r.nextInt(h / 8) + h / 8;
			if (roomW % 2 == 0) roomW += 1;
			if (roomH % 2 == 0) roomH += 1;
			// The largest startX is w - 2 * roomW - 3, so the ellipse, which spans 2 * roomW
			// columns from startX, ends at w - 3.
			startX = 2 + r.nextInt(w - roomW * 2 - 4);
			startY = 6 + r.nextInt(h - roomH * 2 - 8);
			if (field[startY][startX] <= 0) {
				origins[i] = new Point(startX + roomW, startY + roomH);
				stairUps[i] = new Point(startX + roomW, startY - 2);
				stairDowns[i] = new Point(startX + roomW, startY + roomH * 2 + 1);
				double ox = origins[i].x;
				double oy = origins[i].y;
				double sum;
				for (double x = 0; x < w; x++)
					for (double y = 0; y < h; y++) {
						// Only cells strictly inside the ellipse with semi-axes roomW and roomH
						// become FLOOR; cells where sum equals 1 stay as they were.
						sum = ((y - oy) * (y - oy)) / (roomH * roomH) + ((x - ox) * (x - ox)) / (roomW * roomW);
						if (sum < 1)
							data[(int) y][(int) x] = Tile.Type.FLOOR;
					}
				for (int x = 0; x < w; x++)
					for (int y = 0; y < h; y++)
						field[y][x] += 12 - dist(x, y, startX, startY);	
			}
			else {
				i--;
			}
		}
		return origins;
	}
}
