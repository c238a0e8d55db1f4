package net.tormelia.sk;

import java.util.Vector;

import net.tormelia.sk.characters.Hero;
import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.items.Item;

/**
 * <p>Map
 * A map coordinates all characters and items on one dungeon level.
 * This stuff includes the level character data and who is using an action
 * right now.
 * </p>
 */
public class Map {
	
	protected int width;
	protected int height;
	protected int level;
	protected Point initialLoc;
	protected Point upStairs;
	protected Point downStairs;
	protected Tile.Set chipset;
	protected Dungeon parent;
	protected Tile[][] tiles;
	protected LoS[][] seen;
	protected Vector<Char> characters;
	protected Vector<TimerPair> timers;
	protected MapGenerator generator;
	
	/** An enum to represent Line of Sight */
	public enum LoS { UNKNOWN,
		KNOWN,
		VISIBLE
	}
	
	/**
	 * An empty constructor should never be used.
	 */
	protected Map() {
		String info = "Tried to generate a generic map (??)";
		Game.error(new ErrorReport(new Exception(), info));
	}
	
	/**
	 * Create a new map
	 * @param w the width of the map, in tiles
	 * @param h the height of the map, in tiles
	 * @param level the dungeon level of this map
	 * @param dungeon the parent dungeon of this map
	 */
	public Map(int w, int h, int level, Dungeon dungeon) {
		this.level = level;
		this.parent = dungeon;
		this.height = h;
		this.width = w;
		this.chipset = parent.getChipset();
		this.characters = new Vector<Char>();
		this.timers = new Vector<TimerPair>();
		// Grids are indexed [y][x], and every cell starts UNKNOWN.
		this.seen = new LoS[height][width];
		for (int x=0; x<width; x++) {
			for (int y=0; y<height; y++) {
				this.seen[y][x] = LoS.UNKNOWN;
			}
		}
	}
	
	/**
	 * Fetches a generator from the parent dungeon and generates the map
	 */
	public void init() {
		this.generator = parent.getGenerator(this);
		generator.generate();
	}
	
	/**
	 * Get the width of the map, in tiles
	 * @return
	 */
	public int getWidth() {
		return width;
	}
	
	/**
	 * Get the height of the map, in tiles
	 * @return
	 */
	public int getHeight() {
		return height;
	}
	
	/**
	 * Gets the location where the party is placed upon first entry onto the map
	 * @return
	 */
	public Point getStart() {
		return initialLoc;
	}
	
	/**
	 * Gets the location of the upper stair
	 * @return
	 */
	public Point getUpStairLoc() {
		return upStairs;
	}
	
	/**
	 * Gets the location of the down stair
	 * @return
	 */
	public Point getDownStairLoc() {
		return downStairs;
	}
	
	/**
	 * Set the location of the up stairs
	 * @param p
	 */
	public void setUpStairLoc(Point p) {
		upStairs = p;
	}
	
	/**
	 * Set the location of the down stairs
	 * @param p
	 */
	public void setDownStairLoc(Point p) {
		downStairs = p;
	}
	
	/**
	 * Gets the chipset assigned to this map
	 * @return
	 */
	public Tile.Set getChipset() {
		return chipset;
	}
	
	/**
	 * Gets the tile at a location on this map. 
	 * @param x
	 * @param y
	 * @return
	 */
	public Tile getTile(int x, int y) {
		// Tiles are stored row-first, so y comes before x. They stay null until the generator
		// calls setTiles.
		return tiles[y][x];
	}
	
	/**
	 * Gets the tile at a location on this map
	 * @param p
	 */
	public Tile getTile(Point p) {
		return getTile(p.x, p.y);
	}
	
	/**
	 * Gets all the characters currently active on the map
	 * @return
	 */
	public Vector<Char> getCharacters() {
		return characters;
	}
	
	/**
	 * Gets the grid of LoS states
	 * @return
	 */
	public LoS[][] getSeen() {
		return seen;
	}

	/**
	 * Sets the initial location
	 * @param p
	 */
	public void setInitialLoc(Point p) {
		this.initialLoc = p;
	}
	
	/**
	 * Set the map's data to be this
	 * @param tiles
	 */
	public void setTiles(Tile[][] tiles) {
		this.tiles = tiles;
	}
	
