package net.tormelia.gar;

import java.util.Vector;

import net.tormelia.gar.Faction.Family;
import net.tormelia.gar.Modifier.Flag;
import net.tormelia.gar.Modifier.Flagval;
import net.tormelia.gar.Modifier.Stat;
import net.tormelia.gar.ai.Intelligence;
import net.tormelia.gar.characters.Hero;
import net.tormelia.gar.features.DungeonFeature;
import net.tormelia.gar.items.Equipment;
import net.tormelia.gar.items.Equipment.Slot;
import net.tormelia.gar.items.Item;
import net.tormelia.gar.items.Weapon;

/**
 * A character on the map. Characters have positions, images, etc.
 */
public abstract class Character {
	
	protected Sprite me;
	protected Inventory inventory;
	protected Equipped equipment;
	protected Intelligence ai;
	protected Modifier baseStats, stats;
	protected int delay, hp, level, exp, nexp, dangerLevel, rarity, kills, bexp;
	protected String name;
	protected Sex sex;
	protected Faction faction;
	protected Vector<Modifier> equips;
	protected Vector<Character> hitlist;
	protected double expCurve;
	
	// updated passively:
	protected boolean doDraw; // do draw character? updated by updateVisibility()
	
	/**
	 * Sets up an empty inventory, default stats and a random starting delay.
	 */
	protected Character() {
		// A random starting delay from 100 to 899 spreads out the first turns.
		delay = Game.getR().nextInt(800) + 100;
		inventory = new Inventory();
		equipment = new Equipped();
		equips = new Vector<Modifier>();
		hitlist = new Vector<Character>();
		baseStats = new Modifier();
		baseStats.setStat(Stat.WALK_EP, 1000);
		baseStats.setStat(Stat.ATTACK_EP, 1000);
		baseStats.setStat(Stat.DODGE, 10);
		sex = Sex.NEITHER;
		dangerLevel = 1;
		level = 1;
		exp = 0;
		nexp = 20;
		expCurve = 1.5;
		rarity = 50;
		bexp = 0;
		kills = 0;
		faction = new Faction(Family.NONE);
	}
	
	/**
	 * Gives deets.
	 * @return String represeting the current status of the character.
	 * <b>Sideeffects:</b> None
	 */
	public String toString() {
		return name + ":  " 
				+ "L:" + level + " "
				+ hp + "/" + stats.getStat(Modifier.Stat.MHP) + " "
				+ "[" + stats.getStat(Modifier.Stat.DODGE) + " dodge, "
				+ stats.getStat(Modifier.Stat.ARMOR) + " armor]  "
				+ exp + "/" + nexp + " EXP";
	}
	
	/** Returns the danger level */
	public int getDangerLevel() { return dangerLevel; }
	public void setSex(Sex s) { sex = s; }
	
	/**
	 * Gets the hitlist.
	 * @return the hitlist
	 * <b>Sideeffects:</b> None
	 */
	public Vector<Character> getHitlist() { return hitlist; }
	
	/**
	 * Gets the equipment of this character.
	 * @return The equipped object.
	 * <b>Sideeffects:</b> None
	 */
	public Equipped getEquipment() { return equipment; }
	
	/**
	 * Gets the sprite used by this character.
	 * @return The sprite used by this character.
	 * <b>Sideeffects:</b> None
	 */
	public Sprite getSprite() { return me; }
	public void setSprite(Sprite s) { me = s; }
	public int getMHP() { return stats.getStat(Modifier.Stat.MHP); }
	public int getHP() { return hp; }
	public void setHP(int hp) { this.hp = hp; }
	
	/**
	 * Returns the name of this character. Note: this is subject to change,
	 * so don't, for example, depend on it in a save state and check it.
	 * @return This character's name
	 * <b>Sideeffects:</b> None
	 */
	public String getName() { return name;	}
	
	/**
	 * Checks whether or not we should draw this character.
	 * @return True if the PC can see this character. False otherwise.
	 * <b>Sideeffects:</b> None
	 */
	public boolean shouldDraw() { return doDraw; }
	
	/**
	 * Gets the X position of this character.
	 * @return This character's X position
	 * <b>Sideeffects:</b> None
	 */
	public int getX() { return me.getX(); }
	
	/**
	 * Gets the Y position of this character.
	 * @return This character's Y position
	 * <b>Sideeffects:</b> None
	 */
	public int getY() { return me.getY(); }
	
	/**
	 * Sets the position of this character.
	 * <b>Sideeffects:</b> Moves this character's image
	 * @param x The new X coordinate
	 * @param y The new Y coordinate
	 */
	public void setLoc(int x, int y) { me.setLoc(x, y); }
	
	/**
	 * Faces this character in some direction.
	 * <b>Sideeffects:</b> changes the direction of this character. Yup.
	 * @param dir The direction to face. Numpad digits, 2 = north, etc.
	 */
	public void faceDir(int dir) { faceDirByMove(dir); }
	
	/** Gets the turn delay on this character */
	public int getDelay() { return delay; }
	public void setDelay(int newD) { delay = newD; }
	
