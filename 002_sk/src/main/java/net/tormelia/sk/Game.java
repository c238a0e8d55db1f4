package net.tormelia.sk;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.Vector;

import net.tormelia.sk.characters.Hero;
import net.tormelia.sk.io.In;
import net.tormelia.sk.io.Menu;
import net.tormelia.sk.io.Out;
import net.tormelia.sk.io.StringSource;
import net.tormelia.sk.items.BeatClip;
import net.tormelia.sk.items.CoreBlue;
import net.tormelia.sk.items.CoreGreen;
import net.tormelia.sk.items.CoreRed;
import net.tormelia.sk.items.CoreYellow;
import net.tormelia.sk.items.EmergencyHubTeleport;
import net.tormelia.sk.items.EmergencyVial;
import net.tormelia.sk.items.Equipment;
import net.tormelia.sk.items.EvacPac;
import net.tormelia.sk.items.Flashlight;
import net.tormelia.sk.items.HelmetScout;
import net.tormelia.sk.items.Item;
import net.tormelia.sk.items.MedkitLarge;
import net.tormelia.sk.items.PulseCapsule;
import net.tormelia.sk.items.ShotgunShell;
import net.tormelia.sk.maps.DungeonBlue;
import net.tormelia.sk.maps.DungeonDigsite;
import net.tormelia.sk.maps.DungeonHub;
import net.tormelia.sk.maps.DungeonSurface;

/**
 * A lot of stuff that should be collected in one place, regarding
 * the logical game flow in a game.
 */
public class Game implements Runnable {
	
	private Out out;
	private In in;
	private static Game instance;
	public static final String version = "SK 1.0.0 (7DRL2012)";
	public static final String scoreversion = "01";
	public static final boolean debug = false;	/** Set to true for debug-friendly version. */
	private Dungeon dungeon;
	private Hero pc;
	private Random random;
	private boolean acted = false;
	private State state = State.FOCUS;	/** Current state of the game */
	private boolean dead = false;
	private boolean won = false;
	private String className;
	private Dungeon home;
	private StringSource stringSource; /** Handles all text generation */
	
	private Vector<Item> displayItems;
	private Equipment[] displayEquipment;
	private Equipment.Slot[] displaySlots;
	
	private String msg;		/** Messages collected for the next message line update */
	
	/** All the different return values that a menu can give */
	public static enum Option {NULL, SELECTION, RESTART, SUBMIT, CANCEL, NEXT, PREVIOUS, CONTINUE, YES, NO, MALE, FEMALE};
	
	/** Different background images for menus */
	public static enum MenuBG {BLANK, GAMEOVER};
	
	/** The different states the game state can be in, DUH */
	public static enum State {FOCUS, GAME, ITEM_USE, ITEM_PICK, ITEM_DROP, ITEM_EQUIP,
		ITEM_CHOOSE, GAME_OVER, NAME_ENTRY, GENDER_SELECT, INTRO_TEXT, TITLE, SCORE;
	};
	
	/** The different images that can be displayed */
	public static enum Screen {TITLE, GAME_OVER};
	
	// methods:
	
	public Game(In in, Out out, StringSource ss) {
		this.in = in;
		this.out = out;
		// The static accessors all read this field, so the last Game constructed is the one they
		// use.
		instance = this;
		random = new Random(System.currentTimeMillis());
		state = State.FOCUS;
		stringSource = ss;
		msg = "";
	}
	
	/**
	 * Gets PC.
	 * @return The player
	 */
	public static Hero getPC() {
		return getInstance().pc;
	}
	
	/**
	 * Gets current map.
	 * @return Map
	 */
	public static Map getMap() {return getDungeon().getMap(); }
	
	/**
	 * Gets current dungeon.
	 * @return dungeon
	 */
	public static Dungeon getDungeon() { return getInstance().dungeon; }
	
	/**
	 * Sets the current dungeon
	 * @param d Dungeon
	 */
	public static void setDungeon(Dungeon d) {
		getInstance().dungeon = d;
	}
	
	/**
	 * Gets random number engine
	 * @return random
	 */
	public static Random getR() {
		return getInstance().random;
	}
	