	/**
	 * Get the level of this map
	 * @return
	 */
	public int getLevel() {
		return level;
	}
	
	/**
	 * Set a tile seen
	 * @param x
	 * @param y
	 */
	public void setSeen(int x, int y) {
		seen[y][x] = LoS.KNOWN;
	}
	
	/**
	 * Checks whether or not this level is teleportable.
	 * @return
	 */
	public boolean canTeleport() {
		// This needs init() to have run first so the generator exists. The same holds for spawn,
		// respawn and adding the PC.
		return generator.canTeleport();
	}
	
	/**
	 * Gets the dungeon which created this map.
	 * @return
	 */
	public Dungeon getParent() {
		return this.parent;
	}
	
	/**
	 * Adds a character on the map
	 * @param c char instance
	 * @param x
	 * @param y
	 */
	public void addCharacter(Char c, int x, int y) {
		// The generator's entry hook runs before the PC's location is set and before it joins the
		// list.
		if (c == Game.getPC()) generator.onEntry();
		c.setLoc(x, y);
		if (Game.getR().nextBoolean()) characters.add(c);
		else characters.add(characters.size(), c);
	}
	
	/**
	 * Adds a char at its normal position
	 * @param c
	 */
	public void addCharacter(Char c) {
		addCharacter(c, c.getX(), c.getY());
	}
	
	/**
	 * Adds a character at a specific location
	 * @param c
	 * @param coords
	 */
	public void addCharacter(Char c, Point coords) {
		addCharacter(c, coords.x, coords.y);
	}
	
	/**
	 * Waits the given number of turns before adding this character
	 * @param c
	 * @param timer
	 */
	public void addCharacterAfter(Char c, int timer) {
		this.timers.add(new TimerPair(c, timer));
	}
	
	/**
	 * Adds a character randomly to an empty square.
	 * @param c
	 */
	public void addRandomly(Char c) {
		Point p = getRandomOpen();
		addCharacter(c, p);
	}
	
	/**
	 * Adds an item randomly to an empty square.
	 * @param i
	 */
	public void addRandomly(Item i) {
		Point p = null;
		while (p == null || !getTile(p).canPutItemHere()) p = getRandomOpen();
		getTile(p).addItem(i);
	}
	
	/**
	 * Adds a Dungeon Feature somewhere reasonable (not next to a wall, etc)
	 * @param df
	 */
	public void addRandomly(DungeonFeature df) {
		Point p = getRandomDFOpen(df);
		getTile(p).setFeature(df);
	}
	
	/**
	 * Tries to add a character just beyond the PC's vision range; gives up
	 * after a number of failed attempts.
	 * @param c
	 */
	public void addAtSightEdge(Char c) {
		// This makes at most 101 tries. If none succeeds the character is silently not placed.
		int i = 0;
		do {
			Point p = getRandomOpen();
			int v = Game.getPC().getStat(Modifier.Stat.VISION);
			int d = Game.getPC().distTo(p);
			// A hit is a square strictly beyond the PC's vision stat but within 3 more squares.
			// With vision 5, distances 6 to 8 qualify.
			if (d > v && d < v+4) {
				addCharacter(c, p);
				return;
			}
		} while (++i <= 100);
	}
	
	/**
	 * Adds a character on an open square adjacent to a point, or randomly if
	 * there is none.
	 * @param c
	 * @param p
	 */
	public void addNear(Char c, Point p) {
		// The eight directions are tried in a fixed order, so the first open neighbour in that
		// order always wins. If none is open, the character goes to a random open square.
		for (int dir=1; dir<=8; dir++) {
			Point test = Sprite.dirCoords(p, dir);
			if (isOpen(test)) {
				addCharacter(c, test);
				return;
			}
		}
		addRandomly(c);
	}
	
	/**
	 * Spawns a monster in a semi-random spot around the map.
	 */
	public void spawn() {
		if (!generator.shouldSpawn()) return;
		Char c = parent.randomMonster();
		addRandomly(c);
		c.afterPlacement(this);
	}
	
	/**
	 * Remove this character
	 * @param c
	 */
	public void removeCharacter(Char c) {
		// Removes only the first matching entry.
		if (characters.contains(c)) characters.remove(c);
	}
	
