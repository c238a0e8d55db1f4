package net.tormelia.sk.characters;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Game.MenuBG;
import net.tormelia.sk.Game.Option;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.PlayerControl;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.io.Menu;
import net.tormelia.sk.io.StringSource;
import net.tormelia.sk.io.StringSource.Index;
import net.tormelia.sk.items.AssaultRifle;
import net.tormelia.sk.items.CombineCharge;
import net.tormelia.sk.items.EmergencyHubTeleport;
import net.tormelia.sk.items.Equipment;
import net.tormelia.sk.items.Lance;
import net.tormelia.sk.items.LaserCombine;
import net.tormelia.sk.items.MedkitMedium;
import net.tormelia.sk.items.PulseRepeater;
import net.tormelia.sk.items.Shotgun;

/**
 * The player character.
 */
public class Hero extends Char {
	
	// Various actions
	public enum Action { NULL, SW, S, SE, W, WAIT, E, NW, N, NE, PICKUP, USE,
		/**
		 * The first ten constants stay in this order, so that for the compass moves and WAIT,
		 * ordinal() equals the keypad direction used by actionToDir and dirToAction.
		 */
		DROP, EQUIP, CANCEL, CHAT, LOOK, WALK, AUTO, SHOOT, NEW_GAME, EXIT,
		SKIP, CONTINUE, DIARY,
		EXTENDED_ACTION, EXTENDED_INPUT, UNKNOWN }
	
	/** For automations where we have to decide if we're saving messages */
	private boolean saveMessages;
	/** String description of what killed the player */
	private String murderer;
	/** Which events have we unlocked in the diary? */
	private boolean[] events;
	/** This is the actual menu of strings */
	private Menu diary;
	/** This maps items in the menu to vector indices */
	private Vector<StringSource.Index> selections;

