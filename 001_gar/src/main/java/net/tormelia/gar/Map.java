package net.tormelia.gar;

import java.util.Vector;

import net.tormelia.gar.characters.AngelicJelly;
import net.tormelia.gar.characters.AngryJelly;
import net.tormelia.gar.characters.AnimatedArmor;
import net.tormelia.gar.characters.BigTurtle;
import net.tormelia.gar.characters.Crab;
import net.tormelia.gar.characters.Creeper;
import net.tormelia.gar.characters.EvilJelly;
import net.tormelia.gar.characters.Fireball;
import net.tormelia.gar.characters.Ghost;
import net.tormelia.gar.characters.GoldenJelly;
import net.tormelia.gar.characters.Hero;
import net.tormelia.gar.characters.Imp;
import net.tormelia.gar.characters.Jelly;
import net.tormelia.gar.characters.LizardLanceman;
import net.tormelia.gar.characters.LizardMagus;
import net.tormelia.gar.characters.Shadow;
import net.tormelia.gar.characters.Skeleton;
import net.tormelia.gar.characters.SleepyJelly;
import net.tormelia.gar.characters.Spark;
import net.tormelia.gar.features.AcidTrap;
import net.tormelia.gar.features.DungeonFeature;
import net.tormelia.gar.features.Fountain;
import net.tormelia.gar.features.PitfallTrap;
import net.tormelia.gar.features.SpikeTrap;
import net.tormelia.gar.items.ArmorLeather;
import net.tormelia.gar.items.ArmorSteel;
import net.tormelia.gar.items.ArmorSurvival;
import net.tormelia.gar.items.ArmorTrimmed;
import net.tormelia.gar.items.BookAntitrap;
import net.tormelia.gar.items.BookBlink;
import net.tormelia.gar.items.BookLizard;
import net.tormelia.gar.items.BookReveal;
import net.tormelia.gar.items.BookSummons;
import net.tormelia.gar.items.BootsDash;
import net.tormelia.gar.items.BootsLeather;
import net.tormelia.gar.items.BootsPlain;
import net.tormelia.gar.items.BootsSteel;
import net.tormelia.gar.items.ClipJelly;
import net.tormelia.gar.items.ClipMoon;
import net.tormelia.gar.items.ClipNature;
import net.tormelia.gar.items.EmergencyVial;
import net.tormelia.gar.items.GlovePower;
import net.tormelia.gar.items.GlovesLeather;
import net.tormelia.gar.items.GlovesSpiked;
import net.tormelia.gar.items.GlovesThief;
import net.tormelia.gar.items.HarpGold;
import net.tormelia.gar.items.HarpWood;
import net.tormelia.gar.items.HelmetIron;
import net.tormelia.gar.items.HelmetScout;
import net.tormelia.gar.items.Item;
import net.tormelia.gar.items.Lantern;
import net.tormelia.gar.items.PotionElixer;
import net.tormelia.gar.items.PotionHealing;
import net.tormelia.gar.items.PotionStrength;
import net.tormelia.gar.items.RingAgility;
import net.tormelia.gar.items.RingBerserk;
import net.tormelia.gar.items.RingDark;
import net.tormelia.gar.items.RingDuelist;
import net.tormelia.gar.items.RingEarth;
import net.tormelia.gar.items.RingFrozen;
import net.tormelia.gar.items.RingGold;
import net.tormelia.gar.items.RingHealing;
import net.tormelia.gar.items.RingSpark;
import net.tormelia.gar.items.SpearBlood;
import net.tormelia.gar.items.SpearBronze;
import net.tormelia.gar.items.SpearDouble;
import net.tormelia.gar.items.SpearSteel;
import net.tormelia.gar.items.Staff;
import net.tormelia.gar.items.StaffChaos;
import net.tormelia.gar.items.StaffFog;
import net.tormelia.gar.items.SwordDark;
import net.tormelia.gar.items.SwordFeathered;
import net.tormelia.gar.items.SwordFrozen;
import net.tormelia.gar.items.SwordGladius;
import net.tormelia.gar.items.SwordRapier;
import net.tormelia.gar.items.Torch;