	/**
	 * Gets the direction this character is currently pointing.
	 * @return Number indicating facing direction, numpad digit.
	 * <b>Sideeffects:</b> None
	 */
	public int getFacing() { return me.getFacing(); }
	
	/**
	 * Gets the inventory of this character.
	 * @return The inventory of this character.
	 * Note that items held should not be in inventory / equipped. That would be duplicative.
	 * <b>Sideeffects:</b> None
	 */
	public Inventory getInventory() { return inventory;	}
	public int getLevel() { return level; }
	public int getStat(Stat s) { return getStats().getStat(s); }
	public boolean getFlag(Flag f) { return getStats().getFlag(f); }
	public Faction getFaction() { return faction; }
	public Sex getSex() { return sex; }
	public int getExperience() { return exp; }
	public int getKills() { return kills; }
	
	/**
	 * Adds to the delay of this characters action.
	 * @param delay The amount to add.
	 * <b>Sideeffects:</b> Increases delay, ideally resulting in that much
	 * less taking action on the enemy's turn.
	 */
	public void addDelay(int delay) { this.delay += delay; }
	
	/**
	 * Sets the hitlist of this character (cheat).
	 * @param hitlist The new hitlist.
	 * <b>Sideeffects:</b> Replaces this character's hitlist with the new
	 * one.
	 */
	public void setHitlist(Vector<Character> hitlist) { this.hitlist = hitlist; }
	public void setStat(Stat s, int value) {
		getBaseStats().setStat(s, value);
		recalcStats();
	}
	public void setFlag(Flag f, Flagval value) {
		getBaseStats().setFlag(f, value);
		recalcStats();
	}
	public void setName(String name) { this.name = name.trim(); }
	
	private Modifier getStats() { return stats; }
	private Modifier getBaseStats() { return baseStats; }
	
	/**
	 * Recovers some number of HP, but checks for overflow.
	 * @param hp The amount to recover.
	 * <b>Sideeffects:</b> Increases HP.
	 */
	public void recover(int hp) {
		// With cursed damage, healing is halved. The curse is lifted only once hp reaches max.
		// Setting the local hp there has no effect; the clamp below caps this.hp.
		if (stats.getFlag(Flag.CURSED_DAMAGE)) {
			this.hp += hp / 2;
			if (this.hp >= getMHP()) {
				setFlag(Flag.CURSED_DAMAGE, Flagval.NOTHING);
				hp = getMHP();
			} else {
				Game.msg(this.getName()+"'s healing is impaired by cursed damage. ");
			}
		} else {
			this.hp += hp;
		}
		// The clamp is needed in both branches because healing may overshoot max HP.
		if (this.hp > stats.getStat(Stat.MHP))
			this.hp = stats.getStat(Stat.MHP);
	}
	
	/**
	 * Acts on the intelligence of this character.
	 * @return The number of delay-points this character used.
	 * <b>Sideeffects:</b> Usually moves something.
	 */
	public int doTurn() {
		// Dead targets are pruned here before the AI acts, so the AI sees only living characters.
		for (int i = 0; i < hitlist.size(); i++)
			if (hitlist.get(i).getHP() <= 0) hitlist.remove(i--);
		for (Slot s : Slot.values()) {
			Equipment e = equipment.getEquipped(s);
			if (e != null) e.passiveEffect(this);
		}
		int ep = ai.act();
		if (ep != 0) {
			// Timed modifiers only tick on turns that cost time. A zero-cost action leaves effect
			// durations untouched.
			for (int i = 0; i < equips.size(); i++)
				if (equips.get(i).update()) {
					// Removing at i skips the entry that shifts into i, so that entry ticks again
					// only on the next turn.
					equips.remove(i);
					recalcStats();
				}
		}
		// The cost is added to delay here and also returned, so callers must not add it a second
		// time.
		delay += ep;
		return ep;
	}
	
	/**
	 * Gets the distance to another character, rounded down.
	 * @param c The other character
	 * @return The distance, rounded down.
	 * <b>Sideeffects:</b> None
	 */
	public int distTo(Character c) {
		return distTo(c.getX(), c.getY());
	}
	
	/**
	 * Gets the distance to a point, as an integer rounded down.
	 * @param x The x-location of the thing to check.
	 * @param y The y-location of the thing to check.
	 * @return The distance rounded down.
	 * <b>Sideeffects:</b> None
	 */
	public int distTo(int x, int y) {
		return (int) Math.floor(Math.sqrt(
				(getX() - x) * (getX() - x) + 
				(getY() - y) * (getY() - y)
				));
	}
	
	/** Same as above */
	public int distTo(Point p) {
		return distTo(p.x, p.y);
	}
	
	/**
	 * Determines if another character is in line of sight.
	 * @param c The character to check
	 * @return True if this character can see that character, false otherwise.
	 */
	public boolean inLoS(Character c) {
		return inLoS(c.getX(), c.getY());
	}
	
