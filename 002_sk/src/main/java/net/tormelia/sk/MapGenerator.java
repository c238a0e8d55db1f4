package net.tormelia.sk;

import net.tormelia.sk.features.DownStairs;
import net.tormelia.sk.features.Stairwell;
import net.tormelia.sk.features.UpStairs;

/**
 * <p>MapGenerator
 * This class doesn't actually save anything, it'll just go through the list
 * of things that need to go on a map and make sure they get there. It's sort of
 * a helper with shared utility.
 * </p>
 */
public abstract class MapGenerator {
	
	protected Map map; // the level being generated
	protected Tile.Type[][] data; // the data to transfer into a particular level
	protected int w, h;
	
	protected boolean shouldSpawn;
	protected boolean canTeleport;
	

	//-----------------------------//
	// Externals                   //
	//-----------------------------//
	
	/**
	 * Generate the map. Generate the type mapping and convert it to real map
	 * data.
	 */
	public abstract void generate();
	
	/**
	 * Create the level generator
	 */
	public MapGenerator(Map m) {
		this.map = m;
		// By default, monsters spawn on a level and teleporting is allowed, unless a subclass
		// clears these flags.
		this.shouldSpawn = true;
		this.canTeleport = true;
	}
	
	//-----------------------------//
	// Internals                   //
	//-----------------------------//
	
	/**
	 * Initialize. This sets everything to ceilings. Call at start of generate()
	 */
	protected void init() {
		// It's handy to do these calculations ahead of time
		w = map.getWidth();
		h = map.getHeight();
		// Initialize the grid
		data = new Tile.Type[h][w];
		for (int x=0; x<w; x++) {
			for (int y=0; y<h; y++) {
				// Every cell starts as ceiling, and generators then carve floor out of it.
				data[y][x] = Tile.Type.CEILING;
			}
		}
	}
	
	/**
	 * Now come back and fill the data with a real map
	 */
	protected void convert() {
		// Sizes come from data, which init() fills, so init() must run before this. Each Tile is
		// built from the type stored at the same [row][column].
		Tile[][] tiles = new Tile[data.length][data[0].length];
		for (int i=0; i<tiles.length; i++) {
			for (int j=0; j<tiles[i].length; j++) {
				tiles[i][j] = new Tile(data[i][j]);
			}
		}
		map.setTiles(tiles);
	}
	
	/**
	 * Add an upstair and the stairwell features below it
	 * @param stairloc
	 */
	protected void addUpStairs(Point stairloc) {
		UpStairs ustair = new UpStairs();
		map.getTile(stairloc.x, stairloc.y).setFeature(ustair);
		map.getTile(stairloc.x, stairloc.y).setType(Tile.Type.FLOOR);
		// The stairwell takes up the two tiles below the stair, so stairloc.y+2 must still lie
		// inside the map. All three tiles are forced to floor.
		map.getTile(stairloc.x, stairloc.y+1).setType(Tile.Type.FLOOR);
		map.getTile(stairloc.x, stairloc.y+1).setFeature(
				new Stairwell(Tile.Chip.USTAIR_P1));
		map.getTile(stairloc.x, stairloc.y+2).setType(Tile.Type.FLOOR);
		// Flooded maps use their own chip for the lower stairwell tile.
		if (map.getChipset() == Tile.Set.FLOODED) {
			map.getTile(stairloc.x, stairloc.y+2).setFeature(
					new Stairwell(Tile.Chip.FL_USTAIR));
		} else {
			map.getTile(stairloc.x, stairloc.y+2).setFeature(
					new Stairwell(Tile.Chip.USTAIR_P2));
		}
	}
	
	/**
	 * Add a downstair and the stairwell feature above it
	 * @param stairloc
	 */
	protected void addDownStairs(Point stairloc) {
		DownStairs dstair = new DownStairs();
		map.getTile(stairloc.x, stairloc.y).setFeature(dstair);
		map.getTile(stairloc.x, stairloc.y).setType(Tile.Type.FLOOR);
		// The down stair uses the tile above it, so stairloc.y must be at least 1.
		map.getTile(stairloc.x, stairloc.y-1).setType(Tile.Type.FLOOR);
		if (map.getChipset() == Tile.Set.FLOODED) {
			map.getTile(stairloc.x, stairloc.y-1).setFeature(
					new Stairwell(Tile.Chip.FL_DSTAIR));
		} else {
			map.getTile(stairloc.x, stairloc.y-1).setFeature(
					new Stairwell(Tile.Chip.DSTAIR_P));
		}
	}
	
	//-----------------------------//
	// Externals                   //
	/*-----------------------------/
	 * A list of common things you
	 * might want to do for triggers.
	 *-----------------------------*/
	
	/**
	 * Hook called whenever the player character is added to the map
	 */
	public void onEntry() { }
	
	//-----------------------------//
	// Getters/Setters             //
	//-----------------------------//
	
	public boolean shouldSpawn() { return shouldSpawn; }
	
	public boolean canTeleport() { return canTeleport; }
	
	/**
	 * Subclasses can override this to change the respawn cap used by Map.respawn.
	 */
	public int getGenMax() { return 4; }

	
}
