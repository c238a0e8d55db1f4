/*
 * Builds a level of small rectangular rooms joined by carved paths, then places stairs, three
 * spawns, a feature, one loot item and a healing potion. procGen links the rooms from
 * generateRooms in generation order, with an optional loop and skip links. It then starts the
 * player in the first room and runs the shared clean-up passes.
 */
package net.tormelia.gar.maps;

import java.util.Random;

import net.tormelia.gar.Game;
import net.tormelia.gar.Map;
import net.tormelia.gar.Point;
import net.tormelia.gar.Tile;
import net.tormelia.gar.items.PotionHealing;

public class GenCells extends GenProc {

	public GenCells(Map target) {
		super(target);
	}

	/** @see net.tormelia.gar.maps.GenProc#generate() */
	@Override
	public void generate() {
		init(10 + Game.getR().nextInt(5));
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
		Random r = Game.getR();
		Point[] origins = generateRooms();
		
		for (int i = 0; i < roomcount - 1; i++)
			carvePath(origins[i].x, origins[i].y, origins[i + 1].x, origins[i + 1].y);

		if (r.nextBoolean())
			carvePath(origins[0].x, origins[0].y, origins[roomcount - 1].x, origins[roomcount - 1].y);
		
		if (r.nextBoolean())
			for (int i = 1; i < roomcount - 3; i++)
				carvePath(origins[i].x, origins[i].y, origins[i + 2].x, origins[i + 2].y);
		
		map.setInitialLoc(new Point(origins[0].x, origins[0].y));

		// nextInt(100) > 50 holds for 51..99, so WATER is picked 49% of the time and FLOOR 51%.
		if (Game.getR().nextInt(100) > 50) removeChunks(Tile.Type.WATER);
		else removeChunks(Tile.Type.FLOOR);
		
		applyWalls();
		convert();
		assignChipIDs();
	}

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
			// Rooms are 3 to 5 cells each way; roomW - 2 is later passed to nextInt, so widths
			// under 3 would make it throw.
			roomW = r.nextInt(3) + 3;
			roomH = r.nextInt(3) + 3;
			startX = 1 + r.nextInt(w - roomW - 2);
			startY = 4 + r.nextInt(h - roomH - 6);
			if (field[startY][startX] <= 0) {
				// The origin is a random cell inside the room that is never on its left column or
				// top row.
				origins[i] = new Point(1 + startX + r.nextInt(roomW - 1), 1 + startY + r.nextInt(roomH - 1));
				// The up stair sits 3 rows above the room and the down stair 1 row below it, both
				// off the corner columns; for roomW = 3 the x is always startX + 1.
				stairUps[i] = new Point(startX + 1 + r.nextInt(roomW - 2), startY - 3);
				stairDowns[i] = new Point(startX + 1 + r.nextInt(roomW - 2), startY + roomH + 1);
				for (int x = startX; x < startX + roomW; x++)
					for (int y = startY; y < startY + roomH; y++)
						data[y][x] = Tile.Type.FLOOR;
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