	/**
	 * Determines if some coordinates are in line of sight.
	 * <b>Sideeffects:</b> None... really, none what-so-ever.
	 * @param x The x-location of the thing to check.
	 * @param y The y-location of the thing to check.
	 * @return True if this character can see the specified location. False otherwise.
	 */
	public boolean inLoS(int x, int y) {
		// Range is checked first, so cells past VISION are rejected without tracing any tiles.
		if (distTo(x, y) > stats.getStat(Stat.VISION)) return false;
		boolean good = true;
		// The ray is traced twice, once offset by +bend and once by -bend. The target is visible
		// if either trace is clear, so corners do not block sight too strictly.
		double bend = .3;
		double m; // slope of the line
		double atX = getX(); // temp variables
		int dx = -(getX() - x); // delta x
		double atY = getY();
		int dy = -(getY() - y); // delta y
		Tile t;
		if (dx == 0 && dy == 0) return true; // short-circuit
		// 999 marks a vertical line. Its magnitude is at least 1, so the y-stepping branch is
		// used, and that branch skips the x update for it.
		if (dx == 0) m = 999;
		else
			m = (double) dy / (double) dx;
		if (Math.abs(m) < 1) {
			// Stepping stops once within about one cell of the target, so the target's own tile
			// never blocks sight of itself.
			while(Math.abs(atX - x) > 1.1) {
				atX += sign(dx);
				atY += m * sign(dx);
				t = Game.getMap().getTile(
						(int) Math.floor(atX),
						(int) Math.floor(atY + bend)
						);
				if (!t.isTransparent()) {
					good = false;
					break;
				}
			}
			if (good) return true;
			else {
				atX = getX();
				atY = getY();
				while(Math.abs(atX - x) > 1.1) {
					atX += sign(dx);
					atY += m * sign(dx);
					t = Game.getMap().getTile(
							(int) Math.floor(atX),
							(int) Math.ceil(atY - bend)
							);
					if (!t.isTransparent()) {
						return false;
					}
				}
			}
		} else {
			while(Math.abs(atY - y) > 1.1) {
				atY += sign(dy);
				// Dividing by the slope moves x by the reciprocal. For example, a slope of 2 moves
				// x half a cell for each step in y.
				if (m != 999) atX += sign(dy) / m;
				t = Game.getMap().getTile(
						(int) Math.floor(atX + bend),
						(int) Math.floor(atY)
						);
				if (!t.isTransparent()) {
					good = false;
					break;
				}
			}
			if (good) return true;
			else {
				atX = getX();
				atY = getY();
				while(Math.abs(atY - y) > 1.1) {
					atY += sign(dy);
					if (m != 999) atX += sign(dy) / m;
					t = Game.getMap().getTile(
							(int) Math.ceil(atX - bend),
							(int) Math.floor(atY)
							);
					if (!t.isTransparent()) {
						return false;
					}
				}
			}
		}
		return true;
	}
	
	/** Coverts Point objects */
	public boolean inLoS(Point p) {
		return inLoS(p.x, p.y);
	}
	
	/**
	 * Updates whether or not this character should be drawn.
	 * <b>Sideeffects:</b> Sets drawn flag.
	 */
	public void updateVisibility() {
		doDraw = Game.getPC().inLoS(this);
	}
	
	/**
	 * Computes the direction to something.
	 * @param x The x-location of the thing to aim at.
	 * @param y The y-location of the thing to aim at.
	 * @return The direction
	 */
	public int dirTo(int x, int y) {
		
		if (x<getX() && y>getY()) return 1;
		if (x==getX() && y>getY()) return 2;
		if (x>getX() && y>getY()) return 3;
		
		if (x<getX() && y==getY()) return 4;
		if (x==getX() && y==getY()) return 5;
		if (x>getX() && y==getY()) return 6;
		
		if (x<getX() && y<getY()) return 7;
		if (x==getX() && y<getY()) return 8;
		if (x>getX() && y<getY()) return 9;
		
		return 0; // uh oh
	}
	
	/**
	 * Computes the direction to another character.
	 * @param c The thing to aim at
	 * @return The direction, numpad digit.
	 * <b>Sideeffects:</b> None
	 */
	public int dirTo(Character c) {
		return dirTo(c.getX(), c.getY());
	}
	
	/** Same as above */
	public int dirTo(Point p) {
		return dirTo(p.x, p.y);
	}
	
