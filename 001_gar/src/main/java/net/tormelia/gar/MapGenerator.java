package net.tormelia.gar;

import net.tormelia.gar.features.DownStairs;
import net.tormelia.gar.features.Stairwell;
import net.tormelia.gar.features.UpStairs;

/**
 * The MapGenerator is the asbtract superclass that, acting on Map classes,
 * fills them with floor plans and prepares them for play. generate must be
 * implemented by subclasses, to determine the level generation scheme.
 */
public abstract class MapGenerator {

	protected Map map;
	protected Tile.Type[][] data;
	protected int w;
	protected int h;
	
	/**
	 * Creates a new generator.
	 * @param map: The map to generate tiles for.
	 */
	public MapGenerator(Map map) {
		this.map = map;
	}
	
	/**
	 * Generates the level. This rolls the map, determins/generates up and
	 * down stairs, sets other important flags in the map,
	 * and cleans up the map before the player is allowed to see it.
	 * Also takes care of populating the level with features, items, and 
	 * monsters using Map's functions.
	 */
	public abstract void generate();
	
	/**
	 * Sets up a new set of temporary tile data, all filled with ceiling.
	 */
	protected void init() {
		
		// Width and height come from the map, so init must run before data is used.
		w = map.getWidth();
		h = map.getHeight();

		// Like Map, data is indexed [y][x].
		data = new Tile.Type[h][w];
		for (int x = 0; x < w; ++x) {
			for (int y = 0; y < h; ++y) {
				data[y][x] = Tile.Type.CEILING;
			}
		}
		
	}
	
	/**
	 * Converts the temporary data to an actual tile array, and sets the map
	 * accordingly. Basically: just call this once before leaving this class.
	 */
	protected void convert() {
		
		// data[0] must exist, so the height must be at least 1.
		Tile[][] tiles = new Tile[data.length][data[0].length];
		for (int i = 0; i < tiles.length; ++i) {
			for (int j = 0; j < tiles[i].length; ++j) {
				tiles[i][j] = new Tile(data[i][j]);
			}
		}
		map.setTiles(tiles);
		
	}
	
	/**
	 * Adds upward stairs to the given location
	 * @param stairloc: The coords at which to add stairs
	 */
	protected void addUpStairs(Point stairloc) {
		UpStairs ustair = new UpStairs();
		map.getTile(stairloc.x, stairloc.y).setFeature(ustair);
		// The stairs take three tiles going down in y, so stairloc.y + 2 must be on the map.
		map.getTile(stairloc.x, stairloc.y).setType(Tile.Type.FLOOR);
		map.getTile(stairloc.x, stairloc.y+1).setType(Tile.Type.FLOOR);
		map.getTile(stairloc.x, stairloc.y+1).setFeature(
				new Stairwell(Tile.Chip.USTAIR_P1));
		map.getTile(stairloc.x, stairloc.y+2).setType(Tile.Type.FLOOR);
		map.getTile(stairloc.x, stairloc.y+2).setFeature(
				new Stairwell(Tile.Chip.USTAIR_P2));
	}
	
	/**
	 * Adds downward stairs to the given location
	 * @param stairloc: The coords at which to add stairs
	 */
	protected void addDownStairs(Point stairloc) {
		DownStairs dstair = new DownStairs();
		map.getTile(stairloc.x, stairloc.y).setFeature(dstair);
		map.getTile(stairloc.x,  stairloc.y).setType(Tile.Type.FLOOR);
		// The stairwell sits one tile above the stairs, so stairloc.y must be at least 1.
		map.getTile(stairloc.x, stairloc.y-1).setType(Tile.Type.FLOOR);
		map.getTile(stairloc.x, stairloc.y-1).setFeature(
				new Stairwell(Tile.Chip.DSTAIR_P));
	}
	
}