	/**
	 * Gets instance
	 * @return instance
	 */
	public static Game getInstance() {
		return instance;
	}
	
	/**
	 * Handles a reported error.
	 * @param er Stuff happens.
	 */
	public static void error(ErrorReport er) {
		getInstance().out.handleError(er);
	}
	
	/**
	 * Requests a direction from the user
	 * @return The direction entered
	 */
	public static int getDir() {
		return getInstance().getDirFromUser();
	}
	
	/**
	 * Gets input
	 * @return in
	 */
	public static In getIn() {
		return getInstance().in;
	}
	
	/**
	 * Gets output
	 * @return out
	 */
	public static Out getOut() {
		return getInstance().out;
	}
	
	/**
	 * Gets the name generator
	 * @return The name generator
	 */
	public static StringSource getNamegen() { return getInstance().stringSource; }
	
	/**
	 * Wrapper method for the output menu grabber
	 * @param m The menu to display
	 * @return One of the Option enums that corresponds to the user's menu input
	 */
	public Option doMenu(Menu m, MenuBG bg) { 
		
		return out.doMenu(m, bg); 
	}
	
	/**
	 * Removes the top menu from display
	 */
	public void undrawMenu() { out.undrawMenu(); }
	
	/**
	 * Gets the hub dungeon
	 * @return Hub
	 */
	public Dungeon getHomeDungeon() {
		return home;
	}
	
	/**
	 * Updates the Out's PC status
	 */
	private void statusUpdatePC() {
		String[] status = pc.toStatusString();
		out.setStatus(status[0], status[1], status[2], status[3],
				status[4], status[5]);
	}
	
	/**
	 * Initializes the game, and brings up the main menu
	 */
	public void gameInit() {
		this.state = State.INTRO_TEXT;
		mainMenu();
	}

	
	/**
	 * Starts a new game, calls gameOver() when the game is over
	 */
	public void newGame() {
		
		dead = false;
		won = false;
		pc = new Hero(0, 0);
		state = State.NAME_ENTRY;
		out.setMessage("Enter Name:");
		String input = in.getString();
		// A name of zero or one character is replaced with a generated random name.
		if (input.length() <= 1) input = getNamegen().randomName();
		pc.setName(input);
		Option o;
		
		out.setMessage(stringSource.getMaleFemalePrompt());
		o = in.getMaleOrFemale();
		// Any other option keeps the Hero's default sex and sprite.
		if (o == Option.FEMALE) {
			
			pc.setSex(Char.Sex.FEMALE);
			pc.setSprite(new Sprite(Sprite.Type.SPACE_F));
			
		} else if (o == Option.MALE) {
			
			pc.setSex(Char.Sex.MALE);
			pc.setSprite(new Sprite(Sprite.Type.SPACE_M));
			
		}
		
		Menu m = new Menu("Select a SK suit type: ");
		m.addLine(true, "POWER:      Increased melee and missile damage.");
		m.addLine(true, "ARMOR:      Increased HP and armor.");
		m.addLine(true, "SPEED:      Increased movement and attack speed.");
		m.addLine(true, "SCOUT:      Start with more evac and sight items.");
		m.addLine(true, "GUNNR:      Start with more ammo.");
		m.addLine(true, "MEDIC:      Start with more healing items.");
		m.addLine(true, "COLOR:      Start with all cores.");
		
		o = out.doMenu(m, MenuBG.BLANK);
		while (o != Option.SELECTION) o = out.doMenu(m, MenuBG.BLANK);
		
		
		Modifier mod = new Modifier();
		
		switch (in.getSelection()) {
		case 0:
			className = "power SK";
			mod.setStat(Modifier.Stat.MELEE_BASE, 2);
			mod.setStat(Modifier.Stat.MISSILE_VARY, 2);
			break;
		case 1:
			className = "armor SK";
			mod.setStat(Modifier.Stat.MHP, 15);
			mod.setStat(Modifier.Stat.ARMOR, 1);
			break;
		case 2:
			className = "speed SK";
			mod.setStat(Modifier.Stat.WALK_EP, -50);
			mod.setStat(Modifier.Stat.MELEE_EP, -100);
			mod.setStat(Modifier.Stat.MISSILE_EP, -100);
			break;
		case 3:
			className = "scout";
			pc.getInventory().addItem(new EvacPac());
			pc.getInventory().addItem(new EvacPac());
			pc.getInventory().addItem(new EmergencyHubTeleport());
			pc.getInventory().addItem(new HelmetScout());
			pc.getInventory().addItem(new Flashlight());
			break;
		case 4:
			className = "gunner";
			pc.getInventory().addItem(new BeatClip() {{ amount = 20; }});
			pc.getInventory().addItem(new PulseCapsule() {{ amount = 10; }});
			pc.getInventory().addItem(new ShotgunShell() {{ amount = 15; }});
			break;
		case 5:
			className = "medic";
			pc.getInventory().addItem(new MedkitLarge());
			pc.getInventory().addItem(new EmergencyVial());
			break;
		case 6:
			className = "core SK";
			pc.getInventory().addItem(new CoreBlue());
			pc.getInventory().addItem(new CoreRed());
			pc.getInventory().addItem(new CoreYellow());
			pc.getInventory().addItem(new CoreGreen());
			break;
		default:
			break;
		}
		
		// default class modifier
		pc.addEffect(mod);
		
		// across all game:
		DungeonHub hub = new DungeonHub(
				new DungeonBlue("the Thunderchild"), 
				new DungeonSurface("Maladore 12"),
				new DungeonDigsite("the digsite"));
		dungeon = hub;
		home = hub;
		// The hub has to be entered before post, and the state has to be GAME before the loop, so
		// the PC's first turn goes to pc.doTurn.
		dungeon.enter(0);
		hub.post();
		state = State.GAME;
		
		msg = "";
		msg("Welcome. ");
		
		out.undrawMenu();
		
		// play time:
		gameLoop();
	}
	