	/**
	 * Attemps to step onto the specified position. If another character
	 * is in the way and it is an enemy, the character will be attacked
	 * instead.
	 * <b>Sideeffects:</b> May damage some hero/monster. Moves this guy
	 * if possible.
	 * @param x The location to move to.
	 * @param y The location to move to.
	 * @param dir The direction facing.
	 * @return The number of delay points added to this character.
	 */
	public int stepTo(int x, int y, int dir) {
		Character c = Game.getMap().charAt(x, y);
		if (c == null) {
			// If the base tile is impassable, the step costs 0, so the caller can try something
			// else without losing the turn.
			if (Game.getMap().getTile(x, y).isBasePassable()) {
				DungeonFeature df = Game.getMap().getTile(x, y).getFeature();
				if (df == null) {
					me.stepTo(x, y);
					faceDirByMove(dir);
					return stats.getStat(Stat.WALK_EP);
				}
				if (df.isPassable()) {
					me.stepTo(x, y);
					faceDirByMove(dir);
					df.activate(this);
					return stats.getStat(Stat.WALK_EP);
				}
				else {
					// A blocking feature, such as a door, is activated instead of entered, and
					// this still costs a full turn.
					df.activate(this);
					return 1000;
				}

			} else
				return 0;
		} else if (this == c) {
			return 1000; // we're standing there, go standing
		}
		// The hostility check is skipped for characters already on the hitlist, so the player is
		// not asked again when attacking an existing enemy.
		if (!this.getHitlist().contains(c)) {
			if (this == Game.getPC()) {
				Faction.Relation rel = c.getFaction().relate(this.getFaction());
				if ((rel == Faction.Relation.FRIENDLY ||
						rel == Faction.Relation.ALLIED)
						&& !c.getHitlist().contains(this)) {
					Game.msg("Really attack " + c.getName() + "? [y/N] ");
					Game.getInstance().messageUpdate();
					// Only an explicit yes continues. Any other input cancels at no cost.
					if (Game.getIn().getAction() != Hero.Action.YES) {
						return 0;
					}
				}
			} else {
				// nope, just don't hassle non hostiles
				Faction.Relation rel = getFaction().relate(c.getFaction());
				if (rel == Faction.Relation.FRIENDLY ||
						rel == Faction.Relation.ALLIED) {
					return 1000;
				}
			}
		}
		// allies join the battle
		Vector<Character> characters = Game.getMap().getCharacters();
		// Every character allied to the victim who can see the attacker adds the attacker to its
		// hitlist.
		for (int i = 0; i < characters.size(); i++) {
			if (characters.get(i).inLoS(this) &&
					characters.get(i) != this &&
					characters.get(i).getFaction().relate(c.getFaction())
						== Faction.Relation.ALLIED) {
				characters.get(i).addToHitlist(this);
			}
		}
		attack(c);
		return stats.getStat(Stat.ATTACK_EP);
	}
	
	/**
	 * Steps in the specified direction if possible.
	 * @param dir The direction to step. Y/N don'tcha know?
	 * @return Nunber of delay points. Yup.
	 * <b>Sideeffects:</b> Moves it if possible.
	 */
	public int stepTo(int dir) {
		faceDirByMove(dir);
		Point p = moveDirCoords(dir);
		return stepTo(p.x, p.y, dir);
	}
	
	/** Same as above */
	public int stepTo(Point p) {
		return stepTo(p.x, p.y, dirTo(p));
	}
	
	/**
	 * Steps toward another position if possible.
	 * @param x The location to step toward
	 * @param y The location to step toward
	 * @return The number of delay points added as a result of the action.
	 * <b>Sideeffects:</b> If that square is not taken, gets closer to it.
	 */
	public int homeOn(int x, int y) {
		int dir = dirTo(x, y);
		Point p = moveDirCoords(dir);
		// Tries the direct direction, then one rotation each way. The last fallback is stepped
		// into without checking, so the move may attack or cost 0.
		if (Game.getMap().getTile(p.x, p.y).isPassable()) return stepTo(p.x, p.y, dir);
		else dir = Sprite.rotateDir(dir, 1);
		p = moveDirCoords(dir);
		if (Game.getMap().getTile(p.x, p.y).isPassable()) return stepTo(p.x, p.y, dir);
		else dir = Sprite.rotateDir(dir, -2);
		p = moveDirCoords(dir);
		if (Game.getMap().getTile(p.x, p.y).isPassable()) return stepTo(p.x, p.y, dir);
		else dir = Sprite.rotateDir(dir, -1);
		p = moveDirCoords(dir);
		return stepTo(p.x, p.y, dir);
	}
	
	/**
	 * Steps toward another character if possible.
	 * @param c The character to step toward.
	 * @return The number of delay points added as a result of the action.
	 * <b>Sideeffects:</b> If that square is not taken, gets closer to it.
	 */
	public int homeOn(Character c) {
		return homeOn(c.getX(), c.getY());
	}
	
	/**
	 * Steps in a direction like homeOn would if possible.
	 * @param dir The direction to move in, numpad digit.
	 * @return The number of delay points added as a result of the action.
	 * <b>Sideeffects:</b> If that square is not taken, gets closer to it.
	 */
	public int homeOn(int dir) {
		Point p = moveDirCoords(dir);
		return homeOn(p.x, p.y);
	}
	
	/**
	 * Gets the square you'd be on moving in a direction.
	 * @param moveDir Move direction
	 * @return The integer position.
	 * <b>Sideeffects:</b> None
	 */
	public Point moveDirCoords(int moveDir) {
		return Sprite.dirCoords(this.getX(), this.getY(), moveDir);
	}
	
