package net.tormelia.sk.maps;

import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.features.SpikeTrap;
import net.tormelia.sk.items.MedkitSmall;

/**
 * The deepest surface levels: a river across the map, crossed by a bridge
 * set with spike traps. The boss that follows the player down arrives next
 * to the door back up.
 */
public class MapSpikebridge extends GenSurface {

	/**
	 * Creates a spike bridge level.
	 * @param map The map to generate
	 */
	public MapSpikebridge(Map map) {
		super(map);
	}

	@Override
	public void generate() {
		init();
		// The river runs down columns 12 to 27; the bridge crosses it on rows 13 and 14.
		for (int x = 3; x <= 36; ++x) {
			for (int y = 8; y <= 20; ++y) {
				// For example (12, 8) is water, (12, 13) is bridge floor and (11, 8) is bank
				// floor.
				boolean river = x >= 12 && x <= 27;
				boolean bridge = y == 13 || y == 14;
				data[y][x] = (river && !bridge) ? Tile.Type.WATER : Tile.Type.FLOOR;
			}
		}
		applyWalls();
		convert();
		// The surface rules give the water its chips, and may lay a few bridges down it.
		assignChipIDs();
		// This runs after assignChipIDs, so the whole crossing on rows 13 and 14 ends up as
		// bridge, whatever chips that call chose.
		for (int x = 12; x <= 27; ++x) {
			map.getTile(x, 13).setChip(Tile.Chip.S_BRIDGE);
			map.getTile(x, 14).setChip(Tile.Chip.S_BRIDGE);
		}
		// One trap every four columns, on alternating rows.
		for (int x = 14; x <= 26; x += 4) {
			// x = 14, 18, 22, 26 give x / 4 = 3, 4, 5, 6, hence rows 14, 13, 14, 13. All four
			// traps lie on the bridge.
			map.getTile(x, 13 + (x / 4) % 2).setFeature(new SpikeTrap(map.getChipset()));
		}
		// The door sits in the lower wall row, after the chips, since it reads the one below it.
		Point up = new Point(6, 7);
		addUpStairs(up);
		map.setUpStairLoc(up);
		for (int i = 0; i < 3; ++i) map.spawn();
		map.addRandomly(new MedkitSmall());
		map.addRandomly(map.getParent().randomLoot());
	}
}