/**
 * A level. Contains items, monsters, and tiles, as well as a Dungeon parent.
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
	protected Tile tiles[][];
	protected LoS seen[][];
	protected Vector<Character> characters;
	
	protected MapGenerator generator;
	
	/**
	 * Protected default constructor that shouldn't be used. If we messed up big.
	 * This is mostly just for debug.
	 */
	protected Map() {
		String info = "Tried to generate a generic map (??)";
		Game.error(new ErrorReport(new Exception(), info));
	}
	
	/**
	 * Creates a new Map with specified dimensions
	 * @param w: Width
	 * @param h: Height
	 * @param level: The level number (depth of dungeon)
	 * @param parent: The dungeon
	 */
	public Map(int w, int h, int level, Dungeon parent) {
		
		this.level = level;
		this.parent = parent;
		
		height = h;
		width = w;
		
		chipset = parent.getChipset();
		characters = new Vector<Character>();
		
		// The seen grid is indexed [y][x], the same as tiles, so it is built height by width;
		// every cell starts UNKNOWN.
		seen = new LoS[height][width];
		for (int x = 0; x < width; ++x) {
			for (int y = 0; y < height; ++y) {
				seen[y][x] = LoS.UNKNOWN;
			}
		}		
	}
	
	/**
	 * After creation, MapGenerators are able to generate their levels and
	 * complete the initialization.
	 */
	public void init() {
		// The generator fills tiles, stairs and the start point; tiles is null until generate()
		// hands them over through setTiles, so getTile must not be called before init().
		generator = parent.getGenerator(this);
		generator.generate();
	}
	
	/*-------------*
	 * GET/UPDATE  *
	 *-------------*/
	
	/** Getters & setters */
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public Point getStart() { return initialLoc; }
	public Point getUpStairLoc() { return upStairs; }
	public Point getDownStairLoc() { return downStairs; }
	public void setUpStairLoc(Point p) { upStairs = p; }
	public void setDownStairLoc(Point p) { downStairs = p; }
	public Tile.Set getChipset() { return chipset; }
	/**
	 * Tiles are stored row-major as [y][x]; out-of-range coordinates throw rather than returning
	 * null.
	 */
	public Tile getTile(int x, int y) { return tiles[y][x]; }
	public Tile getTile(Point p) { return getTile(p.x, p.y); }
	public Vector<Character> getCharacters() { return characters; }
	public LoS[][] getSeen() { return seen; }
	public void setInitialLoc(Point p) { initialLoc = p; }
	public void setTiles(Tile[][] t) { tiles = t; }
	public int getLevel() { return level; }
	
	/** Marks a tile as having been seen */
	public void setSeen(int x, int y) { seen[y][x] = LoS.KNOWN; }
	
	/**
	 * Adds a charcter at the given coordinates.
	 * @param c: The character to add. No more suspense.
	 * @param x: The x coordinate to put the character.
	 * @param y: The y coordinate to put the character.
	 */
	public void addCharacter(Character c, int x, int y) {
		
		c.setLoc(x,y);
		
		// Both branches append to the end of the list, so the coin flip does not change where the
		// character is placed in turn order.
		if (Game.getR().nextBoolean()) {
			characters.add(c);
		} else {
			characters.add(characters.size(), c);
		}
		
	}
	
	/**
	 * Adds a character to the map based on his previous coordinates. This
	 * must be called if he wasn't added to a map before.
	 * @param c: The character to add.
	 */
	public void addCharacter(Character c) {
		
		addCharacter(c, c.getX(), c.getY());
		
	}
	
	/**
	 * Adds a character to the map at the given coordinates.
	 * @param c: The character to add
	 * @param coords: The coordinates at which to place this fella
	 */
	public void addCharacter(Character c, Point coords) {
		addCharacter(c, coords.x, coords.y);
	}
	
	/**
	 * Adds the given character to the map in a random location.
	 * @param c: The character to place
	 */
	public void addRandomly(Character c) {
		Point p = getRandomOpen();
		addCharacter(c, p);
	}
	
	/**
	 * Adds the given item somewhere randomly on the map
	 * @param i: The item to add
	 */
	public void addRandomly(Item i) {
		Point p = null;
		// Retries until a spot accepts an item; if no open tile ever accepts one, this loop never
		// ends.
		while(p == null || !getTile(p).canPutItemHere()) {
			p = getRandomOpen();
		}
		getTile(p).addItem(i);
	}
	
	/**
	 * Adds the given DungeonFeature somewhere randomly on the map
	 * @param df: The DF to add
	 */
	public void addRandomly(DungeonFeature df) {
		Point p = getRandomDFOpen(df);
		getTile(p).setFeature(df);
	}
	
	/**
	 * Adds a Character to edge of sight range.
	 * @param c: The character to add
	 */
	public void addAtSightEdge(Character c) {
		
		// At most 101 tries; if none lands in the ring, the character is silently not added.
		int i = 0;
		do {
			
			Point p = getRandomOpen();
			int v = Game.getPC().getStat(Modifier.Stat.VISION);
			int d = Game.getPC().distTo(p);
			// The ring is strictly outside vision and at most 3 past it, e.g. vision 5 accepts
			// distances 6, 7 and 8.
			if (d > v && d < v + 4) {
				addCharacter(c,p);
				return;
			}
			
		} while (++i <= 100);
		
	}
	
	/**
	 * Adds a character near the given point.
	 * @param c: The character to add.
	 * @param p: The point to place next to.
	 */
	public void addNear(Character c, Point p) {
		// Directions 1 through 8 are tried in order, so the first open neighbour in that order
		// wins.
		for (int dir = 1; dir <= 8; ++dir) {
			Point test = Sprite.dirCoords(p, dir);
			if (isOpen(test)) {
				addCharacter(c, test);
				return;
			}
		}
		// Couldn't fit next to it.
		addRandomly(c);
	}
	
	/**
	 * Spawns a random monster on a random spot
	 */
	public void spawn() {
		
		Character mob = randomMonster();
		addRandomly(mob);
		// afterPlacement runs only after the monster has a location and is in the character list.
		mob.afterPlacement(this);
		
	}
	
	/**
	 * Removes a character from the map
	 * @param c: The character to remove. No more suspense.
	 */
	public void removeCharacter(Character c) {
		characters.remove(c);
	}
	
	/**
	 * Updates the map's line-of-sight information.
	 */
	public void updateLoS() {
		
		Hero pc = Game.getPC();
		
		// Update tile information.
		for (int y = 0; y < height; ++y) {
			for (int x = 0; x < width; ++x) {
				// Only tiles in sight move to VISIBLE, and VISIBLE tiles that leave sight fall
				// back to KNOWN; a tile never returns to UNKNOWN here.
				switch (seen[y][x]) {
				case KNOWN:
				case UNKNOWN:
					if (pc.inLoS(x, y)) {
						seen[y][x] = LoS.VISIBLE;
					}
					break;
				case VISIBLE:
					if (!pc.inLoS(x, y)) {
						seen[y][x] = LoS.KNOWN;
					}
					break;
				}
			}
		}
		
		// Character visibility is refreshed after the tile states, so it sees this turn's LoS.
		for (int i = 0; i < characters.size(); ++i) {
			Character c = characters.elementAt(i);
			c.updateVisibility();
		}
		
	}
	
	/*---------*
	 * LOGIC   *
	 *---------*/
	
	/**
	 * Actually information about the tile itself.
	 * @param x: The x coordinate
	 * @param y: The y coordinate
	 * @return True if a character can walk on this tile, false otherwise.
	 */
	public boolean isOpen(int x, int y) {
		if (!getTile(x,y).isPassable()) return false;
		// An occupied tile counts as closed even if its terrain is passable; this is a linear scan
		// over all characters.
		if (charAt(x,y) != null) return false;
		return true;
	}
	
	/**
	 * Same as above but with a point
	 * @param coords: The coordinates
	 * @return True if a character can walk on this tile, false otherwise.
	 */
	public boolean isOpen(Point coords) {
		return isOpen(coords.x, coords.y);
	}
	
	/**
	 * Fetches the charactre at the given coordinates
	 * @param x: The x coordinate
	 * @param y: The y coordinate
	 * @return: The character at that location, or null if no character, at
	 * that location.
	 */
	public Character charAt(int x, int y) {
		for (int i = 0; i < characters.size(); ++i) {
			Character c = characters.elementAt(i);
			if (c.getX() == x && c.getY() == y) return c;
		}
		return null;
	}
	
	/**
	 * Same as above but with a point
	 * @param p: The coordinates
	 * @return: The character at that location, or null if no character, at
	 * that location.
	 */
	public Character charAt(Point p) {
		return charAt(p.x, p.y);
	}
	
	/*-------------------*
	 * SPECIAL FEATURES  *
	 *-------------------*/
	
	/**
	 * Updates the delay for all of the characters for the next turn.
	 * @param elapsed: The number of clock ticks that have passed since last time
	 * @return: The character with the lowest movement delay
	 */
	public Character updateDelays(int elapsed) {
		// Throws if the list is empty. On equal delays the earlier character in the list is kept.
		Character next = characters.firstElement();
		for (int i = 0; i < characters.size(); ++i) {
			Character c = characters.elementAt(i);
			c.setDelay(c.getDelay() - elapsed);
			if (c.getDelay() < next.getDelay()) next = c;
		}
		return next;
	}
	
	/**
	 * Fetches the nearest point on the map with items
	 * @param x: The x coordinate to start at
	 * @param y: The y coordinate to start at
	 * @return: A point object pointing to the nearest nonempty item pile, or 
	 * null if no items found.
	 */
	public Point nearestItem(int x, int y) {
		
		Vector<Point> points = new Vector<Point>();
		for (int x1 = 0; x1 < width; ++x1) {
			for (int y1 = 0; y1 < height; ++y1) {
				if (getTile(x1, y1).getItems().size() != 0) {
					points.add(new Point(x1, y1));
				}
			}
		}
		
		// Piles 100 or more away are never returned; the distance is truncated, so two piles at
		// 2.2 and 2.9 tie at 2 and the first one scanned wins.
		int minDist = 100;
		Point best = null;
		for (int i = 0; i < points.size(); ++i) {
			Point p = points.get(i);
			// Euclidean distance, e.g. from (0,0) to (3,4) gives 5.
			int d = (int) Math.sqrt((p.x-x)*(p.x-x) + (p.y-y)*(p.y-y));
			if (d < minDist) {
				minDist = d;
				best = p;
			}
		}
		
		return best;
		
	}
	
	/**
	 * Fetches the nearest point with items to the given character
	 * @param c: The character to start at
	 * @return The nearest point
	 */
	public Point nearestItem(Character c) {
		return nearestItem(c.getX(), c.getY());
	}
	
	/*-------------*
	 * CONTENTS    *
	 *-------------*/
	
	/**
	 * Dispenses a new monster
	 * @return: The new monster
	 */
	public Character randomMonster() {
		Character monster;
		do {
			// The bound must match the number of cases, 0 to 17, or the default branch is reached.
			int index = Game.getR().nextInt(18);
			switch (index) {
			case 0:
				monster = new AnimatedArmor();
				break;
			case 1:
				monster = new Imp();
				break;
			case 2:
				monster = new AngryJelly();
				break;
			case 3:
				monster = new Jelly();
				break;
			case 4:
				monster = new BigTurtle();
				break;
			case 5: 
				monster = new LizardLanceman();
				break;
			case 6:
				monster = new AngelicJelly();
				break;
			case 7:
				monster = new SleepyJelly();
				break;
			case 8: 
				monster = new LizardMagus();
				break;
			case 9:
				monster = new Shadow();
				break;
			case 10:
				monster = new GoldenJelly();
				break;
			case 11:
				monster = new Ghost();
				break;
			case 12:
				monster = new Fireball();
				break;
			case 13:
				monster = new Spark();
				break;
			case 14:
				monster = new Crab();
				break;
			case 15:
				monster = new Skeleton();
				break;
			case 16:
				monster = new Creeper();
				break;
			case 17:
				monster = new EvilJelly();
				break;
			default:
				String info = "Random monster didn't have enough options for r";
				ErrorReport er = new ErrorReport(new Exception(), info);
				Game.error(er);
				return null;
			}
		} while (!monster.shouldGenerate(level));
		return monster;
	}
	
	/**
	 * Dispenses a new item
	 * @return: The new item
	 */
	public Item randomLoot() {
		Item loot;
		do {
			// The bound must match the number of cases, 0 to 51. GlovesSpiked appears at both 9
			// and 29, so it is rolled twice as often.
			int index = Game.getR().nextInt(52);
			switch (index) {
			case 0:
				loot = new BookBlink();
				break;
			case 1:
				loot = new BookSummons();
				break;
			case 2:
				loot = new SwordRapier();
				break;
			case 3:
				loot = new SpearBronze();
				break;
			case 4:
				loot = new ArmorLeather();
				break;
			case 5: 
				loot = new GlovesLeather();
				break;
			case 6: 
				loot = new BootsLeather();
				break;
			case 7: 
				loot = new BootsDash();
				break;
			case 8: 
				loot = new PotionElixer();
				break;
			case 9: 
				loot = new GlovesSpiked();
				break;
			case 10: 
				loot = new ArmorSurvival();
				break;
			case 11: 
				loot = new BookLizard();
				break;
			case 12: 
				loot = new SwordFeathered();
				break;
			case 13: 
				loot = new HarpGold();
				break;
			case 14: 
				loot = new HelmetIron();
				break;
			case 15: 
				loot = new SpearSteel();
				break;
			case 16: 
				loot = new HelmetScout();
				break;
			case 17: 
				loot = new HarpWood();
				break;
			case 18: 
				loot = new PotionHealing();
				break;
			case 19: 
				loot = new Staff();
				break;
			case 20: 
				loot = new StaffChaos();
				break;
			case 21: 
				loot = new StaffFog();
				break;
			case 22: 
				loot = new SwordFrozen();
				break;
			case 23: 
				loot = new SpearBlood();
				break;
			case 24: 
				loot = new SwordDark();
				break;
			case 25: 
				loot = new ArmorSteel();
				break;
			case 26: 
				loot = new ArmorTrimmed();
				break;
			case 27: 
				loot = new BootsPlain();
				break;
			case 28: 
				loot = new BootsSteel();
				break;
			case 29: 
				loot = new GlovesSpiked();
				break;
			case 30: 
				loot = new GlovePower();
				break;
			case 31: 
				loot = new Torch();
				break;
			case 32: 
				loot = new Lantern();
				break;
			case 33: 
				loot = new ClipMoon();
				break;
			case 34: 
				loot = new ClipNature();
				break;
			case 35: 
				loot = new ClipJelly();
				break;
			case 36: 
				loot = new PotionStrength();
				break;
			case 37: 
				loot = new BookReveal();
				break;
			case 38: 
				loot = new EmergencyVial();
				break;
			case 39: 
				loot = new GlovesThief();
				break;
			case 40: 
				loot = new SwordGladius();
				break;
			case 41: 
				loot = new SpearDouble();
				break;
			case 42: 
				loot = new RingAgility();
				break;
			case 43: 
				loot = new RingBerserk();
				break;
			case 44: 
				loot = new RingDark();
				break;
			case 45: 
				loot = new RingDuelist();
				break;
			case 46: 
				loot = new RingEarth();
				break;
			case 47: 
				loot = new RingFrozen();
				break;
			case 48: 
				loot = new RingGold();
				break;
			case 49: 
				loot = new RingHealing();
				break;
			case 50: 
				loot = new RingSpark();
				break;
			case 51: 
				loot = new BookAntitrap();
				break;
			default:
				String info = "Random item didn't have enough options for r";
				ErrorReport er = new ErrorReport(new Exception(), info);
				Game.error(er);
				loot = null;
				break;
			}
		} while (!loot.shouldGenerate(level));
		return loot;
	}
	
	/**
	 * Dispenses a new feature
	 * @return: The new feature
	 */
	public DungeonFeature randomFeature() {
		DungeonFeature df;
		switch (Game.getR().nextInt(4)) {
		case 0:
			df = new SpikeTrap();
			break;
		case 1:
			df = new AcidTrap();
			break;
		case 2:
			df = new PitfallTrap();
			break;
		case 3:
			// Fountains are only placed when the hero has 50 HP or less; otherwise it rerolls
			// through recursion.
			if (Game.getPC().getHP() > 50)
				return randomFeature();
			df = new Fountain();
			break;
		default:
			String info = "Not enough dungeon features, index too big.";
			Game.error(new ErrorReport(new Exception(), info));
			df = null;
			break;
		}
		return df;
	}
	
	/**
	 * Get a random open spot on the map
	 * @return: A point object marking the place. Not null.
	 */
	public Point getRandomOpen() {
		Point p = new Point(1, 1);
		// The starting point (1,1) is accepted if it is open and has no feature. Picks stay in
		// 1..width-2 and 1..height-2 so the border is never chosen. With no open tile this never
		// returns.
		while(!isOpen(p.x, p.y) || getTile(p.x, p.y).getFeature() != null) {
			p.x = Game.getR().nextInt(width - 2) + 1;
			p.y = Game.getR().nextInt(height - 2) + 1;
		}
		return p;
	}
	
	/**
	 * Gets a random open spot on the map that will support the given feature.
	 * We need to make sure it's not placed next to walls, where appropriate,
	 * as well as on an open space and generally.
	 * @param df: The DungeonFeature to find a spot for
	 * @return: The tile's location
	 */
	public Point getRandomDFOpen(DungeonFeature df) {
		Point p = getRandomOpen();
		// getRandomOpen already excludes tiles with features, so this second pick only matters if
		// that changes.
		if (getTile(p.x, p.y).getFeature() != null) p = getRandomOpen();
		// Passable features can go anywhere open; impassable ones go through the neighbour check
		// below.
		if (df.isPassable()) return p;
		for (int dir = 1; dir <= 8; ++dir) {
			Point to = Sprite.dirCoords(p.x, p.y, dir);
			// For each passable neighbour, at least one of the two neighbours beside it must also
			// be passable, or the spot is rejected and a new one is tried by recursion.
			if (getTile(to.x, to.y).isPassable()) {
				to = Sprite.dirCoords(p.x, p.y, Sprite.rotateDir(dir, 1));
				if (!getTile(to.x, to.y).isPassable()) {
					to = Sprite.dirCoords(p.x, p.y, Sprite.rotateDir(dir, -1));
					if (!getTile(to.x, to.y).isPassable()) {
						return getRandomDFOpen(df);
					}
				}
			}
		}
		return p;
	}
	
	/**
	 * Get a random open spot on the map that is not visible to a given character
	 * @return: A point object marking the place.
	 * @param c: The character whose line of sight to avoid
	 */
	public Point getRandomUnseenOpen(Character c) {
		Point p;
		do {
			p = getRandomOpen();
		} while (c.inLoS(p.x, p.y));
		return p;
	}
	
	/**
	 * Updates the population on this level at the turn level. Generates monsters
	 * sometimes.
	 */
	public void respawn() {
		
		// Chance is (4 - count)^2 percent: 3 characters give 1%, 1 gives 9%, 0 gives 16%, and 4 or
		// more give 0.
		int chance = Math.max(0, 4 - characters.size());
		if (Game.getR().nextInt(100) < chance * chance) {
			Point p = getRandomUnseenOpen(Game.getPC());
			Character c = randomMonster();
			// Unlike spawn, afterPlacement is not called here.
			addCharacter(c, p.x, p.y);
		}
		
	}
	
	/**
	 * Determines whether a given tile has been seen by the player or not. The
	 * tile may be visible, in which case it has definitely been seen (obv) or it
	 * may be KNOWN, in which case it has been seen previously or been revealed
	 * by some means.
	 * @param p: The point to check the visibility of.
	 */
	public boolean isSeen(Point p) {
		return (seen[p.y][p.x] == LoS.KNOWN || seen[p.y][p.x] == LoS.VISIBLE);
	}
	
	/*---------*
	 * HELPERS *
	 *---------*/
	
	/**
	 * Represents the visbility state
	 */
	public static enum LoS {
		/** The user has never seen this spot before */
		UNKNOWN,
		/** The user has seen this spot previously, but it is not visible */
		KNOWN,
		/** The user can see this spot now */
		VISIBLE
	}
	
}