	/**
	 * Attempts to carry out an attack on a character.
	 * Note that this does nothing with active/passive status, so it
	 * performs as if specified to do so!
	 * <b>Sideeffects:</b> Makes some poor schmuck bleed a little
	 * @param target The character to hit
	 * @return The number of points of damage caused
	 */
	public int attack(Character target) {
		faceDirByMove(dirTo(target));
		int dmg = 0;
		if (Game.getR().nextInt(100)
				< target.getStat(Modifier.Stat.DODGE)) {
			if (Game.getPC().inLoS(this))
				Game.msg(this.getName() + " misses " + target.getName()
						+ ". ");
		} else {
			// A facing of 10 minus this character's facing mirrors the numpad digit, so a target
			// that is not the player turns to face its attacker.
			if (target != Game.getPC()) target.faceDir(10 - this.getFacing());
			dmg = target.takeDamage(getMeleeDamage());
			if (Game.getPC().inLoS(this)) {
				Weapon wpn = (Weapon) equipment.getEquipped(Slot.WEAPON);
				if (dmg <= 0) {
					Game.msg(this.getName() + " fails to hurt "
							+ target.getName() + ". ");
				} else if (wpn == null) {
					Game.msg(this.getName() + " attacks " + target.getName()
						+ " for " + dmg + " damage. ");
				} else {
					Game.msg(this.getName() + " attacks " + target.getName()
						+ " by " + wpn.getName() + " for " + dmg
						+ " damage. ");
				}
			}
			// Equipment specials, extra effects and disarm only apply when the target survives the
			// hit.
			if (target.getHP() > 0) {
				for (Slot s : Slot.values()) {
					Equipment e = equipment.getEquipped(s);
					if (e != null) e.specialAttack(this, target, dmg);
				}
				specialDamageEffect(dmg, target);
				Equipment e = target.getEquipment().getEquipped(Slot.WEAPON);
				if (e != null && Game.getR().nextInt(100)
						< getStat(Modifier.Stat.DISARM_CHANCE)) {
					if (Game.getPC().inLoS(target)) {
						Game.msg(target.getName() + "'s " + e.getName()
								+ " slips from " + target.getName() + "'s "
								+ "hands. ");
					}
					target.unequip(e);
				}
			}
		}
		// The target marks the attacker even on a miss, before defeat is checked.
		target.addToHitlist(this);
		target.checkDefeat(this, this.getName());
		return dmg;
	}
	
	/**
	 * Wounds this character. For convenience
	 * @param damageBase base amount of damage to deal, may be reduced by armor
	 * @return amount of damage done, or zero if completely blocked.
	 * <b>Sideeffects:</b> Lowers HP.
	 */
	public int takeDamage(int damageBase) {
		int dmg = damageBase;
		dmg -= stats.getStat(Modifier.Stat.ARMOR);
		// Armor can absorb the whole hit, and the result is never negative damage.
		if (dmg <= 0) return 0;
		hp -= dmg;
		return dmg;
	}
	
	/**
	 * Performs an effect after a hit that leaves the target standing.
	 * <b>Sideeffects:</b> Does stuff to specific characters.
	 * @param dmg The amount of damage that was done by this hit
	 * @param target The character that was hit
	 */
	public void specialDamageEffect(int dmg, Character target) {}
	
	public void checkDefeat(Character murderer, String murdererName) {
		if (hp <= 0) {
			// The vial is used up and hp is set to 5, even when max HP is lower. The attacker then
			// gets no exp and no kill credit.
			if (inventory.getItem("emergency vial") != null) {
				if (Game.getPC().inLoS(this))
					Game.msg(getName() + " is saved by "
						+ "the emergency vial. ");
				hp = 5;
				inventory.removeItem(inventory.getItem("emergency vial"));
			} else {
				defeated();
				if (murderer != null) {
					if (murderer.hitlist.contains(this)) murderer.hitlist.remove(this);
					// exp formula based on enemy stats and both levels (aieee!)
					double expUp = 100 + getMHP();
					expUp += stats.getStat(Stat.ARMOR) * 4;
					expUp += stats.getStat(Stat.DODGE) * 2;
					// The exp reward scales with the ratio of the two levels. For example, level 3
					// with danger 2 against level 1 with danger 1 gives 10/7, about 1.43x.
					expUp *= (float) (level + 5 + dangerLevel) / (murderer.level + 5 + murderer.dangerLevel);
					double base = this.stats.getStat(Stat.DMG_BASE);
					double range = this.stats.getStat(Stat.DMG_RANGE);
					double mhp = murderer.stats.getStat(Stat.MHP);
					// The reward is also scaled by the victim's top damage over the killer's max
					// HP. A victim doing 6+4 against 40 MHP gives 0.25x. If the killer's MHP is 0,
					// this divides by zero and gives infinity.
					double mult = (base+range)/mhp;
					expUp *= mult;
					// Bonus exp (bexp) is added after flooring, so it is never scaled by the
					// ratios above.
					murderer.gainExp((int) Math.floor(expUp) + bexp, true);
					murderer.attributeKill(this);
				}
			}
		}
	}
	
