package net.tormelia.sk;

import java.util.Vector;

import net.tormelia.sk.Faction.Family;
import net.tormelia.sk.Game.Option;
import net.tormelia.sk.Modifier.Core;
import net.tormelia.sk.Modifier.CoreType;
import net.tormelia.sk.Modifier.Flag;
import net.tormelia.sk.Modifier.Flagval;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.items.Ammo;
import net.tormelia.sk.items.Commodity;
import net.tormelia.sk.items.Equipment;
import net.tormelia.sk.items.Equipment.Slot;
import net.tormelia.sk.items.Item;
import net.tormelia.sk.items.Missile;
import net.tormelia.sk.items.Weapon;

/**
 * A basic character in the game. From rats in the corner to monstrous
 * demons, the Char frames them all. This takes the flexibility of 
 * Intelligence and adds a physical representation.
 */
public abstract class Char {
	
	/** The hit points of the character */
	protected int hp;
	/** Delay before next character turn */
	protected int delay;
	/** Character's person-specific high-level equipment */
	protected Equipped equipment;
	/** List of characters who should be punished for attacking c/this */
	protected Vector<Char> hitlist;
	/** The Intelligence that drives the character */
	protected Intelligence ai;
	
	/** The character's base raw stats */
	protected Modifier baseStats;
	/** The character's derrived raw stats */
	protected Modifier stats;
	
	/** The sprite for this char */
	protected Sprite me;
	/** The corpse chip */
	protected Tile.Chip corpse;
	/** The generic inventory for the character */
	protected Inventory inventory;
	
	/** The sex of the character */
	protected Sex sex;
	
	/** The current level */
	protected int level;
	/** The current experience */
	protected int exp;
	/** The experience needed for next level */
	protected int nexp;
	/** Adjustments for the exp curve */
	protected double expCurve;
	
	/** The faction figures into a lot of things */
	protected Faction faction;
	
	/** Notable things */
	protected String name;
	
	/** Percent chance of the character being generated on a floor */
	protected int rarity;
	
	/** The current danger level of the enemy */
	protected int dangerLevel;
	
	/** Bonus exp given to whoever kills this character */
	protected int bexp;
	/** Number of characters this character has killed */
	protected int kills;
	/** True if the character can appear as a lord */
	protected boolean lordable;
	
	/** If true, don't waste time trying to melee attack this char */
	protected boolean missileOnly;
	
	/** Boolean for whether or not to render */
	protected boolean doDraw = false;
	/** Draw locations */
	protected int displayX, displayY;
	
	/** A list of temporary / worn / level effects currently active */
	protected Vector<Modifier> equips;
	
	/**
	 * Creates the character and prepares essential data structures
	 */
	protected Char() {
		// Random initial delay of 100..899 so characters created together do not all act on the
		// same tick.
		delay = Game.getR().nextInt(800)+100;
		inventory = new Inventory();
		equipment = new Equipped();
		equips = new Vector<Modifier>();
		hitlist = new Vector<Char>();
		baseStats = new Modifier();
		// 1000 energy points is the cost of a standard action; waitTurn and failed feature
		// activations use the same figure.
		baseStats.setStat(Stat.WALK_EP, 1000);
		baseStats.setStat(Stat.MELEE_EP, 1000);
		baseStats.setStat(Stat.MISSILE_EP, 1000);
		// Dodge is a percentage: an attack misses when a roll of 0..99 falls below it, so 10 means
		// a 10% miss chance.
		baseStats.setStat(Stat.DODGE, 10);
		sex = Sex.NEITHER;
		dangerLevel = 1;
		level = 1;
		exp = 0;
		// First level-up comes at 20 exp; gainExp grows this threshold after each level.
		nexp = 20;
		expCurve = 1.5;
		// Compared against a roll of 0..99 in shouldGenerate with ">", so 50 passes on 51 of 100
		// rolls.
		rarity = 50; // %
		bexp = 0;
		kills = 0;
		corpse = null;
		lordable = false;
		faction = new Faction(Family.NONE);
	}
	
	/** @return this.dangerLevel */
	public int getDangerLevel() {
		return this.dangerLevel;
	}
	
	/** @param sex The new sex */
	public void setSex(Sex sex) {
		this.sex = sex;
	}
	
	/** @return a vector of who should get punished for attacking me or player */
	public Vector<Char> getHitlist() {
		return this.hitlist;
	}
	
	/** @return this.equipment */
	public Equipped getEquipment() {
		return this.equipment;
	}
	
	/** @return this.me */
	public Sprite getSprite() {
		return this.me;
	}
	
	/** @param s The new me sprite */
	public void setSprite(Sprite s) {
		this.me = s;
	}
	
	/** @return The max hitpoint level of the char */
	public int getMHP() {
		return stats.getStat(Stat.MHP);
	}

	/** @return The hitpoint level of the char */
	public int getHP() {
		return hp;
	}
	
	/** @param hp Sets the current hp of the char */
	public void setHP(int hp) {
		this.hp = hp;
	}
	
	/** @return the name of the character */
	public String getName() { return name; }
	
	/** @return the boolean doDraw */
	public boolean shouldDraw() { return doDraw; }
	
	/** @return The x position of the char */
	public int getX() {
		return me.getX();
	}
	
	/** @return The y position of the char */
	public int getY() {
		return me.getY();
	}
	
	/**
	 * Sets location
	 * @param x The new x
	 * @param y The new y
	 */
	public void setLoc(int x, int y) {
		me.setLoc(x, y);
	}
	
	/**
	 * Changes which direction the char is facing
	 * @param moveDir The numeric direction to face 
	 */
	public void faceDir(int moveDir) {
		faceDirByMove(moveDir);
	}
	
	/** @return The delay before the char's next turn */
	public int getDelay() {
		return delay;
	}
	
	/** @param delay The new delay */
	public void setDelay(int delay) {
		this.delay = delay;
	}
	
	/** @return The direction the char is facing, 1-9 numeric */
	public int getFacing() {
		return me.getFacing();
	}

	/** @return this.inventory */
	public Inventory getInventory() {
		return this.inventory;
	}
	
	/** @return this.level */
	public int getLevel() {
		return this.level;
	}
	
	/** @return A particular stat */
	public int getStat(Stat s) {
		return getStats().getStat(s);
	}
	
	/** @return A detail */
	public boolean getFlag(Flag f) {
		return getStats().getFlag(f);
	}
	
	/** @return this.faction */
	public Faction getFaction() {
		return this.faction;
	}
	
	/** @return this.sex */
	public Sex getSex() {
		return this.sex;
	}
	
	/** @return this.exp */
	public int getExperience() {
		return exp;
	}
	
	/** @return this.kills */
	public int getKills() {
		return this.kills;
	}
	
	/**
	 * Adds delay to an enemy (e.g., when knocked down)
	 * @param delay The delay to add, NEGATIVE FOR FASTER MOVE
	 */
	public void addDelay(int delay) {
		this.delay += delay;
	}
	
