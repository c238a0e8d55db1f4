package net.tormelia.sk.maps;

import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.AIBlob;
import net.tormelia.sk.characters.AICore;
import net.tormelia.sk.items.MedkitSmall;

/**
 * The AI core's chamber, the last level of the Thunderchild: one room with
 * the door back up, the AI core and two core units guarding it. Killing the
 * core ends the mission.
 */
public class MapAI extends GenSpace {

	/**
	 * Creates the AI core's chamber.
	 * @param map The map to generate
	 */
	public MapAI(Map map) {
		super(map);
	}

	@Override
	public void generate() {
		// init() runs first so the floor rectangle below is written into a fresh grid.
		init();
		// This writes data[y][x] for x 10 to 39 and y 8 to 27, a 30 by 20 floor of 600 cells. data
		// must be at least 28 rows by 40 columns.
		for (int x = 10; x <= 39; ++x) {
			for (int y = 8; y <= 27; ++y) data[y][x] = Tile.Type.FLOOR;
		}
		// Walls on rows 6 and 7, above the room.
		applyWalls();
		// convert() needs the finished type grid, walls included. assignChipIDs() needs the tiles
		// convert() makes.
		convert();
		assignChipIDs();
		// The door sits in the lower wall row, right above the room.
		Point up = new Point(24, 7);
		addUpStairs(up);
		map.setUpStairLoc(up);
		// The core is in the door's column, 24. The two units stand one row above it, two columns
		// to either side. All three cells are inside the floor rectangle.
		map.addCharacter(new AICore(), 24, 25);
		map.addCharacter(new AIBlob(), 22, 24);
		map.addCharacter(new AIBlob(), 26, 24);
		// The random spawns come after the fixed characters are placed.
		for (int i = 0; i < 4; ++i) map.spawn();
		map.addRandomly(new MedkitSmall());
		map.addRandomly(map.getParent().randomLoot());
	}
}
