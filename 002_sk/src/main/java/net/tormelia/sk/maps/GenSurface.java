/*
 * Builds outdoor levels on top of GenInfinite, using more rooms per area than the space generator,
 * random grass spills, and door-style stairs whose art matches the grass or dirt next to them.
 * generate runs init and procGen, then repeats spillGreen from random open tiles while a coin flip
 * succeeds. It then places stairs, spawns three times, scatters a medkit, loot, a feature and a
 * spike trap, and sets the start at the first entry of the inherited origins array. spillGreen
 * flood-fills FLOOR tiles with grass and uses splash, reset before each spill, to control how
 * spills end in narrow passages.
 */
package net.tormelia.sk.maps;

import java.util.Random;

import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.Tile.Type;
import net.tormelia.sk.features.Blank;
import net.tormelia.sk.features.DownStairs;
import net.tormelia.sk.features.NorthDoor;
import net.tormelia.sk.features.SouthDoor;
import net.tormelia.sk.features.SpikeTrap;
import net.tormelia.sk.features.UpStairs;
import net.tormelia.sk.items.MedkitSmall;

/**
 * Generates surface areas
 */
public class GenSurface extends GenInfinite {
	
	/** A very rough metric of how much green has been spilled */
	protected int splash;

	public GenSurface(Map target) {
		super(target);
	}
	
	@Override
	protected void applyWater() {
		// Each call picks WATER or FLOOR with equal chance.
		if (Game.getR().nextBoolean()) removeChunks(Type.WATER);
		else removeChunks(Type.FLOOR);
	}

	@Override
	public void generate() {
		// The divisor is 100..129, so an 80x60 map with divisor 120 asks for 40 rooms.
		init(map.getWidth() * map.getHeight() / (Game.getR().nextInt(30)+100));
		procGen();

		// Each further spill happens with chance 1/2, so there may be none; exactly k spills has
		// chance 1/2^(k+1).
		while (Game.getR().nextBoolean()) {
			// Resetting splash to 0 makes the first tile of every spill spread in all four
			// directions, even inside a narrow passage.
			splash = 0;
			spillGreen(map.getRandomOpen());
		}
		
		map.setDownStairLoc(generateDownStairs());
		if (map.getLevel() != 0) map.setUpStairLoc(generateUpStairs());
		for (int i = 0; i < 3; ++i) map.spawn();
		map.addRandomly(new MedkitSmall());
		map.addRandomly(map.getParent().randomLoot());
		map.addRandomly(map.getParent().randomFeature(map.getChipset()));
		map.addRandomly(new SpikeTrap(map.getChipset()));
		// Unlike the space generator, the start location is set here rather than in generateRooms.
		map.setInitialLoc(origins[0]);
	}
	