	/**
	 * Draws whatever is relevant to the game state
	 * @param o The Out driver doing the ordering
	 */
	public void orderDraw(Out o) {
		switch (state) {
		case FOCUS: o.drawScreen(Screen.TITLE); break;
		case GAME: o.drawMap(); break;
		case GAME_OVER: o.drawScreen(Screen.GAME_OVER); break;
		default:
		}
	}
	
	/**
	 * Triggers a game over. Not that simple, check ya later.
	 */
	public void triggerGameOver() {
		
		// it looks really bad if this doesn't show up
		msg(stringSource.getGameOverPrompt());
		out.setMessage(msg);
		in.prompt();
		
		// kill pc so that no further input is taken
		dead = true;
	}
	
	/**
	 * Triggers a game win condition (or further, whatever).
	 */
	public void triggerGameWin() {
		
		// congratulations
		msg("Your mission is successful. (Press space bar to continue)");
		out.setMessage(msg);
		in.prompt();
		
		// end the game as a win
		dead = true;
		won = true;
	}
	
	/**
	 * Adds a message to the message pile, unless the game has ended.
	 * @param s The string of the message to add
	 */
	public static void msg(String s) {
		// Once dead is set, later messages are dropped, so the closing prompt from triggerGameOver
		// or triggerGameWin stays as the last text shown.
		if (!getInstance().dead) {
			getInstance().msg += s;
		}
	}
	
	/**
	 * The loop that runs while in-game.
	 */
	private void gameLoop() {
		
		int lastElapsed = 0;

		try {
			while (!dead) {
				// updateDelays is given the time spent by the previous mover and returns whichever
				// character acts next. lastElapsed therefore has to be set after every turn, PC or
				// NPC, or the delays stop moving forward.
				Char mover = getMap().updateDelays(lastElapsed);
				// pc turn
				if (mover == pc) {
					getMap().updateLoS();
					messageUpdate();	// always update messages
					statusUpdatePC();
					if (state == State.GAME) {
						lastElapsed = pc.doTurn();
					} else {
						// Outside State.GAME the PC's turn is spent on menu input, and lastElapsed
						// stays the same, so the next updateDelays call counts the previous
						// elapsed time again.
						Option o = in.getOption();
						if (o == Option.SELECTION) {
							parseMenuSelection(in.getSelection());
						} else {
							parseMenuSelection(o);
						}
					}
				// npc turns
				} else {
					mover.doTurn();
					lastElapsed = mover.getDelay();
				}
			}
		
			// if we get here, the game has ended
			gameOver();
			
		} catch (Exception e) {
			String info = "Unknown uncaught Java exception in game loop.";
			ErrorReport er = new ErrorReport(e, info);
			Game.error(er);
		}
		
	}
	
