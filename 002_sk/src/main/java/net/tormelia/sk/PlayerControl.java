package net.tormelia.sk;

import java.util.Vector;

import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.characters.Hero;
import net.tormelia.sk.items.Equipment;
import net.tormelia.sk.items.Missile;

/**
 * Player input control. Player can interact directly with the game, despite
 * the intelligence-ness of it. Oh well.
 */
public class PlayerControl extends Intelligence {
	
	private boolean walking;
	private boolean roomWalking;
	private int walkdir;
	private boolean autoing;
	private Vector<Point> path;

	/**
	 * Creates a new player control system to allow the user to manipulate the
	 * hero. Generally this would be used on the hero, but no biggie if it gets
	 * messed with.
	 * @param	me			The char to control
	 */
	public PlayerControl(Char me) {
		super(me);
		walking = false;
		autoing = false;
	}

	@Override
	public int act() {
		if (walking) {
			return walk();
		} else if (autoing) {
			return auto();
		}
		return act(Game.getIn().getAction());
	}
	
	/**
	 * Sets whether the player is auto-walking.
	 * @param	auto		True to auto walk
	 */
	public void setAuto(boolean auto) {
		autoing = auto;
		if (!autoing) Game.getPC().setSaveMessages(false);
	}
	
	/**
	 * Performs an action
	 * @param	action		The action to do
	 */
	@SuppressWarnings("deprecation")
	public int act(Hero.Action action) {
		int oldx = me.getX();
		int oldy = me.getY();
		int result = 0;
		switch(action) {
		case NULL:
			String info = "Hero tried to do a NULL action.";
			Game.error(new ErrorReport(new Exception(), info));
			break;
		case SW: case S: case SE: case W: case E: case NW: case N: case NE:
			result = me.stepTo(Hero.actionToDir(action));
			if (result == 0) Game.msg("Can't walk there. ");
			break;
		case WAIT:
			return 1000;
		case PICKUP:
			result = me.pickup();
			break;
		case USE:
			Game.getInstance().multiUse(me.getInventory());
			break;
		case DROP:
			Game.getInstance().drop(me.getInventory());
			break;
		case EQUIP:
			Game.getInstance().equip(me.getEquipment());
			break;
		case CHAT:
			String s = Game.getPC().chat();
			// This compares references, not contents, so an empty string built at run time is not
			// caught by this test.
			if (s != "") {
				Game.msg(s);
				result = 1000;
			}
			break;
		case LOOK:
			Game.getInstance().look();
			break;
		case WALK:
			this.walkdir = Game.getDir();
			// Counted before the direction check, so an invalid direction still overwrites the
			// room flag. More than four open neighbours means open ground, where corridor
			// following is turned off.
			roomWalking = freeAt(Game.getPC().getX(), Game.getPC().getY()) > 4;
			// Directions use the numeric keypad layout, so 5 is "stay put" and anything outside 1
			// to 9 has no meaning; neither starts a walk.
			if (walkdir == 5 || walkdir < 1 || walkdir > 9) return 0;
			// Messages are saved for the length of the walk; every path that ends a walk or auto
			// walk turns this back off.
			Game.getPC().setSaveMessages(true);
			this.walking = true;
			return walk();
		case AUTO:
			Game.getPC().setSaveMessages(true);
			return auto();
		case SHOOT:
			Missile missile;
			missile = (Missile) Game.getPC().getEquipment().
					getEquipped(Equipment.Slot.MISSILE);
			if (missile == null) {
				Game.msg("Equip a missile weapon first. ");
				break;
			}
			if (!missile.ammoOwnedBy(Game.getPC())) {
				Game.msg("Find appropriate ammo first. ");
				break;
			}
			Point target = Game.getInstance().getTarget();
			if (target == null) break;
			if (!missile.canHit(Game.getPC(), target)) {
				Game.msg("The "+missile.getName()+" can't hit that.");
				break;
			}
			return Game.getPC().missileAttack(target);
		case NEW_GAME:
		case EXIT:
			Game.msg("Really go to title screen? [y/N] ");
			Game.getInstance().messageUpdate();
			if (Game.getIn().getYesNo() == Game.Option.YES) {
				Game.getInstance().triggerGameOver();
			} else {
				Game.getInstance().messageUpdate();
			}
			return 0;
		case DIARY:
			Game.getPC().doDiary();
			return 0;
		case EXTENDED_ACTION:
			Hero.Action extended = Game.getInstance().doExtendedActionMenu();
			Game.getOut().undrawMenu();
			// The chosen menu action is sent back through this method, so it is handled like a
			// direct key press.
			return act(extended);
		case EXTENDED_INPUT:
			Game.msg("Enter command: ");
			Game.getInstance().messageUpdate();
			// Typed commands are also dispatched through this method after being turned into an
			// action.
			return act(Game.stringToAct(Game.getIn().getString()));
		default:
			break;
		}
		// The tile message shows only when the position really changed, whatever the action was.
		if (oldx != me.getX() || oldy != me.getY()) {
			String msg = Game.getMap().getTile(me.getX(), me.getY()).getMsg();
			if (!msg.equals("")) Game.msg(msg);
		}
		return result;
	}
	
