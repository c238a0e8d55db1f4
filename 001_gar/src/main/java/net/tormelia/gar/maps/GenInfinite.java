/*
 * Builds a level of larger rectangular rooms joined by carved paths, then adds a feature, three
 * spawns, one loot item and a healing potion. procGen links rooms in generation order and
 * sometimes adds a loop and skip links. It starts the player in the first room and always passes
 * WATER to removeChunks before the other shared passes.
 */
package net.tormelia.gar.maps;

import java.util.Random;

import net.tormelia.gar.Game;
import net.tormelia.gar.Map;
import net.tormelia.gar.Point;
import net.tormelia.gar.Tile;
import net.tormelia.gar.items.PotionHealing;

public class GenInfinite extends GenProc {

	public GenInfinite(Map target) {
		super(target);
	}
	
	@Override
	public void generate() {
		init(4 + Game.getR().nextInt(2));
		procGen();
		map.setDownStairLoc(generateDownStairs());
		if (map.getLevel() != 0) 
			map.setUpStairLoc(generateUpStairs());
		map.addRandomly(map.randomFeature());
		for (int i = 0; i < 3; i++) {
			map.spawn();
		}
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
		
		removeChunks(Tile.Type.WATER);
		applyWalls();
		convert();
		assignChipIDs();
	}

	/* (non-Javadoc)
	 * @see net.tormelia.gar.maps.GenProc#generateRooms()
	 */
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
			// With w = 80, nextInt(11) + 10 gives widths of 10..20.
			roomW = r.nextInt(w / 7) + w / 8;
			roomH = r.nextInt(h / 7) + h / 8;
			// The largest startX is w - roomW - 2, so the room's last column is w - 3.
			startX = 1 + r.nextInt(w - roomW - 2);
			startY = 4 + r.nextInt(h - roomH - 6);
			if (field[startY][startX] <= 0) {
				// The origin avoids the room's left and top edges; stairs sit 3 rows above and 1
				// row below the room.
				origins[i] = new Point(1 + startX + r.nextInt(roomW - 1), 1 + startY + r.nextInt(roomH - 1));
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
				// The start cell was scored above 0 by earlier rooms, so this slot is retried with
				// a fresh size and position.
				i--;
			}
		}
		return origins;
	}
	
}