	/**
	 * Sets things for main game loop behavior
	 */
	private void gameMode() {
		gameScreen();
		gameGoto();
	}
	
	/**
	 * Displays the game screen only
	 */
	private void gameScreen() {
		acted = false;
		out.undrawMenu();
		state = State.GAME;
		statusUpdatePC();
	}
	
	/**
	 * Goes to the main game input screen
	 */
	private void gameGoto() {
		displayItems = null;
		Game.getPC().waitTurn();
	}
	
	/**
	 * Displays any updates to the message line from the previous turn
	 */
	public void messageUpdate() {
		
		// While the hero is holding messages back, msg is left as it is and keeps growing until
		// the next call that is allowed through.
		if (getPC().isSavingMessages()) return;
		
		String messy = msg;
		String s = "";
		if (!messy.equals("")) {
			// Capitalizes the first letter, then every character two places after a '.', which
			// assumes sentences are joined as ". " with a single space. For example, "you hit it.
			// it dies." becomes "You hit it. It dies.". The loop stops at length - 2 so that
			// charAt(i + 2) stays in range.
			s = String.valueOf(messy.charAt(0)).toUpperCase() + messy.substring(1, messy.length());
			for (int i = 0; i < s.length() - 2; i++) {
				if (s.charAt(i) == '.') {
					s = s.substring(0, i + 2) + String.valueOf(s.charAt(i + 2)).toUpperCase() + s.substring(i + 3, s.length());
				}
			}
		}
		out.setMessage(s);
		msg = "";
	}
	
	/**
	 * Displays the game over screen
	 */
	public void gameOver() {
		out.setMessage("Press any key to continue");
		state = State.GAME_OVER;
		// GAME_OVER is overwritten straight away, so while scores are entered orderDraw has no
		// matching case and draws nothing.
		state = State.SCORE;
		Menu m = new Menu("Game Over, " + getPC().getName());
		Hero pc = getPC();
		
		if (won) {
			m.addLine(false, stringSource.getStoryText(StringSource.Index.STAGE_END));
			m.addLine(false, "");
		}
		
		String line = pc.getName() + ", the ";
		if (pc.getSex() == Char.Sex.MALE) line += "male";
		if (pc.getSex() == Char.Sex.FEMALE) line += "female";
		line += " " + className + " ";
		if (won) {
			line += "completed the mission. ";
		}
		else {
			line += "was killed by ";
			String kill = pc.getMurderer();
			if (kill.equals("")) {
				if (pc.getSex() == Char.Sex.MALE) {
					kill = "himself";
				} else kill = "herself";
			}
			// A murderer name starting with "the " takes "a " instead, whatever its length. An empty
			// name has already been replaced with a pronoun by this point.
			if (kill.startsWith("the ")) line += "a " + kill.substring(4);
			else line += kill;
			if (getMap().getLevel() != 0) {
				line += " on level " + (getMap().getLevel()+1) + " of ";	// I guess display numbers are counted from 1
			} else line += " in ";
			line += getDungeon().getName();
			line += ".";
		}
		
		m.addLine(false, line);
		String deathmsg = line;
		
		if (pc.getSex() == Char.Sex.MALE) line = "He";
		else line = "She";
		line += " rose to level " + pc.getLevel() + " (" + pc.getExperience() + " exp)" +
				" and killed " + pc.getKills() + " enemies.";
		
		m.addLine(false, line);
		m.addLine(false, "");
		
		// The scoring formula!
		int score = pc.getKills() * 10;
		score += pc.getExperience();
		score += pc.getLevel() * 20;
		// Map levels count from 0 here but are shown counting from 1 above. Each level past the
		// first adds 50.
		score += getMap().getLevel() * 50;
		// Hit points left over lower the score. Dying at 0 HP costs nothing here.
		score -= pc.getHP();
		if (won) {
			score += 5000;
			// The multiplication works in double and is cast back to int, which drops the
			// fraction. For example, 6003 * 1.5 = 9004.5 becomes 9004.
			score *= 1.5;
		}
		
		// text display, then score entry
		out.doMenu(m, MenuBG.GAMEOVER);
		out.enterScore(score, deathmsg);
	}
	