	/**
	 * Handles death of this creature.
	 * <b>Sideeffects:</b> Removes this from the game
	 */
	public void defeated() {
		Game.getMap().getTile(getX(), getY()).addItem(
				this.getInventory().getAllItems());
		Game.getMap().getTile(getX(), getY()).addItem(
				this.getEquipment().getItems());
		if (Game.getR().nextInt(100) < 25)
			Game.getMap().getTile(getX(), getY()).addItem(
				Game.getMap().randomLoot());
		Game.getMap().removeCharacter(this);
		if (Game.getPC().inLoS(this) && Game.getPC() != this)
			Game.msg(name + " is defeated. ");
	}
	
	/**
	 * Checks what this guy can (and will) pick up.
	 * @return The results of the check. The next delay-points.
	 * <b>Sideeffects:</b> May add an item to this guy's inventory
	 */
	public int pickup() {
		Tile t = Game.getMap().getTile(this.getX(), this.getY());
		switch (t.pickup()) {
		case NO_ITEM:
			Game.msg("Enemy tried to pick up nothing?? ");
			return 0;
		case ONE_ITEM: case MANY_ITEM:
			Item i = t.pickOneItem();
			pickUpItem(i);
			return 1000;
		default:
			return -1;
		}
	}
	
	/**
	 * For an enemy dropping an item. This IS polite.
	 * <b>Sideeffects:</b> Lowers inventory. Adds an item to the tile.
	 * @param n The item's number
	 */
	public void drop(int n) {
		Item i = inventory.getItem(n);
		Game.getMap().getTile(this.getX(), this.getY()).addItem(i);
		inventory.removeItem(n);
		if (Game.getPC().inLoS(this))
			Game.msg(this.getName() + " drops the "
					+ i.getDisplayName() + ". ");
	}
	
	/**
	 * Allows this character to pick up an item.
	 * <b>Sideeffects:</b> Puts an item in this character's inventory.
	 * @param i The item to pick up
	 */
	public void pickUpItem(Item i) {
		if (Game.getPC().inLoS(this))
			Game.msg(this.getName() + " picks up the "
				+ i.getDisplayName() + ". ");
		inventory.addItem(i);
	}
	
	/**
	 * Computes a damage roll for this character when they attack.
	 * @return The random amount of damage to deal.
	 * <b>Sideeffects:</b> And... Score! By chance... this function uses random.
	 */
	public int getMeleeDamage() {
		int base = stats.getStat(Stat.DMG_BASE);
		int range = stats.getStat(Stat.DMG_RANGE);
		Equipment wpn = equipment.getEquipped(Slot.WEAPON);
		if (wpn != null) {
			base += wpn.getStats().getStat(Stat.DMG_BASE);
			range += wpn.getStats().getStat(Stat.DMG_RANGE);
		}
		// Uses range+1, so the result runs from base to base+range inclusive. A negative total
		// range would throw.
		return base + Game.getR().nextInt(range+1);
	}
	
	/**
	 * Faces this character based on the given movement direction, the
	 * current facing and the surrounding tiles.
	 * @param moveDir the given direction (movement, not facing)
	 * <b>Sideeffects:</b> Changes the facing of the sprite.
	 */
	public void faceDirByMove(int moveDir) {
		int faceDir = me.facing;
		if (moveDir == 5) {
			return; // no direction given
		}
		// set the direction
		else if (moveDir == 2) faceDir = 2;
		else if (moveDir == 4) faceDir = 4;
		else if (moveDir == 6) faceDir = 6;
		else if (moveDir == 8) faceDir = 8;
		
		else if (moveDir == 1) {
			if (!Game.getMap().getTile(getX(), getY()+1).isPassable()) faceDir = 4; // force west
			else if (!Game.getMap().getTile(getX()-1, getY()).isPassable()) faceDir = 2; // force north
			else if (me.facing == 8) faceDir = 2; // change to e/w
			else if (me.facing == 6) faceDir = 4;
			else if (faceDir != 2 && faceDir != 4) {
				faceDir = 2; // didn't move e/w/n/s, north takes precedence
			}
		}
		else if (moveDir == 3) {
			if (!Game.getMap().getTile(getX(), getY()+1).isPassable()) faceDir = 6; // force east
			else if (!Game.getMap().getTile(getX()+1, getY()).isPassable()) faceDir = 2; // force north
			else if (me.facing == 8) faceDir = 2; // change to e/w
			else if (me.facing == 4) faceDir = 6;
			else if (faceDir != 2 && faceDir != 6) {
				faceDir = 2; // didn't move e/w/n/s, north takes precedence
			}
		}
		else if (moveDir == 7) {
			if (!Game.getMap().getTile(getX(), getY()-1).isPassable()) faceDir = 4; // force west
			else if (!Game.getMap().getTile(getX()-1, getY()).isPassable()) faceDir = 8; // force south
			else if (me.facing == 2) faceDir = 8; // change to e/w
			else if (me.facing == 6) faceDir = 4;
			else if (faceDir != 8 && faceDir != 4) faceDir = 8; // didn't move e/w/n/s, south takes precedence
		}
		else if (moveDir == 9) {
			if (!Game.getMap().getTile(getX(), getY()-1).isPassable()) faceDir = 6; // force east
			else if (!Game.getMap().getTile(getX()+1, getY()).isPassable()) faceDir = 8; // force south
			else if (me.facing == 2) faceDir = 8; // change to e/w
			else if (me.facing == 4) faceDir = 6;
			else if (faceDir != 8 && faceDir != 6) faceDir = 8; // didn't move e/w/n/s, south takes precedence
		}
		// set the facing direction
		me.faceDir(faceDir);
	}
	
