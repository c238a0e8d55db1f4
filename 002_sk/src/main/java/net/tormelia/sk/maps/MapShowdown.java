package net.tormelia.sk.maps;

import net.tormelia.sk.Map;
import net.tormelia.sk.MapGenerator;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.PartnerHostile;

/**
 * The final showdown below the hub: one hall with stairs back up and the
 * hostile partner, whose death wins the game. Nothing spawns here.
 */
public class MapShowdown extends MapGenerator {

	/**
	 * Creates the showdown generator.
	 * @param map The map to generate
	 */
	public MapShowdown(Map map) {
		super(map);
		// DungeonHub.randomMonster reports an error and returns null.
		shouldSpawn = false;
	}

	@Override
	public void generate() {
		init();
		// The hall fills rows 6 to 21, under a wall two tiles high.
		for (int x = 6; x <= 33; ++x) {
			// Columns 6 to 33 give a hall 28 tiles wide; rows 6 to 21 give 16 rows.
			data[4][x] = Tile.Type.WALL;
			data[5][x] = Tile.Type.WALL;
			for (int y = 6; y <= 21; ++y) data[y][x] = Tile.Type.FLOOR;
		}
		convert();
		// The stairwell cuts through the wall on rows 4 and 5.
		Point up = new Point(19, 3);
		// Row 3 is the row just above the two wall rows.
		map.setUpStairLoc(up);
		addUpStairs(up);
		HubChips.apply(map);
		// The partner stands 15 rows below the stairs, in the same column.
		map.addCharacter(new PartnerHostile(), 19, 18);
	}
}