	/**
	 * Builds and displays a menu from the given items.
	 * @param items The items to display.
	 */
	private void itemsToMenu(Vector<Item> items) {
		
		displayItems = items;
		
		String s = "";
		
		switch (state) {
		case ITEM_USE: s += "SELECT ITEM TO USE"; break;
		case ITEM_PICK: s += "PICK UP ITEMS --"; break;
		case ITEM_DROP: s += "DROP ITEMS  --"; break;
		case ITEM_EQUIP: s += "EQUIP ITEMS --"; break;
		case ITEM_CHOOSE: s += "SELECT ITEM TO EQUIP --"; break;
		default: String info = "Invalid menu state " + state;
			Game.error(new ErrorReport(new Exception(), info));
			s = ""; break;
		}
		
		Menu m = new Menu(s);
		
		for (int i = 0; i < items.size(); i++) {
			m.addLine(true, items.get(i).getDisplayName());
		}
		
		messageUpdate();
		parseMenuSelection(doMenu(m, MenuBG.BLANK));

	}
	
	public void itemsToMenu(Inventory items) {
		itemsToMenu(items.getAllItems());
	}
	
	/**
	 * Builds and displays a menu from the given equipment.
	 * @param items All the equipment (slots may be null).
	 */
	public void itemsToMenu(Equipment[] items) {
		displayEquipment = items;
		displaySlots = new Equipment.Slot[items.length];
		String s;
		Menu m = new Menu("EQUIPMENT --");
		int i = 0;
		for (Equipment.Slot slot : Equipment.Slot.values()) {
			switch (slot) {
			case HEAD: s = "Head     ::  "; break;
			case BODY: s = "Body     ::  "; break;
			case WEAPON: s = "Sidearm  ::  "; break;
			case MISSILE: s = "Firearm  ::  "; break;
			case CORE: s = "Core     ::  "; break;
			default: continue;
			}
			// Equipment is indexed by slot ordinal, but displaySlots is indexed by row, because
			// slots that hit the default branch are skipped and take no row.
			if (displayEquipment[slot.ordinal()] != null) {
				s += displayEquipment[slot.ordinal()].getDisplayName();
			} else {
				s += "--";
			}
			m.addLine(true, s);
			displaySlots[i] = slot;
			++i;
		}
		
		messageUpdate();
		parseMenuSelection(doMenu(m, MenuBG.BLANK));
	}
	
	public void itemsToMenu(Equipped items) {
		itemsToMenu(items.getItems());
	}
	
	/**
	 * Initiates the item use state
	 */
	public void multiUse(Inventory items) {
		state = State.ITEM_USE;
		itemsToMenu(items);
	}
	
	/**
	 * Initiates the item pickup state
	 * @param items The list of items
	 */
	public void multiPickup(Vector<Item> items) {
		state = State.ITEM_PICK;
		itemsToMenu(items);
	}
	
	/**
	 * Initiates the item drop state
	 */
	public void drop(Inventory items) {
		state = State.ITEM_DROP;
		itemsToMenu(items);
	}
	
	/**
	 * Initiates the item equip state
	 */
	public void equip(Equipped items) {
		state = State.ITEM_EQUIP;
		itemsToMenu(items);
	}
	