	/** Returns the sign (pos, neg, zero) of the current number. */
	private static int sign(double d) {
		if (d > 0) return 1;
		else if (d == 0) return 0;
		else if (d < 0) return -1;
		// Unboxing null throws a NullPointerException. This is reached only for NaN.
		return (Integer) null; // uh oh
	}
	
	/**
	 * When character tries to equip something.
	 * @param e The equipment object
	 * <b>Sideeffects:</b> Changes stats and equipment. Important. 
	 */
	public void equip(Equipment e) {
		Equipment equipped = equipment.getEquipped(e.getSlotType());
		if (equipped != null) {
			if (Game.getPC().inLoS(this))
				Game.msg(getName() + " unequips the " + equipped.getName() + ". ");
			unequip(equipped);
		}
		if (Game.getPC().inLoS(this))
			Game.msg(getName() + " equips the " + e.getName() + ". ");
		// The item is moved out of the inventory, so a piece of gear is never both held and
		// equipped.
		inventory.removeItem(e);
		equipment.equip(e);
		equips.add(e.getStats());
		recalcStats();
	}
	
	/**
	 * Removes some equipment
	 * @param e The equipment to remove
	 * <b>Sideeffects:</b> Recalcs stats. Unequips the equipment
	 */
	public void unequip(Equipment e) {
		inventory.addItem(e);
		equipment.unequip(e);
		// Removes the stats object added by equip. This relies on getStats returning the same
		// instance.
		equips.remove(e.getStats());
		recalcStats();
	}
	
	/**
	 * Recalculate stats taking all equipment into account.
	 * <b>Sideeffects:</b> Does this.stats = this.baseStats + this.equips
	 */
	protected void recalcStats() {
		// Stats are always rebuilt from a copy of the base stats plus all modifiers. HP is then
		// clamped in case max HP dropped.
		stats = baseStats.copy();
		for (int i = 0; i < equips.size(); i++) {
			stats.add(equips.get(i));
		}
		if (hp > stats.getStat(Stat.MHP))
			hp = stats.getStat(Stat.MHP);
	}
	
	/**
	 * Gives this character some experience, levling them up as necessary.
	 * @param expUp The amount of experience to give
	 * @param verbose Whether or not to use the message log
	 */
	public void gainExp(int expUp, boolean verbose) {
		exp += expUp;
		// The threshold grows by expCurve times itself for each level, and exp is never reduced.
		// With nexp 20 and a curve of 1.5, the next thresholds are 50, then 125. One big gain can
		// give several levels.
		while (exp >= nexp) {
			nexp += (int) (expCurve * nexp);
			levelUp(verbose);
		}
	}
	
	/**
	 * Bestows one level onto a character.
	 * @param verbose Whether to output to message log. Most important for
	 * PC, we already know who the events happen for at length, for other
	 * characters mystique is prefered.
	 * <b>Sideeffects:</b> Increases level, adds stats.
	 */
	protected void levelUp(boolean verbose) {
		level++;
		if (Game.getPC().inLoS(this) && verbose)
			Game.msg(getName() + " suddenly looks stronger. ");
		// Each level adds a 50% chance of 1 armor, plus 1 dodge, 3 MHP and 1 base damage, straight
		// into the base stats.
		Modifier level = new Modifier(); // power recalculator
		if (Game.getR().nextBoolean())
			level.setStat(Modifier.Stat.ARMOR, 1);
		level.setStat(Modifier.Stat.DODGE, 1);
		level.setStat(Modifier.Stat.MHP, 3);
		level.setStat(Modifier.Stat.DMG_BASE, 1);
		baseStats.add(level);
		recalcStats();
	}
	
	/** Checks whether this character is below a third of its max HP. */
	public boolean isLowOnHealth() { if(getHP() < getMHP() / 3) return true; return false; }
	
	public abstract String getSound();
	
	/** Allows this character to make a vocal utterance. Explain you thoughts! */
	public String chat() { return getName() + " " + getSound() + "s. "; }
	
	/**
	 * Add somebody to this character's hitlist.
	 * @param c The character to add.
	 * <b>Sideeffects:</b> More hostility for that character.
	 */
	public void addToHitlist(Character c) {
		// Moves the character to the front, so the newest aggressor has top priority and is never
		// listed twice.
		if (hitlist.contains(c)) hitlist.remove(c);
		hitlist.add(0, c);
	}
	
