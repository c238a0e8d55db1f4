package net.tormelia.sk.maps;

import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.Queen;
import net.tormelia.sk.items.MedkitSmall;

/**
 * The queen's cave, the last level of the digsite: one cave with the door
 * back up and the queen. Killing her ends the mission.
 */
public class MapQueen extends GenDig {

	/**
	 * Creates the queen's cave.
	 * @param map The map to generate
	 */
	public MapQueen(Map map) {
		super(map);
	}

	@Override
	public void generate() {
		init();
		// Floor covers columns 12 to 50 and rows 10 to 33, a cave 39 by 24 tiles.
		for (int x = 12; x <= 50; ++x) {
			for (int y = 10; y <= 33; ++y) data[y][x] = Tile.Type.FLOOR;
		}
		// Walls on rows 8 and 9, above the cave.
		applyWalls();
		convert();
		assignChipIDs();
		// The door sits in the lower wall row, right above the cave.
		Point up = new Point(30, 9);
		addUpStairs(up);
		map.setUpStairLoc(up);
		// The queen's lower left part; she adds her other three parts above and to the right.
		Queen queen = new Queen();
		// From (31, 30), her other parts reach (32, 29), still inside the cave.
		map.addCharacter(queen, 31, 30);
		// She is already on the map before her other parts are added.
		queen.afterPlacement(map);
		for (int i = 0; i < 5; ++i) map.spawn();
		map.addRandomly(new MedkitSmall());
		// The map's parent dungeon must be set when this runs.
		map.addRandomly(map.getParent().randomLoot());
	}
}