	/**
	 * Recalculates the PC's visibility and draws it onto the map as visible.
	 */
	public void updateLoS() {
		Hero pc = Game.getPC();
		for (int y=0; y<height; y++) {
			for (int x=0; x<width; x++) { 
				// A tile in view becomes VISIBLE, and a VISIBLE tile that leaves view drops back
				// to KNOWN, never to UNKNOWN. Once seen, a tile stays remembered.
				switch (seen[y][x]) {
				case UNKNOWN:
				case KNOWN:
					if (pc.inLoS(x, y)) seen[y][x] = LoS.VISIBLE;
					break;
				case VISIBLE:
					if (!pc.inLoS(x, y)) seen[y][x] = LoS.KNOWN;
					break;
				default: break; // Do nothing
				}
			}	
		}
		for (int i=0; i<characters.size(); i++) {
			Char c = characters.elementAt(i);
			// Character visibility is refreshed only after the whole grid has been updated.
			c.updateVisibility();
		}
	}
	
	/**
	 * Checks if a space is clear of walls and characters
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean isOpen(int x, int y) {
		if (!getTile(x, y).isPassable()) return false;
		if (charAt(x, y) != null) return false;
		return true;
	}
	
	/**
	 * Checks if a space is clear of walls and characters
	 * @param coords
	 * @return
	 */
	public boolean isOpen(Point coords) {
		return isOpen(coords.x, coords.y);
	}
	
	/**
	 * Looks for a character at a specific location
	 * @param x
	 * @param y
	 * @return the char, or null if there is none
	 */
	public Char charAt(int x, int y) {
		for (int i=0; i<characters.size(); i++) {
			Char c = characters.elementAt(i);
			if (c.getX() == x && c.getY() == y) return c;
		}
		return null;
	}
	
	/**
	 * Looks for a character at a specific location
	 * @param p
	 * @return
	 */
	public Char charAt(Point p) {
		return charAt(p.x, p.y);
	}
	
	/**
	 * Updates the delays of all the characters in the map
	 * @param elapsed the number of turns elapsed
	 * @return the next character up to move next
	 */
	public Char updateDelays(int elapsed) {
		// With no characters, the PC is returned and no delays change.
		if (characters.size() == 0) return Game.getPC();
		Char next = characters.firstElement();
		for (int i=0; i<characters.size(); i++) {
			Char c = characters.elementAt(i);
			// Every delay drops by the same amount. The lowest remaining delay then wins, and on a
			// tie the earlier entry in the list is kept.
			c.setDelay(c.getDelay() - elapsed);
			if (c.getDelay() < next.getDelay()) next = c;
		}
		return next;
	}
	
	/**
	 * What item is closest to the given coordinates? Returns null if there are
	 * no items on the map. This is within 100 squares or so.
	 * @param x
	 * @param y
	 * @return
	 */
	public Point nearestItem(int x, int y) {
		Vector<Point> points = new Vector<Point>(); // where items are
		for (int x1=0; x1<width; x1++) {
			for (int y1=0; y1<height; y1++) {
				if (getTile(x1,y1).getItems().size() != 0) {
					points.add(new Point(x1, y1));
				}
			}
		}
		// Starting at 100 ignores items whose truncated distance is 100 or more. In that case null
		// is returned even when items exist.
		int minDist = 100;
		Point best = null;
		for (int i=0; i<points.size(); i++) {
			Point p = points.get(i);
			// Euclidean distance truncated to an int. For example, an offset of (3,4) gives 5 and
			// an offset of (1,1) gives 1.
			int d = (int) Math.sqrt((p.x-x)*(p.x-x)+(p.y-y)*(p.y-y));
			if (d < minDist) {
				minDist = d;
				best = p;
			}
		}
		return best;
	}
	
	/**
	 * What item is closest to a character?
	 * @param c
	 * @return
	 */
	public Point nearestItem(Char c) {
		return nearestItem(c.getX(), c.getY());
	}

	/**
	 * Get a random open square (passable, no dungeon feature, and no char)
	 * @return
	 */
	public Point getRandomOpen() {
		Point p = new Point(1,1);
		do {
			// Coordinates are drawn from 1 to width-2 and 1 to height-2, which skips the border
			// row and column. The map therefore needs width and height of at least 3, or nextInt
			// throws.
			p.x = Game.getR().nextInt(width-2)+1;
			p.y = Game.getR().nextInt(height-2)+1;
		} while ((!isOpen(p.x, p.y) || getTile(p.x, p.y).getFeature() != null));
		return p;
	}
	