	/**
	 * Sets up who I'm angry at, for dynamic enemies
	 * @param hitlist
	 */
	public void setHitlist(Vector<Char> hitlist) {
		this.hitlist = hitlist;
	}
	
	/**
	 * Sets this.stats[s]
	 * @param s The stat to set
	 * @param value The value to set it to
	 */
	public void setStat(Stat s, int value) {
		// Writes to the base stats, then rebuilds the derived stats so equipment and effects stay
		// layered on top.
		getBaseStats().setStat(s, value);
		recalcStats();
	}
	
	/**
	 * Sets a flag
	 * @param f The flag to set
	 * @param value The flag value to set it to
	 */
	public void setFlag(Flag f, Flagval value) {
		getBaseStats().setFlag(f, value);
		recalcStats();
	}
	
	/** @param name The new name */
	public void setName(String name) { this.name = name.trim(); }
	
	/**
	 * Changes the element of the char
	 * @param c The new element
	 */
	public void setElement(Core c) {
		// Clears every element's offense and defense multiplier before adding the new one, so the
		// char holds exactly one element afterwards.
		for (Core c1: Core.values()) {
			getBaseStats().setMult(c1, CoreType.OFFENSE, 0.0f);
			getBaseStats().setMult(c1, CoreType.DEFENSE, 0.0f);
		}
		Modifier m = new Modifier();
		m.setMult(c, CoreType.OFFENSE, 1.0f);
		m.setMult(c, CoreType.DEFENSE, 1.0f);
		getBaseStats().add(m);
		recalcStats();
	}
	
	/** @return this.stats */
	public Modifier getStats() { return stats; }
	/** @return this.baseStats */
	private Modifier getBaseStats() { return this.baseStats; }
	
	/**
	 * Recovers some hitpoints. Always use this to recover.
	 * @param hp The hp to recover
	 */
	public void recover(int hp) {
		// Cursed damage halves healing, e.g. recover(9) adds 4. Once hp reaches max the curse is
		// cleared.
		if (stats.getFlag(Flag.CURSED_DAMAGE)) {
			this.hp += hp/2;
			if (this.hp >= getMHP()) {
				setFlag(Flag.CURSED_DAMAGE, Flagval.NOTHING);
				hp = getMHP();
			} else {
				Game.msg(getName()+"'s healing is impaired by cursed damage. ");
			}
		} else {
			this.hp += hp;
		}
		// Caps at max hp in both branches, so overhealing is discarded.
		if (this.hp > stats.getStat(Stat.MHP)) {
			this.hp = stats.getStat(Stat.MHP);
		}
	}
	
	/** 
	 * A turn for the char. Clears defeated characters from the hitlist,
	 * applies passive equipment effects, triggers the underlying
	 * intelligence and updates temporary effects.
	 * @return The number of energy points used by the function.
	 */
	public int doTurn() {
		
		// Drops defeated targets from the hitlist.
		for (int i=0; i<hitlist.size(); i++) {
			if (hitlist.get(i).getHP() <= 0) hitlist.remove(i--);
		}
		
		// Passive effects of equipment
		for (Slot s: Slot.values()) {
			Equipment e = equipment.getEquipped(s);
			if (e != null) e.passiveEffect(this);
		}
		
		int ep;
		// With no Intelligence attached the char simply spends a standard 1000 energy points.
		if (ai == null) ep = 1000;
		else ep = ai.act();
		
		// Temporary effects only tick on turns that used energy. An action that failed and
		// returned 0 does not shorten them.
		if (ep != 0) {
			for (int i=0; i<equips.size(); i++) {
				// update() returning true means the effect has expired. Stats are rebuilt right
				// away so the removed bonus stops applying.
				if (equips.get(i).update()) {
					equips.remove(i);
					recalcStats();
				}
			}
		}
		
		// Energy spent becomes delay, which pushes the char's next turn further away.
		delay += ep;
		return ep;
	}
	
	/**
	 * Finds the floored integer distance to the given character
	 * @param c The character to find the distance to
	 * @return The floored integer distance
	 */
	public int distTo(Char c) {
		return distTo(c.getX(), c.getY());
	}
	
	/**
	 * Finds the floored integer distance to the given location
	 * @param x The x to find the distance to
	 * @param y The y to find the distance to
	 * @return the distance to the given point
	 */
	public int distTo(int x, int y) {
		// The squared sum is integer maths, then the root is floored, e.g. offset (3,4) gives 5
		// and (1,1) gives 1, so diagonal neighbours count as distance 1.
		return (int) Math.floor(Math.sqrt(((getX()-x)*(getX()-x) + (getY()-y)*(getY()-y))));
	}
	
	/**
	 * Finds the floored integer distance to the given location
	 * @param p The point to find the distance to
	 * @return the distance to the given point
	 */
	public int distTo(Point p) {
		return distTo(p.x, p.y);
	}
	
	/**
	 * Checks whether a character can see a coordinate
	 * @param x The x of the coordinate to check
	 * @param y The y of the coordinate to check
	 * @return True or false depending on if x and y are visible to this char
	 */
	public boolean inLoS(int x, int y) {
		// Anything beyond the VISION stat is out of sight before any tile is tested.
		if (distTo(x, y) > stats.getStat(Stat.VISION)) return false;
		return existsPathTo(x, y, new PassabilityTest() {
			@Override
			public boolean isPassable(Tile tile) {
				return tile.isTransparent();
			}
		});
	}
	
	/**
	 * Checks whether a character can see another character. This does not
	 * check for invisibility or anything like that.
	 * @param c The character to check
	 * @return True or false depending on if c is visible to this char
	 */
	public boolean inLoS(Char c) {
		return inLoS(c.getX(), c.getY());
	}
	
	/**
	 * Checks whether a character can see a tile
	 * @param p The point to check
	 * @return True or false depending on line of sight
	 */
	public boolean inLoS(Point p) {
		return inLoS(p.x, p.y);
	}
	
	/**
	 * Finds out if a character can walk to a location (no enemies).
	 * @param x The x coordinate
	 * @param y the y coordinate
	 * @return true or false
	 */
	public boolean existsPassablePathTo(int x, int y) {
		return existsPathTo(x, y, new PassabilityTest() {
			@Override
			public boolean isPassable(Tile tile) {
				// Only ceilings and walls block this test. Characters and features on the way are
				// ignored.
				return tile.getType() != Tile.Type.CEILING && tile.getType() != Tile.Type.WALL;
			}
		});
	}
	
	/**
	 * Finds out if a character can walk to a location
	 * @param c The character to check for
	 * @return true or false
	 */
	public boolean existsPassablePathTo(Char c) {
		return existsPassablePathTo(c.getX(), c.getY());
	}
	
	/**
	 * Finds out if a character can walk to a location (no enemies).
	 * @param p The point to check for
	 * @return true or false
	 */
	public boolean existsPassablePathTo(Point p) {
		return existsPassablePathTo(p.x, p.y);
	}
	
