package net.tormelia.sk.maps;

import net.tormelia.sk.Map;
import net.tormelia.sk.Tile;
import net.tormelia.sk.Tile.Chip;

/**
 * Sets the chips of the hub maps by hand, because Tile.generateChip has no
 * rules for the hub chipset. Shared by MapHub and MapShowdown.
 */
class HubChips {

	/**
	 * Gives every tile of the map the hub chip for its type: floor, ceiling,
	 * or the top or bottom of a wall two tiles high.
	 * @param map The generated map, with its types final
	 */
	static void apply(Map map) {
		// Every tile is visited and given a chip, so no tile keeps an earlier one.
		for (int x = 0; x < map.getWidth(); ++x) {
			for (int y = 0; y < map.getHeight(); ++y) {
				Chip c;
				switch (map.getTile(x, y).getType()) {
				case FLOOR:
					c = Chip.H_FLOOR;
					break;
				// A WALL on row 0 has nothing above it and always gets H_WALL_T. The y > 0 test
				// keeps it from reading row -1.
				case WALL:
					// The lower of the two wall tiles has wall above it.
					if (y > 0 && map.getTile(x, y - 1).getType() == Tile.Type.WALL) {
						c = Chip.H_WALL_B;
					} else {
						c = Chip.H_WALL_T;
					}
					break;
				// Every type other than FLOOR and WALL, CEILING included, is drawn as H_CEILING.
				default:
					c = Chip.H_CEILING;
					break;
				}
				// setChip replaces the tile's chip.
				map.getTile(x, y).setChip(c);
			}
		}
	}
}