	/**
	 * Checks whether this character will generate on the given floor.
	 * @param currentDL The player's current danger level
	 * @return True if the current DL is equal to or above the beast's danger
	 * level.
	 * <b>Sideeffects:</b> Uses random number
	 */
	public boolean shouldGenerate(int currentDL) {
		// A monster may spawn one floor shallower than its danger level. In that case the loop
		// below does not run.
		if (currentDL < dangerLevel-1) return false;
		if (Game.getR().nextInt(100) < rarity) return false;
		// Monsters generated deeper than their danger level are pre-levelled, once per extra
		// floor. tempExp grows by 10% per floor but is truncated to an int.
		int tempExp = nexp;
		for (int d = currentDL - dangerLevel; d > 0; d--) {
			gainExp(tempExp * 5 / 4, false);
			tempExp *= 1.1;
		}
		// check for unique boss
		if (Game.getR().nextInt(100) < 2
				&& this.faction.getFamily() != Family.BOSS
				&& this.faction.getFamily() != Family.KEY_NPC) {
			name = Game.getNamegen().randomName() + ", the "
				+ this.name + " lord";
			for (int i = 0; i < 5; i++) levelUp(false);
			setStat(Stat.VISION, getStat(Stat.VISION)+2);
			// The MHP bonus is set through base stats and then hp is set to full. It must come
			// after the five level-ups so that it uses the new level.
			setStat(Stat.MHP, getStat(Stat.MHP)+(5*level));
			hp = getStat(Stat.MHP);
			getHitlist().add(Game.getPC());
			getInventory().addItem(Game.getMap().randomLoot());
			getInventory().addItem(Game.getMap().randomLoot());
			// The bonus is 5 times the threshold after levelling, so the reward grows with how far
			// the lord was boosted.
			this.bexp += 5 * nexp;
			return true;
		}
		return true;
	}
	
	/**
	 * Adds some kind of character effect mod
	 * @param m The effect mod to add.
	 * <b>Sideeffects:</b> Modifies stats as long as effect persists
	 */
	public void addEffect(Modifier m) {
		equips.add(m);
		recalcStats();
	}
	
	/**
	 * Performs pathfinding for this character.
	 * @param target Coordinates to go to
	 * @return Coordinates of one step, as in "take a step toward" in a list of
	 * all the steps
	 */
	public Vector<Point> pathTo(Point target) {
		// perform a breadth-first search
		Vector<Vector<Point>> stubs = new Vector<Vector<Point>>();
		Vector<Point> currentStub;
		currentStub = new Vector<Point>();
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
			}
			int i;
			for (i = 0; i < seen.size() && !seen.get(i).equals(current); i++);
			// A point that is the last entry in seen is not treated as seen, so it can be expanded
			// again.
			if (i < seen.size()-1) continue; // seen
			// The player only paths through explored cells. Other characters only path through
			// cells they can see.
			if (this == Game.getPC() && !Game.getMap().isSeen(current)) continue;
			if (this != Game.getPC() && !inLoS(current)) continue;
			// this is in line of sight
			Character c = Game.getMap().charAt(current);
			if ((c == null || c == this) && Game.getMap().getTile(current).isPassable()) {
				seen.add(current);
				int dir = dirTo(target.x, target.y);
				// Nine rotations are queued, including coming back to the first direction.
				for (i = 0; i < 9; i++) {
					Vector<Point> stub = (Vector<Point>) currentStub.clone();
					stub.add(Sprite.dirCoords(current, dir));
					stubs.add(stub);
					dir = Sprite.rotateDir(dir, 1);
				}
			}
		}
		// The starting cell is removed, so the first entry is the first step. An empty result
		// means the character is already at the target.
		if (results != null) results.remove(0);
		return results;
	}
	
	/** Follows a path to coordinate form... */
	public Vector<Point> pathTo(int x, int y) {
		return pathTo(new Point(x, y));
	}
	
	/**
	 * Skips a turn.
	 * <b>Sideeffects:</b> Adds a full turn of delay.
	 */
	public void waitTurn() {
		delay += 1000;
	}

	/**
	 * Pathfinds to an endpoint and takes a step in that direction
	 * @param x The x-value to pathfind to
	 * @param y The y-value to pathfind to
	 * @return The delay applied by the move
	 */
	public int pathfindTo(int x, int y) {
		Vector<Point> results = pathTo(x, y);
		if (results == null) {
			// When no path is found, it falls back to greedy homing.
			return homeOn(x, y);
		}
		else if (results.size() == 0) return 0;
		return stepTo(results.get(0));
	}
	
	public int pathfindTo(Character c) {
		return pathfindTo(c.getX(), c.getY());
	}
	
	/** Counts a kill for this character. */
	public void attributeKill(Character victim) {
		kills++;
	}
	
	/**
	 * Allows a character to try to perform a special action immediately
	 * following placement. What (and whether) this can occur is, of course,
	 * up to the child class.
	 * @param m The map we're moving on (probably Map.getInstance()).
	 * <b>Sideeffects:</b> Alters the map and stuff.
	 */
	public void afterPlacement(Map m) {};
	
	public static enum Sex {
		MALE,
		FEMALE,
		NEITHER,
		BOTH
	}
	
}
