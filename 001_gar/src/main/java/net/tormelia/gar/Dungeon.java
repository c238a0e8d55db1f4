/*
 * Holds the levels of one dungeon as maps that are built only when first needed, and tracks which
 * level is current. Maps are created with the shared width, height and chipset and initialized on
 * the first visit through enter, ascend or descend. getGenerator picks how a map's layout is
 * produced from its level number, mixing fixed layouts, placed characters and random choices.
 */
package net.tormelia.gar;

import net.tormelia.gar.characters.DreadKnight;
import net.tormelia.gar.characters.WoundedCORE;
import net.tormelia.gar.maps.GenBlob;
import net.tormelia.gar.maps.GenCells;
import net.tormelia.gar.maps.GenInfinite;
import net.tormelia.gar.maps.GenMaze;
import net.tormelia.gar.maps.MapCastle;
import net.tormelia.gar.maps.MapDread;
import net.tormelia.gar.maps.MapIsland;
import net.tormelia.gar.maps.MapOcean;
import net.tormelia.gar.maps.MapShrine;

public class Dungeon {

	private int mapW;
	private int mapH;
	
	/**
	 * Level number of the current map, and also its index into maps.
	 */
	private int currentlyOn;
	/**
	 * Indexed by level number, so levels run from 0 to 99; a null slot is a level not yet built.
	 */
	private Map[] maps;
	private Tile.Set chipset;
	
	private String name;

	public Dungeon(String name, int mapW, int mapH, Tile.Set chipset) { 
		
		maps = new Map[100];
		this.mapW = mapW; this.mapH = mapH;
		this.chipset = chipset;
		this.name = name;
	
	}

	public Tile.Set getChipset() { return chipset; }
	public int getWidth() { return mapW; }
	public int getHeight() { return mapH; }
	public Map getMap() { return maps[currentlyOn]; }
	public int getLevel() { return currentlyOn; }
	public Map getMap(int level) { return maps[level]; }
	public String getName() { return name; }
	
	public void ascend() {
		// There is nothing above level zero, so there the level stays as it is.
		if (currentlyOn == 0) {
			return;
		}
		// Must run before the decrement, because ensureMapAbove builds the map at currentlyOn - 1.
		ensureMapAbove();
		Game.getPC().setDelay(0);
		currentlyOn--;
		
	}
	
	public void descend() {
		// Builds the next level before currentlyOn moves onto it, so getMap does not return null
		// afterwards.
		ensureMapBelow();
		Game.getPC().setDelay(0);
		currentlyOn++;
		
	}

	/**
	 * Builds the level if needed, then puts the player character on a random open point of it and
	 * makes it the current level.
	 */
	public void enter(int levelNo) {
		
		if (maps[levelNo] == null) {
			maps[levelNo] = new Map(mapW, mapH, levelNo, this);
			maps[levelNo].init();
		}
		Point p = maps[levelNo].getRandomOpen();
		currentlyOn = levelNo;
		Game.getPC().setLoc(p.x, p.y);
		maps[levelNo].addCharacter(Game.getPC());
	}

	public void ensureMapBelow() {
		
		if (maps[currentlyOn + 1] == null) {
			maps[currentlyOn + 1] = new Map(mapW, mapH, currentlyOn + 1, this);
			maps[currentlyOn + 1].init();
		}
	
	}
	
	public void ensureMapAbove() {
		
		if (maps[currentlyOn - 1] == null) {
			maps[currentlyOn - 1] = new Map(mapW, mapH, currentlyOn - 1, this);
			maps[currentlyOn - 1].init();
		}
	
	}
	
	public MapGenerator getGenerator(Map map) {

		// Level 4 gets an open layout plus a WoundedCORE placed at random, and level 7 gets a
		// fixed layout with a DreadKnight at 17, 19.
		switch (map.getLevel()) {
		
		case 0: { return new GenInfinite(map); } // Starting field
		case 5: { // Assortment of nonrandom levels
			int select = Game.getR().nextInt(4);
			switch (select) {
				case 0: { return new MapCastle(map); }
				case 1: { return new MapIsland(map); }
				case 2: { return new MapOcean(map); }
				case 3: { return new MapShrine(map); }
				default: return null;
			}
		}
		case 4: { 
			MapGenerator generator = new GenInfinite(map) {
				public void generate() {
					super.generate();
					this.map.addRandomly(new WoundedCORE());
				}
			
			};
			return generator; 
		}
		case 7: { 
			MapGenerator generator = new MapDread(map) {
				public void generate() {
				super.generate();
				this.map.addCharacter(new DreadKnight(), 17, 19);
				}
			};
			return generator;
		}
		default: {
			// Three independent 20% rolls give maze 20%, cells 0.8 × 0.2 = 16%, blob 0.8 × 0.8 ×
			// 0.2 = 12.8%, and otherwise GenInfinite at 51.2%.
			if (Game.getR().nextInt(100) < 20) {
				return new GenMaze(map);
			} else if (Game.getR().nextInt(100) < 20) {
				return new GenCells(map);
			} else if (Game.getR().nextInt(100) < 20) {
				return new GenBlob(map);
			} else {
				return new GenInfinite(map);
			}
		}
		
		}
	
	}
	
}
