package net.tormelia.sk;

import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.items.Item;

/**
 * A dungeon has several maps plus some interface methods.
 */
public abstract class Dungeon {

	/** Default map data, in case your dungeon sucks */
	protected static int DEFAULT_WIDTH = 40;
	protected static int DEFAULT_HEIGHT = 28;
	
	protected int mapW, mapH, currentlyOn;
	protected Map[] maps;
	protected String name;
	
	public int getWidth() { return mapW; }
	public int getHeight() { return mapH; }
	public Map getMap() { return maps[currentlyOn]; }
	public int getLevel() { return currentlyOn; }
	public Map getMap(int l) { return maps[l]; }
	public String getName() { return name; }
	
	/**
	 * Creates a dungeon
	 * @param name The name of the dungeon
	 * @param mapW The width of the map
	 * @param mapH The height of the map
	 */
	public Dungeon(String name, int mapW, int mapH) {
		// Fixed capacity of 100 levels; enter, descend and ensureMapBelow index it directly, so
		// going past level 99 throws ArrayIndexOutOfBoundsException.
		maps = new Map[100];
		this.mapW = mapW;
		this.mapH = mapH;
		this.name = name;
	}
	
	/**
	 * Transports the player to the previous level. On level zero it does
	 * nothing.
	 * Does not add PC to map. Call "enter" after this function
	 */
	public void ascend( ) {
		// There is nothing above level zero, so there the level stays as it is.
		if (currentlyOn == 0) return;
		ensureMapAbove();
		// Delay is reset before the level changes so the PC acts at once on arrival.
		Game.getPC().setDelay(0);
		currentlyOn--;
	}
	
	/**
	 * Transports the player to the next level
	 * Does not add PC to map.  Call enter after this funciton
	 */
	public void descend() {
		ensureMapBelow();
		Game.getPC().setDelay(0);
		currentlyOn++;
	}
	
	/**
	 * Enters the PC into the dungeon on the given level
	 * @param l The level to enter
	 */
	public void enter(int l) {
		// Levels are built lazily on first entry and kept afterwards, so re-entering a level
		// returns the same map.
		if (maps[l] == null) {
			maps[l] = new Map(mapW, mapH, l, this);
			maps[l].init();
		}
		Point p; // Where to enter
		// Level zero uses the map's start point; deeper levels drop the PC on any random open
		// tile.
		if (l == 0) p = maps[l].getStart();
		else p = maps[l].getRandomOpen();
		
		// The level is switched before the PC is placed, so getMap() already points at the map
		// being entered.
		currentlyOn = l;
		Game.getPC().setLoc(p.x, p.y);
		maps[l].addCharacter(Game.getPC());
	}
	
	/**
	 * Makes sure that there is a map below the player.
	 */
	public void ensureMapBelow() {
		// When no level zero exists yet, a map numbered 0 is stored in the slot below the current
		// level, not in slot 0; the next check then sees that slot filled.
		if (maps[0] == null) {
			maps[currentlyOn+1] = new Map(mapW, mapH, 0, this);
			maps[currentlyOn+1].init();
		}
		if (maps[currentlyOn +1] == null) {
			maps[currentlyOn +1] = new Map(mapW, mapH, currentlyOn + 1, this);
			maps[currentlyOn +1].init();
		}
	}
	
	/**
	 * Ensures there is a map above the player at all times
	 */
	public void ensureMapAbove() {
		// With currentlyOn at 0 this indexes -1 and throws, which is why ascend skips the call on
		// level zero.
		if (maps[currentlyOn - 1] == null) {
			maps[currentlyOn -1] = new Map(mapW, mapH, currentlyOn - 1, this);
			maps[currentlyOn - 1].init();
		}
	}
	
	public abstract MapGenerator getGenerator(Map m);
	
	/**
	 * Generates a chipset for the dungeon
	 * @return The chipset
	 */
	public abstract Tile.Set getChipset();
	
	/**
	 * Generates a random NPC for the dungeon. Must be initialized beforehand
	 * @return The NPC generated
	 */
	public abstract Char randomMonster();
	
	/**
	 * Generates a random item for the dungeon. Must be initialized first
	 * @return The item generated
	 */
	public abstract Item randomLoot();
	
	/**
	 * Creates a random dungeon feature
	 * @param chipset The dungeon chipset
	 * @return The dungeon feature
	 */
	public abstract DungeonFeature randomFeature(Tile.Set chipset);
}