	/**
	 * Does whatever the active menu needs to do with a numeric
	 * input selection from user.
	 * @param n Selection number
	 */
	public void parseMenuSelection(int n) {
		
		// if caller doesn't handle invalid selections correctly
		if 	((state != State.ITEM_EQUIP && (displayItems == null || n >= displayItems.size()))
				|| (state == State.ITEM_EQUIP && (displayEquipment == null || n >= 10))
				|| n < 0) {
			parseMenuSelection(Option.CANCEL);
			return;
		}
		
		switch (state) {
		case ITEM_USE: 
			gameScreen();
			if (displayItems.get(n).use(pc)) {
				displayItems.remove(n);
			}
			gameGoto();
			break;
			
		case ITEM_PICK:
			// The picked item is removed from the list on screen so the redisplay at the bottom
			// shows what is still on the floor. An empty list returns to game mode.
			pc.pickUpItem(displayItems.get(n));
			displayItems.remove(n);
			if (displayItems.size() == 0) gameMode();
			break;
			
		case ITEM_DROP:
			// Nothing is removed from displayItems here, so the size check below only returns to
			// game mode if pc.drop shrinks that same vector.
			pc.drop(n);
			if (displayItems.size() == 0) gameMode();
			break;
			
		case ITEM_EQUIP:
			if (pc.getEquipment().getEquipped(displaySlots[n]) == null) {
				// no currently items equipped, let's choose one
				Equipment.Slot slot = displaySlots[n];
				state = State.ITEM_CHOOSE;
				// This recursive call shows the chooser for items matching the slot. When it
				// returns, state is ITEM_CHOOSE, so the redisplay below uses displayItems.
				itemsToMenu(getPC().getInventory().filter(slot));
			} else {
				// there is an item equipped, let's unequip it
				acted = true;
				getPC().unequip(displaySlots[n]);
				// This clears index n, the row position, while the menu text reads
				// displayEquipment[slot.ordinal()].
				displayEquipment[n] = null;
			}
			break;
			
		case ITEM_CHOOSE:
			// get the new item to equip
			getPC().equip((Equipment) displayItems.get(n));
			getPC().getInventory().removeItem(displayItems.get(n));
			acted = true;
			// There is no break after this case, so it falls into default. equip resets state to
			// ITEM_EQUIP, so the menu redisplayed below is the equipment screen.
			equip(pc.getEquipment());
			
		default: break;
		}
		
		// Every menu action that leaves state off GAME shows the current menu again, so menus are
		// reopened by recursion, not by a loop.
		if (state != State.GAME) {
			if (state == State.ITEM_EQUIP) {
				itemsToMenu(displayEquipment);
			} else {
				itemsToMenu(displayItems);
			}
		}
		statusUpdatePC();
	}
	
	/**
	 * Does whatever the active menu needs to do with an extended output
	 * 
	 * @param o The option returned by the menu
	 */
	public void parseMenuSelection(Option o) {
		switch (o) {
			case SELECTION: parseMenuSelection(in.getSelection()); break;
			case RESTART: if (state == State.GAME_OVER) gameInit(); break;
			case CANCEL:
				// Cancelling the item chooser goes back to the equipment menu instead of leaving.
				// If an equip or unequip has already happened, gameMode is used so the hero's turn
				// is spent through waitTurn.
				if (state == State.ITEM_CHOOSE) equip(getPC().getEquipment());
				else if (acted) gameMode();
				else if (state != State.GAME_OVER) {
					out.undrawMenu();
					state = State.GAME;
				}
				break;
			default:
		}
	}
	
	/**
	 * Requests a direction from the user
	 * @return The direction entered
	 */
	public int getDirFromUser() { 
		out.setMessage(stringSource.getDirPrompt());
		return in.getDir();
	}
	
	/**
	 * Looks around, kind of adventure-style
	 */
	public void look() {
		lookLoop(pc.getX(), pc.getY(), stringSource.getLookPrompt());
	}
	
	/**
	 * Gets a target for targeting.
	 */
	public Point getTarget() {
		Char nearest = pc;
		for (Char c : getMap().getCharacters()) {
			if (c != pc && pc.inLoS(c)) {
				// The nearest == pc test lets the first visible character be chosen even when it
				// is farther away than the distance from the PC to itself, which is zero.
				if (pc.distTo(c) < pc.distTo(nearest) || nearest == pc) {
					nearest = c;
				}
			}
		}
		return lookLoop(nearest.getX(), nearest.getY(), stringSource.getShootPrompt());
	}
	