	/**
	 * Creates a new Hero in SK
	 * Also handles inventory.
	 */
	public Hero( int x, int y ) {
		// Setup base stats
		baseStats.setFlag(Modifier.Flag.PACIFY_IMMUNE, Modifier.Flagval.ADD);
		baseStats.setStat(Stat.MELEE_BASE, 12);
		baseStats.setStat(Stat.MELEE_VARY, 3);
		baseStats.setStat(Stat.MISSILE_BASE, 6);
		baseStats.setStat(Stat.MISSILE_VARY, 1);
		baseStats.setStat(Stat.VISION, 6);
		baseStats.setStat(Stat.MHP, 60);
		baseStats.setStat(Stat.WALK_EP, 1000);
		// Start off with a few goodies and get recalc'ed stats
		getInventory().addItem(new PulseRepeater());
		getInventory().addItem(new Shotgun());
		getInventory().addItem(new LaserCombine());
		getInventory().addItem(new CombineCharge());
		getInventory().addItem(new EmergencyHubTeleport());
		getInventory().addItem(new MedkitMedium());
		getEquipment().equip(new Lance());
		getEquipment().equip(new AssaultRifle());
		// Stats are recalculated after equipping so the lance and rifle count, and hp is filled
		// from the recalculated MHP rather than the base value.
		recalcStats();
		hp = stats.getStat(Stat.MHP);
		// Wait for input
		ai = new PlayerControl(this);
		nexp = 100;
		faction = new Faction(Faction.Family.PC);
		this.murderer = "";
		// One flag per StringSource.Index value, indexed by ordinal(), so every story event has
		// exactly one slot.
		events = new boolean[StringSource.Index.values().length];
		for( int i = 0; i < events.length; i++ ) {
			events[i] = false;
		}
		diary = new Menu("Mission Log");
		selections = new Vector<>();
		// Both stages go through addEvent, so they also land in the diary and the selection list
		// in this order.
		addEvent(Index.STAGE_1);
		addEvent(Index.STAGE_2);
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#doTurn()
	 */
	@Override
	public int doTurn() {
		// The map respawns and steps once per hero turn, before the hero acts.
		Game.getMap().respawn();
		Game.getMap().onStep();
		return super.doTurn();
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#faceDir(int)
	 */
	@Override
	public void faceDir( int moveDir ) {
		// The hero moves only through player input, so any call here is reported as an error
		// instead of turning the hero.
		String info = "Some AI tried to move the player.";
		Game.error(new ErrorReport(new Exception(), info));
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#onDeath()
	 */
	@Override
	public void onDeath() {
		super.onDeath();
		Game.getInstance().triggerGameOver();
	}
	
	/**
	 * Picks up items in a tile and does the menu.
	 * @return The time cost of picking up an item
	 */
	@Override
	public int pickup() {
		Tile t = Game.getMap().getTile(getX(), getY());
		switch( t.pickup() ) {
		case NO_ITEM:
			Game.msg("Nothing here to pick up. ");
			return 0;
		case ONE_ITEM:
			pickUpItem(t.pickOneItem());
			// One pickup costs 1000, the same as a WALK_EP step or a waitTurn.
			return 1000;
		case MANY_ITEM:
			Game.getInstance().multiPickup(t.getItems());
			// Return 0 because multipickup handles time itself
			return 0;
		default:
			// Reached only if Tile.pickup returns a result not handled above.
			return -1;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#levelUp(boolean)
	 */
	@Override
	protected void levelUp( boolean verbose ) {
		// Get visuals out of the way
		level++;
		if( Game.getPC().inLoS(this) ) Game.msg(getName() + " rose to level "
				+ level + "! ");
		
		// Construct the levelup mod
		Modifier level = new Modifier();
		level.setStat(Stat.ARMOR, 0);
		level.setStat(Stat.DODGE, 1);
		level.setStat(Stat.MHP, 7);
		level.setStat(Stat.MELEE_BASE, 1);
		level.setStat(Stat.MISSILE_BASE, 1);
		
		// Apply the changes
		baseStats.add(level);
		recalcStats();
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#chat()
	 */
	@Override
	public String chat() {
		// Slots are indexed y*3+x, with y counting down from the row above the hero. That makes
		// the index equal to keypad direction minus one, e.g. the tile to the south-west (x=0,
		// y=2) sits at 6, direction 7 minus one... so the lookup by dir-1 below matches keypad
		// layout only where this holds.
		Char[] neighbors = new Char[9];
		int count = 0;
		// Put neighbors in array
		for( int x = 0; x < 3; x++ ) {
			for( int y = 0; y < 3; y++ ) {
				// Skips the hero's own tile, so slot 4 (direction 5) is always empty.
				if( x == 1 && y == 1 ) continue;
				Char c = Game.getMap().charAt(
						this.getX()-1+x,
						this.getY()+1-y
						);
				if( c != null ) {
					neighbors[y*3+x] = c;
					count++;
				}
			}
		}
		// Directly chat if there is only one person around
		if( count == 1 ) {
			for( int i = 0; i < 9; i++ ) {
				if( neighbors[i] != null ) return neighbors[i].chat();
			}
		}
		// Need direction if there are many
		int dir = Game.getDir();
		// A direction of 0 means the prompt gave no direction.
		if( dir == 0 ) return "";
		// Choosing direction 5 hits the empty centre slot and falls through to the message.
		if( neighbors[dir-1] != null ) return neighbors[dir-1].chat();
		Game.msg("There is no one to talk to in that direction.");
		return "";
	}

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "mumble";
	}
	
	/**
	 * Gets movement direction for a move action
	 * @param a The action to check (should technically be a move)
	 * @return The direction, in terms of keypad directions 1-9
	 */
	public static int actionToDir( Action a ) {
		switch( a ) {
		case SW:
			return 1;
		case S:
			return 2;
		case SE:
			return 3;
		case W:
			return 4;
		case WAIT:
			return 5;
		case E:
			return 6;
		case NW:
			return 7;
		case N:
			return 8;
		case NE:
			return 9;
		default:
			return 0;
		}
	}
	
	/**
	 * Converts a direction (1-9) into a movement action
	 * @param dir The direction to convert into an Action
	 * @return The Hero.Action
	 */
	public static Action dirToAction( int dir ) {
		switch( dir ) {
		case 1:
			return Action.SW;
		case 2:
			return Action.S;
		case 3:
			return Action.SE;
		case 4:
			return Action.W;
		case 5:
			return Action.WAIT;
		case 6:
			return Action.E;
		case 7:
			return Action.NW;
		case 8:
			return Action.N;
		case 9:
			return Action.NE;
		default:
			return Action.CANCEL;
		}
	}

	/*
	 * @see net.tormelia.sk.Char#waitTurn()
	 */
	@Override
	public void waitTurn() {
		// Waiting costs the same 1000 as a walk step.
		delay += 1000;
	}
	
	/**
	 * Sets an auto-path on the hero.
	 * @param path The path in question
	 */
	public void setPath( Vector<Point> path ) {
		// Only valid while ai is the PlayerControl set in the constructor.
		PlayerControl control = (PlayerControl) ai;
		control.setPath(path);
	}
	
	/**
	 * Sets whether to save messages.
	 * @param save Whether to save messages!
	 */
	public void setSaveMessages( boolean save ) {
		this.saveMessages = save;
	}
	
	/**
	 * Checks to see if we're currently saving messages
	 * @return Whether we're saving messages
	 */
	public boolean isSavingMessages() {
		return saveMessages;
	}
	
	/**
	 * Gets the diary story event increments
	 * @return The diary story event increments
	 */
	public boolean[] getEvents() {
		// Returns the live array, so a caller's writes change which events count as unlocked.
		return events;
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#checkDefeat(net.tormelia.sk.Char, java.lang.String)
	 */
	@Override
	public void checkDefeat( Char c, String murdererName ) {
		// A null killer means something other than a character, so an article is put in front of
		// the name.
		if( c != null ) {
			// Use the name directly if we know who killed us
			murderer = murdererName;
		} else {
			// if it was non-character, add an "a"
			murderer = "a " + murdererName;
		}
		// The murderer text is stored before the base call, so it is already set by the time death
		// handling runs.
		super.checkDefeat(c, murdererName);
	}
	
	/**
	 * Gets what killed us
	 * @return Who killed us
	 */
	public String getMurderer() {
		return murderer;
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#toString()
	 */
	@Override
	public String toString() {
		return super.toString() + "   Floor: " + (Game.getMap().getLevel() + 1);
	}
	
	/**
	 * Adds an event to the diary, and also prints a message if we're opening a
	 * new entry.
	 * @param i The event to add
	 */
	public void addEvent( Index i ) {
		// Repeat unlocks are ignored, so each event appears once in the diary and in selections.
		if( events[i.ordinal()] ) return;
		events[i.ordinal()] = true;
		selections.add(i);
		// The size check always passes after the add above, so every new event prints the message,
		// including the two from the constructor.
		if( selections.size() != 0 ) Game.msg("[M]ission log updated. ");
		// Lines and selections are appended together, so menu position n maps to
		// selections.get(n).
		diary.addLine(true, i.toString());
	}
	
	/**
	 * Displays the diary and allows the user to look through it.
	 */
	public void doDiary() {
		while( true ) {
			Game.getInstance().messageUpdate();
			Game.getInstance().messageUpdate();
			Option o = Game.getInstance().doMenu(diary, MenuBG.BLANK);
			if( o != Option.SELECTION ) {
				Game.getInstance().undrawMenu();
				break;
			}
			int selection = Game.getIn().getSelection();
			// A selection past the list's end shows the log again rather than throwing.
			if( selection >= selections.size() ) continue;
			Index i = selections.get(selection);
			Menu m = new Menu(i.toString());
			m.addLine(false, Game.getNamegen().getStoryText(i));
			Game.getInstance().doMenu(m, MenuBG.BLANK);
			Game.getInstance().undrawMenu();
			// Only one entry is read per call, then the log closes.
			break;
		}
	}

	/**
	 * Called to turn off an automation routine, be it path or travel.
	 */
	public void stopAuto() {
		// Turning the automation off also stops saving messages.
		PlayerControl pc = (PlayerControl) ai; 
		pc.setAuto(false);
		this.saveMessages = false;
	}
	
	/**
	 * Convenience function for player unequipping a slot
	 * @param slot The slot to unequip
	 */
	public void unequip( Equipment.Slot slot ) {
		unequip(getEquipment().getEquipped(slot));
	}

}