	@Override
	protected Point[] generateRooms() {
		Random r = Game.getR();
		Point[] origins = new Point[roomcount];
		int[][] field = new int[h][w];
		for (int x = 0; x < w; ++x) {
			for (int y = 0; y < h; ++y) {
				field[y][x] = 0;
			}
		}
		for (int i = 0; i < roomcount; ++i) {
			// What size can the room be, wmin<width<wmax
			int roomW = r.nextInt(w/7)+w/8-1;
			int roomH = r.nextInt(h/7)+h/8-1;
			// Where can the room start, xmin<startX<xmax
			int startX = 1+r.nextInt(w-roomW-2);
			int startY = 4+r.nextInt(h-roomH-6);	// Rooms must separate
			// The cell holds a positive separation score, so this room attempt is redone with new
			// random values.
			if (field[startY][startX] > 0) {
				--i;
			} else {
				origins[i] = new Point(1+startX+r.nextInt(roomW-1),
						1+startY+r.nextInt(roomH-1));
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
		return origins;
	}

	@Override
	protected void addUpStairs(Point stairloc) {
		UpStairs ustair;
		// The tile below an up door is the room's top row, so the door uses grass or dirt art to
		// match it. The door's top half goes on the tile above.
		if (map.getTile(stairloc.x, stairloc.y+1).getChip() !=
				Tile.Chip.S_GRASS) {
			ustair = new NorthDoor(Tile.Chip.S_DIRT_NORTH_B);
			map.getTile(stairloc.x, stairloc.y-1).setChip(Tile.Chip.S_DIRT_NORTH_T);
		} else {
			ustair = new NorthDoor(Tile.Chip.S_GRASS_NORTH_B);
			map.getTile(stairloc.x, stairloc.y-1).setChip(Tile.Chip.S_GRASS_NORTH_T);
		}
		map.getTile(stairloc.x, stairloc.y).setFeature(ustair);
		map.getTile(stairloc.x, stairloc.y).setType(Type.FLOOR);
	}
	
	@Override
	protected void addDownStairs(Point stairloc) {
		DownStairs dstair;
		// A down candidate sits two rows below the room's last row, so y-2 is that last row, and
		// its chip picks grass or dirt art. The gap row y-1 becomes FLOOR with a blank top-half
		// feature, linking the door to the room.
		if (map.getTile(stairloc.x, stairloc.y-2).getChip() !=
				Tile.Chip.S_GRASS) {
			dstair = new SouthDoor(Tile.Chip.S_DIRT_SOUTH_B);
			map.getTile(stairloc.x, stairloc.y-1).setFeature(
					new Blank(Tile.Chip.S_DIRT_SOUTH_T));
		} else {
			dstair = new SouthDoor(Tile.Chip.S_GRASS_SOUTH_B);
			map.getTile(stairloc.x, stairloc.y-1).setFeature(
					new Blank(Tile.Chip.S_GRASS_SOUTH_T));
		}
		map.getTile(stairloc.x, stairloc.y).setFeature(dstair);
		map.getTile(stairloc.x, stairloc.y).setType(Type.FLOOR);
		map.getTile(stairloc.x, stairloc.y-1).setType(Type.FLOOR);
	}
	
	@Override
	protected boolean isValidUpStairLoc(int x, int y) {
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
	
	/**
	 * Spills green somewhere.
	 * @param p The point the spill starts
	 */
	protected void spillGreen(Point p) {
		// Recursion stops at non-FLOOR tiles and at tiles already grass. Each tile is turned to
		// grass before its neighbours are visited, so no tile is flooded twice.
		Tile t = map.getTile(p);
		if (t.getType() != Type.FLOOR) return;
		if (t.getChip()==Tile.Chip.S_GRASS) return;
		if (t.getChip()==Tile.Chip.S_G2D_N || t.getChip()==Tile.Chip.S_G2D_S ||
				t.getChip()==Tile.Chip.S_G2D_E ||
				t.getChip()==Tile.Chip.S_G2D_W) {
			// A transition tile reached again becomes plain grass and the spill goes no further
			// through it.
			t.setChip(Tile.Chip.S_GRASS);
			return;
		}
		t.setChip(Tile.Chip.S_GRASS);
		// In a passage walled on the left and right, a tile past the first one ends the spill with
		// chance 1/2 and becomes a transition chip. The chip is S_G2D_S when the tile above is
		// grass and S_G2D_N otherwise.
		if ((map.getTile(p.x-1, p.y).getType() != Type.FLOOR) &&
				(map.getTile(p.x+1, p.y).getType() != Type.FLOOR) &&
				Game.getR().nextBoolean() && splash != 0) {
			if (map.getTile(p.x, p.y-1).getChip()==Tile.Chip.S_GRASS) {
				t.setChip(Tile.Chip.S_G2D_S);
			} else {
				t.setChip(Tile.Chip.S_G2D_N);
			}
		} else if ((map.getTile(p.x, p.y+1).getType() != Type.FLOOR) &&
				(map.getTile(p.x, p.y-1).getType() != Type.FLOOR) && 
				Game.getR().nextBoolean() && splash != 0) {
			if (map.getTile(p.x-1, p.y).getChip()==Tile.Chip.S_GRASS) {
				t.setChip(Tile.Chip.S_G2D_E);
			} else {
				t.setChip(Tile.Chip.S_G2D_W);
			}
		} else {
			// splash is now nonzero, so later tiles of this spill may end in a transition chip.
			++splash;
			spillGreen(new Point(p.x-1, p.y));
			spillGreen(new Point(p.x+1, p.y));
			spillGreen(new Point(p.x, p.y-1));
			spillGreen(new Point(p.x, p.y+1));
		}
	}
	
}