	/**
	 * The actual looping process for "look"-like commands
	 * @param startX X location to start looking at
	 * @param startY Y location to start looking at
	 */
	public Point lookLoop(int startX, int startY, String prompt) {
		int cursorX = startX;
		int cursorY = startY;
		int dir = 5;
		Point p;
		String pre = prompt;
		// Direction 5 is the first step, with the cursor staying on the start tile. The loop ends
		// on 0 or 10, and pressing 5 again also breaks out. Only 10 returns the cursor point;
		// every other way out returns null.
		while (dir != 0 && dir != 10) {
			p = Sprite.dirCoords(cursorX, cursorY, dir);
			cursorX = p.x;
			cursorY = p.y;
			out.updateCursor(cursorX, cursorY);
			String desc = pre;
			desc += lookMsg(p);
			out.setMessage(desc);
			dir = in.getDir();
			if (dir == 5) break;
		}
		out.undrawCursor();
		if (dir == 10) return new Point(cursorX, cursorY);
		else return null;
	}
	
	public static Hero.Action stringToAct(String input) {
		// Only the first three letters count, case-insensitively. An empty input gives an empty
		// cmd and falls through to UNKNOWN.
		String cmd = input.substring(0, Math.min(3, input.length()));
		if (cmd.equalsIgnoreCase("cha") || cmd.equalsIgnoreCase("tal"))
			return Hero.Action.CHAT;
		if (cmd.equalsIgnoreCase("ste") || cmd.equalsIgnoreCase("mov")) {
			msg("(The commands for movement are [12346789]) ");
			return Hero.dirToAction(getDir());
		}
		if (cmd.equalsIgnoreCase("att") || cmd.equalsIgnoreCase("fig")) {
			msg("(To attack just walk into monsters) ");
			return Hero.dirToAction(getDir());
		}
		if (cmd.equalsIgnoreCase("wai") || cmd.equalsIgnoreCase("sta")) {
			msg("(The command for wait is [5]) ");
			return Hero.Action.WAIT;
		}
		if (cmd.equalsIgnoreCase("dro") || cmd.equalsIgnoreCase("put"))
			return Hero.Action.DROP;
		// "exi" matches here first, so the EXIT check for "exi" further down is never reached for
		// that prefix.
		if (cmd.equalsIgnoreCase("can") || cmd.equalsIgnoreCase("exi"))
			return Hero.Action.CANCEL;
		if (cmd.equalsIgnoreCase("use") || cmd.equalsIgnoreCase("ite"))
			return Hero.Action.USE;
		if (cmd.equalsIgnoreCase("pic") || cmd.equalsIgnoreCase("get"))
			return Hero.Action.PICKUP;
		if (cmd.equalsIgnoreCase("equ") || cmd.equalsIgnoreCase("wea"))
			return Hero.Action.EQUIP;
		if (cmd.equalsIgnoreCase("loo") || cmd.equalsIgnoreCase("che"))
			return Hero.Action.LOOK;
		if (cmd.equalsIgnoreCase("con") || cmd.equalsIgnoreCase("nex"))
			return Hero.Action.CONTINUE;
		if (cmd.equalsIgnoreCase("new") || cmd.equalsIgnoreCase("res"))
			return Hero.Action.NEW_GAME;
		if (cmd.equalsIgnoreCase("exi") || cmd.equalsIgnoreCase("qui"))
			return Hero.Action.EXIT;
		if (cmd.equalsIgnoreCase("wal") || cmd.equalsIgnoreCase("run"))
			return Hero.Action.WALK;
		if (cmd.equalsIgnoreCase("dia") || cmd.equalsIgnoreCase("jou"))
			return Hero.Action.DIARY;
		// "mis" is taken by DIARY here, so the "mis" alternative in the last check is never
		// reached.
		if (cmd.equalsIgnoreCase("mis") || cmd.equalsIgnoreCase("log"))
			return Hero.Action.DIARY;
		if (cmd.equalsIgnoreCase("sho") || cmd.equalsIgnoreCase("fir"))
			return Hero.Action.SHOOT;
		if (cmd.equalsIgnoreCase("tar") || cmd.equalsIgnoreCase("mis"))
			return Hero.Action.DIARY;
		else return Hero.Action.UNKNOWN;
	}
	
