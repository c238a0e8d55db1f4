package net.tormelia.sk.maps;

import net.tormelia.sk.Dungeon;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.MapGenerator;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.PartnerDocile;
import net.tormelia.sk.features.HubTeleport;

/**
 * The hub proper, level 0 of the hub: one hall with a portal to each of the
 * three mission dungeons and stairs down to the showdown. Nothing spawns here.
 */
public class MapHub extends MapGenerator {

	/** The dungeons the three portals lead to */
	protected Dungeon dungeonA, dungeonB, dungeonC;

	/**
	 * Creates the hub generator.
	 * @param map The map to generate
	 * @param dungeonA The dungeon behind the first portal
	 * @param dungeonB The dungeon behind the second portal
	 * @param dungeonC The dungeon behind the third portal
	 */
	public MapHub(Map map, Dungeon dungeonA, Dungeon dungeonB, Dungeon dungeonC) {
		super(map);
		this.dungeonA = dungeonA;
		this.dungeonB = dungeonB;
		this.dungeonC = dungeonC;
		// DungeonHub.randomMonster reports an error and returns null.
		shouldSpawn = false;
	}

	@Override
	public void generate() {
		// init comes first, and every tile edit after the loop goes through map, so stairs, chips
		// and portals follow convert.
		init();
		// The hall fills rows 8 to 22, under a wall two tiles high.
		for (int x = 4; x <= 35; ++x) {
			// data is indexed row first, data[y][x]. Columns 4 to 35 give a hall 32 tiles wide;
			// rows 8 to 22 give 15 rows.
			data[6][x] = Tile.Type.WALL;
			data[7][x] = Tile.Type.WALL;
			for (int y = 8; y <= 22; ++y) data[y][x] = Tile.Type.FLOOR;
		}
		convert();
		// The stairwell of the down stairs is on row 23, just below the hall.
		Point down = new Point(20, 24);
		map.setDownStairLoc(down);
		addDownStairs(down);
		HubChips.apply(map);
		// All three portals stand on row 10, ten columns apart, inside the hall's columns 4 to 35.
		addPortal(10, 10, dungeonA);
		addPortal(20, 10, dungeonB);
		addPortal(30, 10, dungeonC);
		// Every entry to level 0, including each way home, starts here.
		map.setInitialLoc(new Point(20, 16));
	}

	/**
	 * Puts a portal to a dungeon on a floor tile.
	 * @param x The x of the tile
	 * @param y The y of the tile
	 * @param d The dungeon the portal leads to
	 */
	private void addPortal(int x, int y, Dungeon d) {
		// getTile takes x before y, unlike data. The tile must lie in the hall for the portal to
		// stand on floor.
		map.getTile(x, y).setFeature(new HubTeleport(d));
	}

	/**
	 * Puts the partner next to the player. Called once by DungeonHub.post,
	 * after Game.newGame has entered level 0.
	 */
	public void post() {
		// The PC must already be on this map, so this cannot run before level 0 is entered.
		map.addNear(new PartnerDocile(), new Point(Game.getPC().getX(), Game.getPC().getY()));
	}
}
