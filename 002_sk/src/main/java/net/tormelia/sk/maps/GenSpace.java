/*
 * Builds a space level on top of GenInfinite. generate sizes the room count from the map area,
 * runs procGen, places down stairs and, on levels other than 0, up stairs, then spawns four times
 * and scatters a small medkit, loot and a feature. generateRooms carves rectangular FLOOR areas
 * into data and records one up-stair candidate above and one down-stair candidate below each room
 * in stairUps and stairDowns. generateUpStairs takes the first up candidate that passes
 * isValidUpStairLoc, and addUpStairs frames it as a walled door.
 */
package net.tormelia.sk.maps;

import java.util.Random;

import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.Tile.Type;
import net.tormelia.sk.features.Blank;
import net.tormelia.sk.features.SpaceDoor;
import net.tormelia.sk.features.UpStairs;
import net.tormelia.sk.items.MedkitSmall;

/**
 * Generates space levels.
 */
public class GenSpace extends GenInfinite {
	
	public GenSpace(Map target) {
		super(target);
	}

	@Override
	protected void applyWater() {
		// Only FLOOR is passed to removeChunks here, while the surface generator picks WATER or
		// FLOOR at random.
		removeChunks(Type.FLOOR);
	}
	
	@Override
	public void generate() {
		// The divisor is 170..229, so an 80x60 map (4800 tiles) with divisor 200 asks for 24
		// rooms.
		init(map.getWidth() * map.getHeight() / (Game.getR().nextInt(60)+170));
		procGen();
		map.setDownStairLoc(generateDownStairs());
		if (map.getLevel() != 0) map.setUpStairLoc(generateUpStairs());
		for (int i = 0; i < 4; ++i) {
			map.spawn();
		}
		map.addRandomly(new MedkitSmall());
		map.addRandomly(map.getParent().randomLoot());
		map.addRandomly(map.getParent().randomFeature(map.getChipset()));
	}
	
	@Override
	protected boolean isValidUpStairLoc(int x, int y) {
		// A candidate is rejected if any tile in the block above it, or to its sides, is FLOOR;
		// the candidate tile and the tile below it are not checked. Because startY is at least 4,
		// y-3 is never below row 0.
		if (map.getTile(x, y-1).getType() == Type.FLOOR) return false;
		if (map.getTile(x, y-2).getType() == Type.FLOOR) return false;
		if (map.getTile(x, y-3).getType() == Type.FLOOR) return false;
		if (map.getTile(x+1, y).getType() == Type.FLOOR) return false;
		if (map.getTile(x+1, y-1).getType() == Type.FLOOR) return false;
		if (map.getTile(x+1, y-2).getType() == Type.FLOOR) return false;
		if (map.getTile(x+1, y-3).getType() == Type.FLOOR) return false;
		if (map.getTile(x+2, y-1).getType() == Type.FLOOR) return false;
		if (map.getTile(x+2, y-2).getType() == Type.FLOOR) return false;
		if (map.getTile(x-1, y).getType() == Type.FLOOR) return false;
		if (map.getTile(x-1, y-1).getType() == Type.FLOOR) return false;
		if (map.getTile(x-1, y-2).getType() == Type.FLOOR) return false;
		if (map.getTile(x-1, y-3).getType() == Type.FLOOR) return false;
		if (map.getTile(x-2, y-1).getType() == Type.FLOOR) return false;
		if (map.getTile(x-2, y-2).getType() == Type.FLOOR) return false;
		return true;
	}
	
	@Override
	protected Point generateUpStairs() {
		// Candidates are tried in room order, so the first passing room gets the door.
		Point upStairs = stairUps[0];
		int i = 1;
		while (!isValidUpStairLoc(upStairs.x, upStairs.y)) {
			upStairs = stairUps[i];
			i++;
		}
		addUpStairs(upStairs);
		return upStairs;
	}
	
	@Override
	protected Point[] generateRooms() {
		Random r = Game.getR();
		Point[] origins = new Point[roomcount];
		// Each placed room adds 12 - dist from its corner to every cell, and a new corner on a
		// cell with a positive sum is retried by decrementing i. This keeps room corners apart.
		int[][] field = new int[h][w];
		for (int x = 0; x < w; ++x) {
			for (int y = 0; y < h; ++y) {
				field[y][x] = 0;
			}
		}
		for (int i = 0; i < roomcount; ++i) {
			// What size can the room be, wmin<width<wmax
			int roomW = r.nextInt(w/7)+w/8;
			int roomH = r.nextInt(h/7)+h/8;
			// Where can the room start, xmin<startX<xmax
			int startX = 1+r.nextInt(w-roomW-2);
			int startY = 4+r.nextInt(h-roomH-6);	// Rooms must separate
			if (field[startY][startX] > 0) {
				--i;
			} else {
				// The origin is strictly right of and below the room's corner and stays inside the
				// room.
				origins[i] = new Point(1+startX+r.nextInt(roomW-1),
						1+startY+r.nextInt(roomH-1));
				// The up candidate sits on the row just above the room; the down candidate sits
				// two rows below its last row. Both keep one column clear of each room side.
				stairUps[i] = new Point(startX+1+r.nextInt(roomW-2),
						startY-1);
				stairDowns[i] = new Point(startX+1+r.nextInt(roomW-2),
						startY+roomH+1);
				for (int x = startX; x < startX+roomW; ++x) {
					for (int y = startY; y < startY+roomH; ++y) {
						data[y][x] = Type.FLOOR;
					}
				}
				for (int x = 0; x < w; ++x) {
					for (int y = 0; y < h; ++y) {
						field[y][x] += 12-dist(x, y, startX, startY);
					}
				}
			}
		}
		// The player starts in the first room placed.
		map.setInitialLoc(origins[0]);
		return origins;
	}
	
	@Override
	protected void addUpStairs(Point stairloc) {
		UpStairs ustair = new SpaceDoor();
		// Special walls flank the door on its own row and the row above, the door tile becomes
		// FLOOR, and y+1 (the room's top row) gets a blank floor feature so the door opens
		// straight into the room.
		map.getTile(stairloc.getX()-1, stairloc.getY()-1).setType(Type.SPECWALL);
		map.getTile(stairloc.getX()-1, stairloc.getY()).setType(Type.SPECWALL);
		map.getTile(stairloc.getX()+1, stairloc.getY()-1).setType(Type.SPECWALL);
		map.getTile(stairloc.getX()+1, stairloc.getY()).setType(Type.SPECWALL);
		map.getTile(stairloc.x, stairloc.y).setFeature(ustair);
		map.getTile(stairloc.x, stairloc.y).setType(Type.FLOOR);
		map.getTile(stairloc.x, stairloc.y+1).setFeature(new Blank(Tile.Chip.B_FLOOR));
		map.getTile(stairloc.x, stairloc.y-1).setChip(Tile.Chip.B_DOOR_M_T);
		map.getTile(stairloc.x+1, stairloc.y).setChip(Tile.Chip.B_DOOR_L_B);
		map.getTile(stairloc.x+1, stairloc.y-1).setChip(Tile.Chip.B_DOOR_L_T);
		map.getTile(stairloc.x-1, stairloc.y).setChip(Tile.Chip.B_DOOR_R_B);
		map.getTile(stairloc.x-1, stairloc.y-1).setChip(Tile.Chip.B_DOOR_R_T);
	}
	
	@Override
	public int getGenMax() {
		return 5;
	}

}