	/**
	 * A method that attempts to find a line from where the char is standing
	 * to the point passed in.
	 * @param x The x coordinate
	 * @param y The y coordinate
	 * @param test The passability test
	 * @return true if that path is clear enough for the test to be true
	 */
	public boolean existsPathTo(int x, int y, PassabilityTest test) {
		// Walks a straight line one cell at a time along the major axis. If the first pass is
		// blocked, it tries a second pass with the opposite rounding, so a line that grazes a
		// corner still passes when either rounding is clear.
		boolean good = true;
		// Rounding offset for the minor axis. The first pass floors with +0.3 and the second ceils
		// with -0.3, which favours opposite neighbouring cells.
		double bend = 0.3;
		double atX = getX();
		double atY = getY();
		int dx = -(getX()-x);
		int dy = -(getY()-y);
		double m;
		// Standing on the target is always reachable.
		if (dx == 0 && dy == 0) return true;
		// Vertical line. 999 acts as a sentinel for an infinite slope, and the steep branch then
		// leaves x unchanged.
		if (dx == 0) m = 999;
		else m = dy/(double)dx;
		
		// Shallow line: step one whole x per iteration and add the slope to y.
		if (Math.abs(m) < 1.0) {
			// Stops once within 1.1 of the target on the major axis, so the target tile itself is
			// never tested; only tiles strictly between are checked.
			while (Math.abs(atX - x) > 1.1) {
				atX += sign(dx);
				atY += sign(dx)*m;
				Tile t = Game.getMap().getTile((int)Math.floor(atX), (int)Math.floor(atY+bend));
				if (!test.isPassable(t)) {
					good = false;
					break;
				}
			}
			
			if (!good) {
				atX = getX(); atY = getY();
				while (Math.abs(atX - x) > 1.1) {
					atX += sign(dx);
					atY += sign(dx)*m;
					Tile t = Game.getMap().getTile((int)Math.floor(atX), (int)Math.ceil(atY-bend));
					if (!test.isPassable(t)) {
						return false;
					}
				}
			}
		} else {
			// Steep line: step one whole y per iteration and add 1/slope to x.
			while (Math.abs(atY - y) > 1.1) {
				atY += sign(dy);
				if (m != 999) atX += sign(dy)/m;
				Tile t = Game.getMap().getTile((int)Math.floor(atX+bend), (int)Math.floor(atY));
				if (!test.isPassable(t)) {
					good = false;
					break;
				}
			}
			
			if (!good) {
				atX = getX(); atY = getY();
				while (Math.abs(atY - y) > 1.1) {
					atY += sign(dy);
					if (m != 999) atX += sign(dy)/m;
					Tile t = Game.getMap().getTile((int)Math.ceil(atX-bend), (int)Math.floor(atY));
					if (!test.isPassable(t)) {
						return false;
					}
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Fills a Vector<Point> with all the tiles on the line from the character
	 * to the point (not counting character's starting point).
	 * @param p The point to go to
	 * @return A vector of points representing the line
	 */
	public Vector<Point> lineTo(Point p) {
		// Same stepping as existsPathTo but with plain floor rounding and no retry. The target
		// point is always appended last, e.g. an adjacent target yields just that point.
		Vector<Point> result = new Vector<Point>();
		double atX = getX();
		double atY = getY();
		int dx = -(getX()-p.x);
		int dy = -(getY()-p.y);
		double m;
		if (dx == 0 && dy == 0) return result;
		if (dx == 0) m = 999;
		else m = dy/(double)dx;
		
		if (Math.abs(m) < 1.0) {
			while (Math.abs(atX - p.x) > 1.1) {
				atX += sign(dx);
				atY += sign(dx)*m;
				result.add(new Point((int)Math.floor(atX), (int)Math.floor(atY)));
			}
		} else {
			while (Math.abs(atY - p.y) > 1.1) {
				atY += sign(dy);
				if (m != 999) atX += sign(dy)/m;
				result.add(new Point((int)Math.floor(atX), (int)Math.floor(atY)));
			}
		}
		result.add(p);
		
		return result;
	}
	
	/**
	 * Finds out if the character is visible. This is necessary because of
	 * fog of war.
	 */
	public void updateVisibility() {
		doDraw = Game.getPC().inLoS(this);
	}
	
	/**
	 * Finds which numeric direction a character should move in order to get
	 * closer to (x, y)
	 * @param x Target x
	 * @param y Target y
	 * @return The nominal direction
	 */
	public int dirTo(int x, int y) {
		// Numeric-keypad directions with y growing downward: 1/2/3 below, 4/5/6 level, 7/8/9
		// above, and 5 for the char's own cell. The 0 fallback is unreachable for integer inputs.
		if (x < getX() && y > getY()) return 1;
		if (x == getX() && y > getY()) return 2;
		if (x > getX() && y > getY()) return 3;
		if (x < getX() && y == getY()) return 4;
		if (x == getX() && y == getY()) return 5;
		if (x > getX() && y == getY()) return 6;
		if (x < getX() && y < getY()) return 7;
		if (x == getX() && y < getY()) return 8;
		if (x > getX() && y < getY()) return 9;
		return 0;
	}
	
	/**
	 * Finds which numeric direction a character should move in order to get
	 * closer to character A
	 * @param c The character to move towards
	 * @return The nominal direction
	 */
	public int dirTo(Char c) {
		return dirTo(c.getX(), c.getY());
	}
	
	/**
	 * Finds which numeric direction a character should move in order to get
	 * closer to point
	 * @param p The point to move towards
	 * @return The nominal direction
	 */
	public int dirTo(Point p) {
		return dirTo(p.x, p.y);
	}
	
	/**
	 * Attempts to move the character to a specific location, whether or not it
	 * is adjacent. Attacks if another character is in the way, activates
	 * a feature if that is in the way. Returns the energy point count if it
	 * succeeds, taking varying counts for walking and melee into account. Returns
	 * 1000 if activation succeeds, and 0 by default (i.e. if it fails).
	 * @param x The x coordinate
	 * @param y The y coordinate
	 * @param dir The nominal direction moved in
	 * @return The # of energy points used.
	 */
	public int stepTo(int x, int y, int dir) {
		// An empty cell means a move or a feature activation; an occupied cell means a melee
		// attack.
		Char c = Game.getMap().charAt(x, y);
		if (c == null) {
			if (Game.getMap().getTile(x, y).isBasePassable()) {
				DungeonFeature df = Game.getMap().getTile(x, y).getFeature();
				if (df == null) {
					me.stepTo(x, y);
					faceDirByMove(dir);
					return stats.getStat(Stat.WALK_EP);
				} else if (df.isPassable()) {
					me.stepTo(x, y);
					faceDirByMove(dir);
					df.activate(this);
					return stats.getStat(Stat.WALK_EP);
				} else {
					// A blocking feature is activated from the adjacent cell and costs a standard
					// 1000 without moving.
					df.activate(this);
					return 1000;
				}
			} else return 0;
		} else {
			// Targeting its own cell counts as a spent standard turn rather than an attack.
			if (this == c) return 1000;
			
			// Chars already on the hitlist are attacked without the friendliness checks.
			if (!getHitlist().contains(c)) {
				// The player is asked before hitting a friendly or allied char that has not
				// attacked first. Any answer other than YES aborts at 0 cost.
				if (this == Game.getPC()) {
					Faction.Relation rel = c.getFaction().relate(getFaction());
					if ((rel == Faction.Relation.FRIENDLY
							|| rel == Faction.Relation.ALLIED)
							
							&& !c.getHitlist().contains(this)) {
						Game.msg("Really attack "+c.getName()+"? [y/N] ");
						Game.getInstance().messageUpdate();
						if (Game.getIn().getYesNo() != Option.YES) return 0;
					}
				} else {
					Faction.Relation rel = getFaction().relate(c.getFaction());
					// Non-player chars simply decline to attack friends or allies, spending a
					// standard turn.
					if (rel == Faction.Relation.FRIENDLY || rel == Faction.Relation.ALLIED) {
						return 1000;
					}
				}
			}
			
			// Every char that can see the attacker and is allied with the victim turns on the
			// attacker. This runs before the swing, whether it hits or misses.
			Vector<Char> characters = Game.getMap().getCharacters();
			for (int i=0; i<characters.size(); i++) {
				if (characters.get(i).inLoS(this)) {
					if (characters.get(i) != this
							&& characters.get(i).getFaction().
							relate(c.getFaction()) == Faction.Relation.ALLIED) {
						characters.get(i).addToHitlist(this);
					}
				}
			}
			
			meleeAttack(c);
			return stats.getStat(Stat.MELEE_EP);
		}
	}
	
	/**
	 * Moves the char one step in the given numeric direction. Triggers
	 * features in the way if necessary and (as in stepTo) returns the number
	 * of energy points the action took.
	 * @param moveDir The numeric nominal direction to move the player in
	 * @return The number of energy points used
	 */
	public int stepTo(int moveDir) {
		faceDirByMove(moveDir);
		Point p = moveDirCoords(moveDir);
		return stepTo(p.x, p.y, moveDir);
	}
	
	/**
	 * Attempts to step to a location, but has no effect for a wall.
	 * @param p The point to step to
	 * @return The number of energy points taken
	 */
	public int stepTo(Point p) {
		return stepTo(p.x, p.y, dirTo(p));
	}
	
	/**
	 * Attacks another character, with a missile if one can be fired safely.
	 * Otherwise paths towards the character instead, unless the char can
	 * only use missiles.
	 * @param c The character to attack
	 * @return The number of energy points the attack took
	 */
	public int attackTo(Char c) {
		// Melee chars close in when adjacent or when the target is out of sight, rather than
		// shooting.
		if(!missileOnly) {
			if (distTo(c) == 1 || !inLoS(c)) return pathfindTo(c);
		}
		Missile m = (Missile)getEquipment().getEquipped(Slot.MISSILE);
		if(!missileOnly) {
			// No launcher or no matching ammo means melee chars walk in instead. Missile-only
			// chars fall through with m possibly null.
			if (m == null || !m.ammoOwnedBy(this)) return pathfindTo(c);
		}
		if (m == null || !inLoS(c) || !m.canHit(this, c)) {
			if(missileOnly) return 0;
			else return pathfindTo(c);
		}
		
		Vector<Point> path = m.getLoF(this, c);
		// No line of fire falls back to pathing, even for missile-only chars, and pathfindTo
		// returns 0 for those.
		if (path == null) return pathfindTo(c);
		
		// Refuses to shoot if a friend or ally stands on the line. A non-penetrating missile only
		// checks up to the first char it would hit.
		for (Point p: path) {
			Char charAt = Game.getMap().charAt(p);
			if (charAt == null) continue;
			Faction.Relation rel = getFaction().relate(charAt.getFaction());
			if (rel == Faction.Relation.FRIENDLY || rel == Faction.Relation.ALLIED) {
				return pathfindTo(c);
			}
			if (!m.isPenetrating()) break;
		}
		
		return missileAttack(c);
	}
	
	/**
	 * Causes the char to fire a missile at a particular point
	 * @param target The point to fire at
	 * @return The number of energy used up
	 */
	public int missileAttack(Point target) {
		Missile m = (Missile)getEquipment().getEquipped(Slot.MISSILE);
		if (Game.getPC().inLoS(this)) {
			Game.msg(getName()+" fires a "+m.getName()+". ");
		}
		// The shot hits every char on the line until the first one when the missile is not
		// penetrating.
		for (Point p: m.getLoF(this, target)) {
			Char charAt = Game.getMap().charAt(p);
			if (charAt == null) continue;
			individualMissileAttack(charAt, m);
			if (!m.isPenetrating()) break;
		}
		
		// One round is spent per shot regardless of how many chars were hit. Assumes the ammo
		// commodity is present, as attackTo checks through ammoOwnedBy.
		Ammo a = (Ammo)getInventory().getCommodity(m.getAmmo());
		a.setAmount(a.getAmount()-1);
		
		return stats.getStat(Stat.MISSILE_EP);
	}
	
	/**
	 * Causes the char to fire a missile at a particular target
	 * @param target The target to be hit (not the vector)
	 * @return The number of energy used up
	 */
	public int missileAttack(Char target) {
		return missileAttack(new Point(target.getX(), target.getY()));
	}
	
	/**
	 * Checks for a hit between a char and another character. This is broken
	 * out separately because it has to be done multiple times
	 * @param target The target to hit
	 * @param m The missile the char is using
	 */
	public void individualMissileAttack(Char target, Missile m) {
		faceDirByMove(dirTo(target));	
		int dmg = 0;
		
		if (Game.getR().nextInt(100) < target.getStat(Stat.DODGE)) {
			if (Game.getPC().inLoS(this)) {
				Game.msg(getName()+" misses "+target.getName()+". ");
			}
		} else {
			if (target != Game.getPC()) {
				// Keypad directions sum to 10 with their opposite, e.g. 10-6=4, so the target
				// turns to face the shooter. The player's facing is left alone.
				target.faceDir(10 - getFacing());
			}
			// Piercing shots subtract raw damage straight from hp, skipping armor; the others go
			// through takeDamage.
			if(!m.isPiercing()) dmg = target.takeDamage(getMissileDamage(), this);
			else {
				dmg = getMissileDamage();
				target.hp -= dmg;
			}
			if (Game.getPC().inLoS(this)) {
				if (dmg <= 0) {
					Game.msg(getName()+"'s shot is absorbed by "+
							target.getName()+"'s armor. ");
				} else {
					Game.msg(target.getName()+" takes "+dmg+" damage. ");
				}
			}
			// Excludes the WEAPON slot here, while meleeAttack excludes MISSILE, so each
			// attack type only triggers the other equipment's specials.
			damageResolution(target, dmg, Slot.WEAPON);
			specialDamageEffect(dmg, target);
		}
		// Even a miss puts the shooter at the front of the target's hitlist.
		target.addToHitlist(this);
		target.checkDefeat(this, getName());
	}
	
	/**
	 * Resolves damage against a person. Triggers the special attacks of the
	 * equipment and may disarm the target. It has no effect if the target's
	 * hp is at or below zero.
	 * @param target The target attacked
	 * @param dmg The damage resolved already
	 * @param exception An slot to exclude from the special attacks
	 */
	public void damageResolution(Char target, int dmg, Slot exception) {
		// A target already at or below 0 hp triggers no specials or disarms, since it is about to
		// be resolved as defeated.
		if (target.getHP() <= 0) return;
		for (Slot s: Equipment.Slot.values()) {
			if (s == exception) continue;
			Equipment e = equipment.getEquipped(s);
			if (e != null) e.specialAttack(this, target, dmg);
		}
		
		Equipment e = target.getEquipment().getEquipped(Slot.WEAPON);
		// Disarm chance is a percentage of the attacker's DISARM_CHANCE stat. The dropped weapon
		// goes into the target's inventory, not onto the floor.
		if (e != null && Game.getR().nextInt(100) <
				getStat(Stat.DISARM_CHANCE)) {
			if (Game.getPC().inLoS(target)) Game.msg(target.getName()+"'s "+
					e.getName()+" slips from "+target.getName()+"'s "+"hands. ");
			target.unequip(e);
		}
	}
	
	/**
	 * Homes the character on a particular spot. Basically, this acts as a
	 * movement AI for non-intelligent characters that should try to keep to
	 * an arbitrary target. This working will depend on implementation of
	 * stepTo.
	 * @param x The x coordinate of the target location
	 * @param y The y coordinate of the target location
	 * @return The number of energy points that will be used up by the action
	 */
	public int homeOn(int x, int y) {
		int dir = dirTo(x, y);
		Point p = moveDirCoords(dir);
		if (Game.getMap().getTile(p.x, p.y).isPassable()) {
			return stepTo(p.x, p.y, dir);
		} else { // Try one neighbouring direction first
			// Blocked straight ahead: try the side rotated by +1, then rotate by -2 to the other
			// side, then one more step by -1. The last try is taken without a passability check,
			// and stepTo may return 0 for it.
			dir = Sprite.rotateDir(dir, 1);
			p = moveDirCoords(dir);
			if (Game.getMap().getTile(p.x, p.y).isPassable()) {
				return stepTo(p.x, p.y, dir);
			} else { // Then the other neighbouring direction
				dir = Sprite.rotateDir(dir, -2);
				p = moveDirCoords(dir);
				if (Game.getMap().getTile(p.x, p.y).isPassable()) {
					return stepTo(p.x, p.y, dir);
				} else { // Finally rotate one step further
					dir = Sprite.rotateDir(dir, -1);
					p = moveDirCoords(dir); 
					return stepTo(p.x, p.y, dir);
				}
			}
		}
	}
	
	/**
	 * Wrapper for homeOn(coords)
	 * @param c The character to home on
	 * @return The number of energy points used in the action (from homeOn(x, y)
	 */
	public int homeOn(Char c) {
		return homeOn(c.getX(), c.getY());
	}
	
	/**
	 * Wrapper for homeOn(coords)
	 * @param dir The direction to move in
	 * @return The number of energy points used in the action (from homeOn(x, y)
	 */
	public int homeOn(int dir) {
		Point p = moveDirCoords(dir);
		return homeOn(p.x, p.y);
	}
	
	/** @return The point one square in a nominal direction from the char */
	public Point moveDirCoords(int moveDir) {
		return Sprite.dirCoords(getX(), getY(), moveDir);
	}

	/**
	 * Melee attacks a character.
	 * @param target The target of the attack
	 * @return The amount of damage dealt
	 */
	public int meleeAttack(Char target) {
		faceDirByMove(dirTo(target));	
		int dmg = 0;
		
		if (Game.getR().nextInt(100) < target.getStat(Stat.DODGE)) {
			if (Game.getPC().inLoS(this)) {
				Game.msg(getName()+" misses "+target.getName()+". ");
			}
		} else {
			if (target != Game.getPC()) {
				target.faceDir(10 - getFacing());
			}
			dmg = getMeleeDamage();
			// Applies elemental core multipliers. Any nonzero roll is kept at least 1 after
			// multiplication, e.g. 3 dmg at x0.2 truncates to 0 and becomes 1. Armor is subtracted
			// afterwards in takeDamage.
			int newDmg = (int)(dmg*Modifier.calcCoreMult(getStats(), target.getStats()));
			if (dmg != 0 && newDmg == 0) newDmg = 1;
			dmg = newDmg;
			dmg = target.takeDamage(dmg, this);
			if (Game.getPC().inLoS(this)) {
				Weapon wpn = (Weapon)equipment.getEquipped(Slot.WEAPON);
				if (dmg <= 0) Game.msg(getName()+" fails to hurt "+
						target.getName()+". ");
				else if (wpn == null) Game.msg(getName()+" attacks "+
						target.getName()+" for "+dmg+" damage. ");
				else Game.msg(getName()+" attacks "+target.getName()+
						" by "+wpn.getName()+" for "+dmg+" damage. ");
			}
			damageResolution(target, dmg, Slot.MISSILE);
			specialDamageEffect(dmg, target);
		}
		target.addToHitlist(this);
		target.checkDefeat(this, getName());
		return dmg;
	}
	
	/**
	 * Take a certain amount of damage. Uses the damageBase and applies
	 * the armor stat. Doesn't actually cause a check for character defeat,
	 * that must be done manually.
	 * @param damageBase The base damage dealt
	 * @param attacker The character dealing the damage
	 * @return The total damage done (after modifications)
	 */
	public int takeDamage(int damageBase, Char attacker) {
		// Flat armor reduction, e.g. 7 damage against 3 armor removes 4 hp. Damage at or below
		// armor does nothing.
		int dmg = damageBase;
		dmg -= stats.getStat(Stat.ARMOR);
		if (dmg <= 0) return 0;
		hp -= dmg;
		
		return dmg;
	}

	
	/**
	 * Friendly call which could result in the player dying.
	 * @param murderer The character that is causing the death (can be null)
	 * @param murdererName The name of the murderer
	 */
	public void checkDefeat(Char murderer, String murdererName) {
		if (hp <= 0) {
			// An emergency vial in inventory prevents the death once, restoring 5 hp, and is
			// consumed.
			if (inventory.getItem("emergency vial") != null) {
				if (Game.getPC().inLoS(this)) {
					Game.msg(getName()+" is saved by the emergency vial. ");
				}
				hp = 5;
				inventory.removeItem(inventory.getItem("emergency vial"));
			} else {
				onDeath();
				if (murderer != null) {
					if (murderer.hitlist.contains(this)) murderer.hitlist.remove(this);
					// Exp grows with the victim's max hp, armor (x4) and dodge (x2), then is
					// scaled by the ratio of (level+5+dangerLevel) between victim and killer.
					// Example: victim L1 DL1 vs killer L3 DL1 gives 7/9.
					double expUp = 100+this.getMHP();
					expUp += this.getStat(Stat.ARMOR)*4;
					expUp += this.getStat(Stat.DODGE)*2;
					expUp *= ((float)(this.level+5+this.dangerLevel)/
							(float)(murderer.level+5+murderer.dangerLevel));
					// Stronger attacks relative to the murderer's max HP give more exp
					double base = this.stats.getStat(Stat.MELEE_BASE);
					double range = this.stats.getStat(Stat.MELEE_VARY);
					double mhp = murderer.stats.getStat(Stat.MHP);
					// Scales by the victim's peak melee hit against the killer's max hp, e.g. base
					// 2 + vary 2 against 40 max hp gives 0.1. The killer's max hp is used as a
					// divisor, so it must be nonzero.
					double mult = (base+range)/(mhp);
					expUp *= mult;
					// The victim's bonus exp is added after flooring and is not scaled.
					murderer.gainExp((int)Math.floor(expUp)+bexp, true);
					murderer.onKill(this);
				}
			}
		}
	}
	
	/**
	 * Drop items, clean up map, kill char.
	 */
	public void onDeath() {
		//drop items that should drop when the carrier dies
		for (Item i: getInventory().getAllItems()) {
			// Items are placed on the floor but still stay in this char's inventory here.
			if (i.shouldDropOnCarrierDeath()) {
				Game.getMap().getTile(this.getX(), this.getY()).addItem(i);
			}
		}
		//Maybe drop good item
		if (Game.getR().nextInt(100) < 25) {
			Game.getMap().getTile(this.getX(), this.getY()).addItem(Game.getDungeon().randomLoot());
		}
		
		// Removed from the map before the message and corpse steps. Those steps still read this
		// char's coordinates from its sprite.
		Game.getMap().removeCharacter(this);
		if (Game.getPC().inLoS(this) && Game.getPC() != this) {
			Game.msg(name+" is defeated. ");
		}
		if (corpse != null) {
			// The corpse only replaces a plain B_FLOOR chip, and only when the player can see the
			// death.
			if (Game.getMap().getTile(getX(), getY()).getChip() ==
					Tile.Chip.B_FLOOR && Game.getPC().inLoS(this)) {
				Game.getMap().getTile(getX(), getY()).setChip(corpse);
			}
		}
	}
	
	/**
	 * Picks up the top item on the stack
	 * @return The number of energy points used (if successful)
	 */
	public int pickup() {
		Tile t = Game.getMap().getTile(getX(), getY());
		switch (t.pickup()) {
			case NO_ITEM:
				Game.msg("Enemy tried to pick up nothing?? ");
				return 0;
			case ONE_ITEM: case MANY_ITEM:
				pickUpItem(t.pickOneItem());
				return 1000;
			default:
				// Any other pickup result returns -1, which the caller receives as an energy
				// value.
				return -1;
		}
	}
	
	/**
	 * Drops an item from inventory
	 * @param n the inventory slot number to drop
	 */
	public void drop(int n) {
		Item i = inventory.getItem(n);
		Game.getMap().getTile(getX(), getY()).addItem(i);
		inventory.removeItem(n);
		if (Game.getPC().inLoS(this)) Game.msg(getName()+" drops the "+
				i.getDisplayName()+". ");
	}
	
	/**
	 * Adds an item to the inventory
	 * @param i the item to pick up
	 */
	public void pickUpItem(Item i) {
		if (Game.getPC().inLoS(this)) Game.msg(getName()+" picks up the "+
				i.getDisplayName()+". ");
		// Commodities stack into an existing entry of the same name by adding amounts. The
		// picked-up object itself is not kept.
		if (i.getType() == Item.Type.COMMODITY && 
				inventory.getItem(i.getName()) != null) {
			Commodity have = (Commodity)inventory.getItem(i.getName());
			have.setAmount(((Commodity)i).getAmount()+have.getAmount());
		} else {
			inventory.addItem(i);
		}
	}

	/** @return The amount of melee damage dealt, not counting core mults */
	public int getMeleeDamage() {
		int base = stats.getStat(Stat.MELEE_BASE);
		int range = stats.getStat(Stat.MELEE_VARY);
		Equipment wpn = equipment.getEquipped(Slot.WEAPON);
		if (wpn != null) {
			base += wpn.getStats().getStat(Stat.MELEE_BASE);
			range += wpn.getStats().getStat(Stat.MELEE_VARY);
		}
		// Uniform in base..base+range inclusive, e.g. base 3 and vary 2 gives 3 to 5. Weapon stats
		// add to both. nextInt needs range+1 to be positive.
		return base + Game.getR().nextInt(range+1);
	}
	
	/** @return The amount of missile damage dealt, not counting core mults */
	public int getMissileDamage() {
		int base = getStat(Stat.MISSILE_BASE);
		int range = getStat(Stat.MISSILE_VARY);
		Equipment m = equipment.getEquipped(Slot.MISSILE);
		if (m != null) {
			base += m.getStats().getStat(Stat.MISSILE_BASE);
			range += m.getStats().getStat(Stat.MISSILE_VARY);
		}
		return base + Game.getR().nextInt(range+1);
	}
	
	/**
	 * Changes which direction the char is facing, given a nominal direction
	 * that they move in
	 * @param moveDir The nominal direction moved in
	 */
	public void faceDirByMove(int moveDir) {
		int faceDir = me.facing;
		// Diagonal moves resolve to a cardinal facing, since the sprite only faces 2, 4, 6 or 8.
		// It prefers facing away from a blocking wall, then turns away from an opposite facing,
		// then keeps a matching facing, and otherwise defaults to the vertical direction.
		if (moveDir == 5) { //Can't pick a direction from nothing
			return;
		} else if (moveDir == 2) {
			faceDir = 2;
		} else if (moveDir == 4) {
			faceDir = 4;
		} else if (moveDir == 6) {
			faceDir = 6;
		} else if (moveDir == 8) {
			faceDir = 8;
		} else if (moveDir == 1) {
			if (!Game.getMap().getTile(getX(), getY()+1).isPassable()) {
				faceDir = 4;
			} else if (!Game.getMap().getTile(getX()-1, getY()).isPassable()) {
				faceDir = 2;
			} else if (me.facing == 8) {
				faceDir = 2;
			} else if (me.facing == 6) {
				faceDir = 4;
			} else if (faceDir == 2 || faceDir == 4) {
				faceDir = faceDir;
			} else {
				faceDir = 2;
			}
		} else if (moveDir == 3) {
			if (!Game.getMap().getTile(getX(), getY()+1).isPassable()) {
				faceDir = 6;
			} else if (!Game.getMap().getTile(getX()+1, getY()).isPassable()) {
				faceDir = 2;
			} else if (me.facing == 8) {
				faceDir = 2;
			} else if (me.facing == 4) {
				faceDir = 6;
			} else if (faceDir == 2 || faceDir == 6) {
				faceDir = faceDir;
			} else {
				faceDir = 2;
			}
		} else if (moveDir == 7) {
			if (!Game.getMap().getTile(getX(), getY()-1).isPassable()) {
				faceDir = 4;
			} else if (!Game.getMap().getTile(getX()-1, getY()).isPassable()) {
				faceDir = 8;
			} else if (me.facing == 2) {
				faceDir = 8;
			} else if (me.facing == 6) {
				faceDir = 4;
			} else if (faceDir == 8 || faceDir == 4) {
				faceDir = faceDir;
			} else {
				faceDir = 8;
			}
		} else if (moveDir == 9) {
			if (!Game.getMap().getTile(getX(), getY()-1).isPassable()) {
				faceDir = 6;
			} else if (!Game.getMap().getTile(getX()+1, getY()).isPassable()) {
				faceDir = 8;
			} else if (me.facing == 2) {
				faceDir = 8;
			} else if (me.facing == 4) {
				faceDir = 6;
			} else if (faceDir == 8 || faceDir == 6) {
				faceDir = faceDir;
			} else {
				faceDir = 8;
			}
		}
		me.faceDir(faceDir);
	}
	
	/**
 	 * Returns the sign of a number
 	 * @param d The number to read
 	 * @return -1, 0, or +1
 	 */
 	private static int sign(double d) {
 		if (d > 0) return 1;
 		if (d == 0.0) return 0;
 		if (d < 0) return -1;
 		return 0;
 	}
 	
	/**
	 * Equips an item, unequipping whatever was in its slot first.
	 * @param e The equipment to add to the character
	 */
	public void equip(Equipment e) {
		Equipment equipped = equipment.getEquipped(e.getSlotType());
		if (equipped != null) {
			if (Game.getPC().inLoS(this)) Game.msg(getName()+" unequips the "+
					equipped.getName()+". ");
			unequip(equipped);
		}
		
		if (Game.getPC().inLoS(this)) Game.msg(getName()+" equips the "+
				e.getName()+". ");
		// The item leaves the inventory while equipped, and its stats join the active modifiers
		// list.
		inventory.removeItem(e);
		equipment.equip(e);
		equips.add(e.getStats());
		recalcStats();
	}
	
	/**
	 * Wrapper method that removes an item from the char's equipment slots,
	 * and adds it to inventory.
	 * @param e The equipment to take off
	 */
	public void unequip(Equipment e) {
		if (e == null) return;
		inventory.addItem(e);
		equipment.unequip(e);
		// Removes the equipment's Modifier by equality, using the same object that equip added.
		equips.remove(e.getStats());
		recalcStats();
	}
	
	/** Actually syncs the thing up to make all your stats correct. */
	protected void recalcStats() {
		// Derived stats are always rebuilt from scratch: a copy of the base plus every active
		// modifier. hp is then clamped to the new max.
		stats = baseStats.copy();
		for (int i=0; i<equips.size(); i++) stats.add(equips.get(i));
		if (hp > stats.getStat(Stat.MHP)) hp = stats.getStat(Stat.MHP);
	}

	/**
	 * Gives experience to the character. Checks for level-ups.
	 * @param expUp The amount of experience to add
	 * @param verbose True if it should print
	 */
	public void gainExp(int expUp, boolean verbose) {
		exp += expUp;
		while (exp >= nexp) {
			// The (int) cast applies to expCurve before multiplying, so a curve of 1.5 acts as 1
			// and the threshold doubles, e.g. 20, 40, 80. Loops so a large gain gives several
			// levels.
			nexp += (int)expCurve*nexp;
			levelUp(verbose);
		}
	}

	/**
	 * Levels up the character if they get enough experience from something
	 */
	protected void levelUp(boolean verbose) {
		level++;
		if (Game.getPC().inLoS(this) && verbose) {
			Game.msg(getName()+" suddenly looks stronger. ");
		}
		Modifier level = new Modifier();
		// Each level gives +1 dodge, +3 max hp and +1 melee base, and +1 armor on a coin flip.
		// These go into the base stats permanently.
		if (Game.getR().nextBoolean()) level.setStat(Stat.ARMOR, 1);
		level.setStat(Stat.DODGE, 1);
		level.setStat(Stat.MHP, 3);
		level.setStat(Stat.MELEE_BASE, 1);
		baseStats.add(level);
		recalcStats();
	}
	
	/**
	 * @return A string that details the character's stats
	 */
	@Override
	public String toString() {
		return name+		":  " +
				"L:"+level+" " +
				hp+"/"+stats.getStat(Stat.MHP)+" " +
				"["+stats.getStat(Stat.DODGE)+" dodge, " +
						stats.getStat(Stat.ARMOR)+" armor]  " +
				exp+"/"+nexp+" EXP";
	}
	
	/**
	 * Produces a set of 6 strings for nice text display in the UI
	 * @return An array of 6 strings, one line each
	 */
	public String[] toStatusString() {
		String[] msgs = new String[6];
		
		msgs[0] = this.name;
		msgs[1] = "L: "+this.level;
		msgs[2] = "HP: "+this.hp+"/"+stats.getStat(Stat.MHP);
		msgs[3] = "ddg:"+stats.getStat(Stat.DODGE)+" " +
				"armr:"+stats.getStat(Stat.ARMOR);
		msgs[4] = this.exp+"/"+this.nexp+" EXP";
		// Chars with no missile weapon show the floor number, 1-based, instead of ammo.
		if (getEquipment().getEquipped(Slot.MISSILE) == null) {
			msgs[5] = "Floor: "+(Game.getMap().getLevel()+1);
		} else {
			Missile item = (Missile)getEquipment().getEquipped(Slot.MISSILE);
			Ammo ammo = (Ammo)getInventory().getCommodity(item.getAmmo());
			if (ammo == null) msgs[5] = "Ammo: out";
			else msgs[5] = "Ammo: "+ammo.getAmount();
		}
		
		return msgs;
	}
	
	/** @return True if the character is below 1/3 of max HP */
	public boolean isLowOnHealth() {
		// Integer division, e.g. 10 max hp gives 3, so hp must be 2 or below.
		if (getHP() < getMHP()/3) return true;
		return false;
	}
	
	/** @return This class's sound, but as a string for flavor text. */
	public abstract String getSound();
	
	/**
	 * Describes the character performing a sound action, for use in the
	 * main UI display.
	 * @return A string representation of what happened
	 */
	public String chat() {
		return getName()+" "+this.getSound()+"s. ";
	}
	
	/**
	 * Something hit me, that means I need to hit it back! Moves the
	 * character to the front of the hitlist.
	 * @param c The character to add to the hitlist
	 */
	public void addToHitlist(Char c) {
		// Re-adding moves an existing entry to the front, so there are no duplicates and the most
		// recent attacker comes first.
		if (hitlist.contains(c)) hitlist.remove(c);
		hitlist.add(0, c);
	}
	
	/**
	 * Determines whether or not a character should be added to the map at a
	 * particular danger level. Levels the character up to match the floor
	 * and may turn it into a lord.
	 * @param currentDL The danger level we're currently on
	 * @return True if the character should be generated
	 */
	public boolean shouldGenerate(int currentDL) {
		// Chars may appear one danger level below their own but no lower.
		if (currentDL < dangerLevel-1) return false;
		if (Game.getR().nextInt(100) > rarity) return false;
		int tempExp = nexp;
		// One batch of levelling per danger level above the char's own. Each batch gives 5/4 of
		// the threshold and grows by 10% each time.
		for (int d=currentDL-dangerLevel; d>0; d--) {
			gainExp(tempExp*5/4, false);
			tempExp = (int)(1.1*tempExp);
		}
		// A 2% roll turns a lordable char into a lord: five extra levels, +2 vision, +5 max hp per
		// level, full heal, hostility to the player, two loot items, and bonus exp of five times
		// the next-level threshold.
		if (Game.getR().nextInt(100) < 2 && lordable) {
			name = Game.getNamegen().randomName()+", the "+
					name+" lord";
			for (int i=0; i<5; i++) this.levelUp(false);
			this.setStat(Stat.VISION, this.getStat(Stat.VISION)+2);
			this.setStat(Stat.MHP, this.getStat(Stat.MHP)+level*5);
			this.hp = this.getStat(Stat.MHP);
			this.getHitlist().add(Game.getPC());
			this.getInventory().addItem(Game.getDungeon().randomLoot());
			this.getInventory().addItem(Game.getDungeon().randomLoot());
			this.bexp += this.nexp*5;
		}
		
		return true;
	}
	
	/**
	 * Adds a temporary effect on the character, such as spell effects
	 * @param e The effect to add
	 */
	public void addEffect(Modifier e) {
		equips.add(e);
		recalcStats();
	}
	
	/**
	 * Breadth-first search for a path from the character to a point
 	 * @param target The x-y coordinate set for the target
	 * @return a vector of points representing the path, not counting the
	 * starting point, or null if no path was found
 	 */
 	public Vector<Point> pathTo(Point target) {
 		// Breadth-first search over whole paths ("stubs"). The first stub whose last point equals
 		// the target is returned.
 		Vector<Vector<Point>> stubs = new Vector<Vector<Point>>();
 		Vector<Point> currentStub = new Vector<Point>();
 		currentStub.add(new Point(getX(), getY()));
 		stubs.add(currentStub);
 		Vector<Point> seen = new Vector<Point>();
 		Vector<Point> results = null;
 		
 		while (stubs.size() != 0) {
 			currentStub = stubs.get(0);
 			stubs.remove(0);
 			Point current = currentStub.get(currentStub.size()-1);
 			if (current.equals(target)) {
 				results = currentStub;
 				break;
 			} else {
 				int i=0;
 				while (i < seen.size() && !seen.get(i).equals(current)) i++;
 				// The test is i >= size-1 rather than i >= size, so a point equal to the last seen
 				// entry is expanded again.
 				if (i >= seen.size()-1) {
					// The player only paths through tiles it has seen. Other chars only path
					// through tiles currently in their line of sight.
					if ((this != Game.getPC() || Game.getMap().isSeen(current))
							&& (this == Game.getPC() || inLoS(current))) {
						Char c = Game.getMap().charAt(current);
 						// Other chars block the path; the char's own cell does not.
 						if (c == null || c == this) {
 							if (Game.getMap().getTile(current).isPassable()) {
 								seen.add(current);
 								int dir = dirTo(target.x, target.y);
 								// Adds all 9 keypad neighbours starting with the direction toward
 								// the target. One of them is the current point itself.
 								for (i=0; i<9; i++) {
 									Vector<Point> stub = (Vector<Point>)currentStub.clone();
 	 								stub.add(Sprite.dirCoords(current, dir));
 	 								stubs.add(stub);
 	 								dir = Sprite.rotateDir(dir, 1);
 								}
 							}
 						}
 					}
 				}
 			}
 		}
 		
 		// Drops the starting cell, so an empty result means the char already stands on the target.
 		if (results != null) results.remove(0);
 		return results;
 	}
 	
 	/**
 	 * Does pathing to the tile that the point is on
 	 * @param x The x of the target
 	 * @param y The y of the target
 	 * @return See pathTo(Point)
 	 */
 	public Vector<Point> pathTo(int x, int y) {
 		return pathTo(new Point(x, y));
 	}
 	
 	/**
 	 * Does pathing to the tile that the char is in
 	 * @param c The char to move to
 	 * @return See pathTo(Point)
 	 */
 	public Vector<Point> pathTo(Char c) {
 		return pathTo(c.getX(), c.getY());
 	}
 	
 	/**
 	 * The char waits for a turn.
 	 */
 	public void waitTurn() {
 		delay += 1000;
 	}
	
	/**
	 * Called after the char damages a target so subclasses can apply
	 * post-damage effects. Does nothing by default.
	 */
	public void specialDamageEffect(int dmg, Char target) {}
 	
 	/**
 	 * Paths and moves to a specific point
 	 * @param x The x target
 	 * @param y The y target
 	 * @return The number of energy points to move along that path (or home)
 	 */
 	public int pathfindTo(int x, int y) {
 		// Missile-only chars never walk toward a target.
 		if (missileOnly) return 0;
 		Vector<Point> results = pathTo(x, y);
		if (results == null) {
			// When no path is found, falls back to greedy homing toward the point.
			return homeOn(x, y);
		} else if (results.size() == 0) {
			return 0;
		} else {
			return stepTo(results.get(0));
		}
 	}
 	
 	/**
 	 * Overload
 	 * @param c The character to pathfind to
 	 * @return The number of energy points
 	 */
 	public int pathfindTo(Char c) {
 		return pathfindTo(c.getX(), c.getY());
 	}
 	
 	/**
 	 * Called when the char kills someone. Counts the kill.
 	 * @param victim The victim of the kill
 	 */
 	public void onKill(Char victim) {
 		kills++;
 	}
 	
 	/** 
 	 * Called when the char is added to the board. Does nothing by default.
 	 * @param m The map the char was placed in
 	 */
 	public void afterPlacement(Map m) { }

	/** An is-passable test to do on a character for pathing. */
	public abstract class PassabilityTest {
		public abstract boolean isPassable(Tile t);
	}
	
	/** Defines the gender of characters. */
	public enum Sex {MALE, FEMALE, NEITHER, BOTH};
}