	/**
	 * Performs a walking action. Stops if interrupted
	 * @return		The time spent walking
	 */
	private int walk() {
		Point dest = Sprite.dirCoords(me.getX(), me.getY(), walkdir);
		if (!roomWalking && !Game.getMap().isOpen(dest)) {
			// Corridor following: when the straight step is blocked, look at the neighbours of the
			// blocked square and take the first open one.
			for (int alt = 1; alt <= 8; alt += 2) {
				Point p;
				// Odd directions are the diagonals, whose odd neighbours are other diagonals; even
				// directions are cardinal, so alt+1 tries 2, 4, 6 and 8 instead.
				if (walkdir % 2 == 1) {
					p = Sprite.dirCoords(dest, alt);
				} else {
					p = Sprite.dirCoords(dest, alt+1);
				}
				if (Game.getMap().isOpen(p)) {
					dest = p;
					break;
				}
			}
		}
		// Any other character next to the next square stops the walk, so walking never carries the
		// hero into contact.
		if (haltAuto(dest) || !Game.getMap().isOpen(dest)) {
			Game.getPC().setSaveMessages(false);
			walking = false;
			return 0;
		}
		// In a corridor, more than two open cardinal sides at the next square means a junction, so
		// the walk stops there.
		if (!roomWalking && freeCardinalAt(dest) > 2) {
			Game.getPC().setSaveMessages(false);
			walking = false;
			return 0;
		}
		// The heading is taken again from the actual step, so a turn made while following a
		// corridor carries on into the next step.
		walkdir = me.dirTo(dest);
		return me.stepTo(walkdir);
	}
	
	/**
	 * Returns the number of free spaces at a particular location
	 * @param	p			The location
	 * @return				The number of free spaces
	 */
	private int freeAt(Point p) {
		int free = 0;
		for (int dir = 1; dir <= 8; dir++) {
			if (Game.getMap().getTile(Sprite.dirCoords(p, dir)).isPassable()) {
				free++;
			}
		}
		return free;
	}
	
	/**
	 * Returns the number of free spaces at a particular location
	 * @param	x			The x location
	 * @param	y			The y location
	 * @return				The number of free spaces
	 */
	private int freeAt(int x, int y) {
		return freeAt(new Point(x, y));
	}
	
	/**
	 * Returns the number of free cardinal directions at a point
	 * @param	p			The point to test
	 * @return				The number of free cardinal directions
	 */
	private int freeCardinalAt(Point p) {
		int free = 0;
		for (int dir = 2; dir <= 8; dir += 2) {
			if (Game.getMap().getTile(Sprite.dirCoords(p, dir)).isPassable()) {
				free++;
			}
		}
		return free;
	}
	
	/**
	 * Checks to see if an autowalk should be interrupted at a new point
	 * @param	dest		The destination to check
	 * @return				True if anyhing is around
	 */
	private boolean haltAuto(Point dest) {
		for (int dir = 1; dir <= 9; dir++) {
			Point p = Sprite.dirCoords(dest, dir);
			if (Game.getMap().charAt(p) != null
					&& Game.getMap().charAt(p) != Game.getPC()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Autoing activity
	 * @return				The amount of time spent autoing
	 */
	public int auto() {
		// Assumes setPath has been called first; path stays null until then.
		if (path.size() == 0) {
			Game.getPC().setSaveMessages(false);
			autoing = false;
			return 0;
		}
		// The path is used up one point per turn, so it is shortened as the walk goes on.
		Point dest = path.get(0);
		path.remove(0);
		if (haltAuto(dest)) {
			Game.getPC().setSaveMessages(false);
			autoing = false;
			return 0;
		}
		return me.stepTo(dest);
	}
	
	/**
	 * Sets the path to auto along
	 * @param	path		The path to walk
	 */
	public void setPath(Vector<Point> path) {
		// The vector itself is stored, not a copy, so later changes by the caller affect the walk.
		this.path = path;
		this.autoing = true;
	}

}