	/**
	 * Generates the appropriate message for a looking action
	 * @param p The coordinates to see in
	 * @return Message to print
	 */
	public String lookMsg(Point p) {
		String desc = "";
		if (pc.inLoS(p.x, p.y)) {
			Char c = getMap().charAt(p.x, p.y);
			if (c == null) {
				Tile t = getMap().getTile(p.x, p.y);
				String tMsg = t.getMsg();
				if (tMsg != "") {
					desc += tMsg;
				} else desc += t.getDescription() + ". ";
			} else {
				desc += "Here stands " + c.getName() + ". ";
			}
		} else desc = "Can't see over there. ";
		return desc;
	}
	
	/**
	 * Starts up and handles the menu that appears at the beginning of the game
	 */
	public void mainMenu() {
		Menu m = stringSource.getMainMenu();
		int selection;
		
		while (true) {
			if (out.doMenu(m, MenuBG.BLANK) == Option.SELECTION) {
				selection = in.getSelection();
				if (selection == 0) { // START GAME
					this.newGame();
				} else if(selection == 1) { // MANUAL
					Menu m2 = new Menu("The Manual");
					m2.addLine(false, stringSource.getStoryText(StringSource.Index.MANUAL));
					doMenu(m2, MenuBG.BLANK);
				} else if(selection == 2) { // ALL-TIME SCORES
					// The scores are filtered from Date(0), the epoch start, so every recorded
					// score is included. 100 is passed as the count.
					out.viewScores(new Date(0), 100);
				} else if(selection == 3) { // RECENT SCORES, from the previous day on
					GregorianCalendar gc = new GregorianCalendar();
					// This steps back one day-of-month. On the 1st it uses 30 in the same month,
					// which is a later day, not the previous day.
					int date = gc.get(Calendar.DAY_OF_MONTH) - 1;
					if (date == 0) date = 30;
					gc.set(Calendar.DAY_OF_MONTH, date);
					Date d = new Date(gc.getTimeInMillis());
					out.viewScores(d, 100);
				} else if(selection == 4) {
					out.friendScores();
				} else if(selection == 5) { // CREDITS
					Menu m2 = new Menu("Credits");
					m2.addLine(false, stringSource.getStoryText(StringSource.Index.CREDITS));
					doMenu(m2, MenuBG.BLANK);
				}
			}
		}
	}
	
	public Hero.Action doExtendedActionMenu() {
		Menu m = new Menu("SELECT AN ACTION --");
		m.addLine(true, "Pick Up Item");
		m.addLine(true, "Equip Item");
		m.addLine(true, "Use Item");
		m.addLine(true, "Drop Item");
		m.addLine(true, "Look");
		m.addLine(true, "Chat");
		m.addLine(true, "Journal");
		Hero.Action todo = Hero.Action.CANCEL;
		Option o = null;
		while (o != Option.SELECTION && o != Option.CANCEL) {
			o = doMenu(m, MenuBG.BLANK);
			switch (in.getSelection()) {
			case 0: todo = Hero.Action.PICKUP; break;
			case 1: todo = Hero.Action.EQUIP; break;
			case 2: todo = Hero.Action.USE; break;
			case 3: todo = Hero.Action.DROP; break;
			case 4: todo = Hero.Action.LOOK; break;
			case 5: todo = Hero.Action.CHAT; break;
			case 6: todo = Hero.Action.DIARY; break;
			default:
			}
		}
		out.undrawMenu();
		return todo;
	}
	
	// thread method for running game
	@Override
	public void run() {
		// This busy-waits without sleeping until the input side reports focus, and only then
		// starts the game on this thread.
		while (!in.hasFocused()) {}
		gameInit();
	}
	
}