	/**
	 * Gets a reasonable spot for a random dungeon feature. Impassable features
	 * are not placed where they would sit between a wall and an open square.
	 * @return
	 */
	public Point getRandomDFOpen(DungeonFeature df) {
		Point p = getRandomOpen();
		// The point from getRandomOpen never carries a feature, so this second draw only matters
		// if that rule changes.
		if (getTile(p.x, p.y).getFeature() != null) p = getRandomOpen();
		if (df.isPassable()) return p;
		// For an impassable feature, a passable neighbour with walls on both sides of it, one step
		// round each way, means the feature would block a passage. In that case the whole search
		// starts over recursively with a fresh point.
		for (int dir=1; dir<= 8; dir++) {
			Point to = Sprite.dirCoords(p.x, p.y, dir);
			if (getTile(to.x, to.y).isPassable()) {
				to = Sprite.dirCoords(p.x, p.y, Sprite.rotateDir(dir, 1));
				if (!getTile(to.x, to.y).isPassable()) {
					to = Sprite.dirCoords(p.x, p.y, Sprite.rotateDir(dir, -1));
					if (!getTile(to.x, to.y).isPassable()) {
						// Each retry is a fresh recursive call, so a map with few acceptable spots
						// can go deep on the stack.
						return getRandomDFOpen(df); // We DID find a wall
					}
				}
			}
		}
		// No wall found
		return p;
	}
	
	/**
	 * Get a random open square that this character *can't see*.
	 * @param c
	 */
	public Point getRandomUnseenOpen(Char c) {
		Point p;
		do {
			p = getRandomOpen();
		} while (c.inLoS(p.x, p.y));
		return p;
	}
	
	/**
	 * Makes a new monster spawn elsewhere on the map if the target threshold
	 * hasn't been achieved.
	 */
	public void respawn() {
		// The algorithm: 
		// - n = gen_max - (# of monsters alive)
		// - if n <= 0, never spawn
		// - else, spawn with probability n^2 % each call
		// - edge case: if n >= 10, it's guaranteed to spawn
		if (!generator.shouldSpawn) return;
		// n is the generator's cap minus every character on the map, the PC included, floored at
		// zero. With a cap of 4 and 2 characters, n is 2 and the spawn chance is 4 in 100; with 10
		// or more free slots n*n reaches 100 and the roll always succeeds.
		int chance = Math.max(0, generator.getGenMax() - characters.size());
		if (Game.getR().nextInt(100) < chance * chance) {
			// The new monster is placed only on a square the PC cannot currently see, so it never
			// appears in view.
			Point p = getRandomUnseenOpen(Game.getPC()); // Random unseen spot
			Char c = parent.randomMonster();
			addCharacter(c, p.x, p.y);
		}
	}
	
	/**
	 * Checks if a cell has ever been seen
	 * @param p
	 * @return
	 */
	public boolean isSeen(Point p) {
		if (seen[p.y][p.x] == LoS.KNOWN || seen[p.y][p.x] == LoS.VISIBLE) {
			return true;
		}
		return false;
	}
	
	/**
	 * Clears all timers
	 */
	public void clearTimers() {
		this.timers = new Vector<TimerPair>();
	}
	
	/**
	 * Update all turn-based events related to the map
	 */
	public void onStep() {
		// Each call counts every pending arrival down by one. At zero the character is placed next
		// to the up stairs.
		for (int i=0; i<timers.size(); i++) {
			TimerPair tp = timers.get(i);
			tp.timer--;
			// Only an exact zero triggers an arrival, so a timer that starts at zero or below
			// counts past it and never fires.
			if (tp.timer == 0) {
				addNear(tp.character, getUpStairLoc());
				if (Game.getPC().inLoS(tp.character)) {
					Game.msg(tp.character.getName() + " arrives. ");
				}
				// Stepping the index back keeps the next entry, which has shifted into this slot,
				// from being skipped.
				timers.remove(i);
				i--;
			}
		}
	}
	
	/** An inner class in order to add entries to the timer list */
	private class TimerPair {
		public Char character;
		public int timer;
		public TimerPair(Char c, int timer) {
			this.character = c;
			this.timer = timer;
		}
	}
	
}
