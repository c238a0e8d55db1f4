package net.tormelia.gar;

import java.util.Random;
import java.util.Vector;

import net.tormelia.gar.characters.Hero;
import net.tormelia.gar.io.In;
import net.tormelia.gar.io.Menu;
import net.tormelia.gar.io.Out;
import net.tormelia.gar.items.Equipment;
import net.tormelia.gar.items.Item;
import net.tormelia.gar.items.PotionHealing;
import net.tormelia.gar.items.SpearBronze;
import net.tormelia.gar.items.SwordRapier;

/**
 * Central game class. This holds the actual working part of the game, separating
 * all of the actual logic from the rest (like io).
 */
public class Game implements Runnable {
	
	/** The menu background display options. */
	public enum MenuBG {
		TWO_SWORDS,
		BLANK,
		GAMEOVER,
		DIARY,
	}
	
	/** The available game states. */
	public enum State {
		FOCUS,					// Main menu, but haven't started yet
		GAME,					// Actual game-in-progress
		ITEM_USE,				// Select item to use
		ITEM_PICK,				// Select item to pick up
		ITEM_DROP,				// Select item to drop
		ITEM_EQUIP,				// Select item to equip
		ITEM_CHOOSE,			// Select item to equip at specific loc
		GAME_OVER,				// whoops
		NAME_ENTRY,				// Enter char name
		GENDER_SELECT,			// Choose gender
		INTRO_TEXT,				// Intro
		TITLE,					// The title screen
		SCORE,					// Submit score
	}
	
	public enum Option {
		NULL,
		SELECTION,
		RESTART,
		SUBMIT,
		CANCEL,
		NEXT,
		PREVIOUS,
	}
	
	public enum Screen {
		TITLE,
		GAME_OVER,
	}
	
	/** Interfaces with the output mechanism. No side effects allowed! */
	private Out out;
	/** Interfaces with the input mechanism. No side effects allowed! */
	private In in;
	/** The singleton instance of the game */
	private static Game instance;
	/** The version string! */
	public static final String version = "GAR 0.1.406 (alpha)";
	/** The version string for use in high score submission. */
	public static final String scoreversion = "01406";
	/** Whether or not the game is in debug mode */
	public static final boolean debug = false;
	/** Width of the playing area in tiles */
	public static final int WIDTH = 40;
	/** Height of the playing area in tiles */
	public static final int HEIGHT = 26;
	/** The dungeon which contains this level */
	private Dungeon dungeon;
	/** The player character in the game */
	private Hero pc;
	/** The random number generator */
	private Random r;
	/** The action has taken. */
	private boolean acted = false;
	/** The current game state */
	private State state;
	/** Whether or not the player is logically dead */
	private boolean dead = false; // TODO: make sure this is used everywhere
	/** The name generation tool */
	private StringSource namegen;
	/** The list of items used in the current state. */
	private Vector<Item> displayItems;
	/** The equipment array used by the game to display equipment. */
	private Equipment[] displayEquipment;
	/** The message currently waiting for output. */
	private String msg;
	/** The current status sent to display. */
	private String status;
	
	/**
	 * Creates a new game, sending input and output to respective places.
	 * @param	in					Connection to the input mechanism.
	 * @param	out					Connection to the output mechanism
	 */
	public Game(In in, Out out) {
		this.in = in;
		this.out = out;
		// Every static accessor reads this field, so they all refer to the most recently
		// constructed Game.
		Game.instance = this;
		// Seeding from the clock gives a different dungeon on each run.
		this.r = new Random(System.currentTimeMillis());
		this.state = State.FOCUS;
		this.namegen = new StringSource();
		this.msg = "";
	}
	
	/**
	 * Gets the player character.
	 * @return						The PC.
	 */
	public static Hero getPC() { return Game.getInstance().pc; }
	
	/**
	 * Gets the current map!
	 * @return						The current map.
	 */
	public static Map getMap() { return Game.getDungeon().getMap(); }
	
	/**
	 * Gets the current dungeon.
	 * @return						The current dungeon.
	 */
	public static Dungeon getDungeon() { return Game.getInstance().dungeon; }
	
	/**
	 * Gets the game's random number generator!
	 * @return						The game's rand
	 */
	public static Random getR() { return Game.getInstance().r; }
	
	/**
	 * Gets the singleton instance of the game.
	 * @return						The game.
	 */
	public static Game getInstance() { return instance; }
	
	/**
	 * Handles any errors at the highest level by showing them on the game's
	 * outer out screen.
	 * @param		er				The error report.
	 */
	public static void error(ErrorReport er) {
		Game g = Game.getInstance();
		g.out.handleError(er);
	}
	
	/**
	 * Internal redirector to get direction from the player.
	 * @return						The direction specified (by numpad) or 0.
	 */
	public static int getDir() {
		return Game.getInstance().getDirFromUser();
	}
	
	/**
	 * Gets the singleton input source.
	 * @return						The game's current input source.
	 */
	public static In getIn() {
		return Game.getInstance().in;
	}
	
	/**
	 * Gets the singleton output mechanism.
	 * @return						The game's current out mechanism.
	 */
	public static Out getOut() {
		return Game.getInstance().out;
	}
	
	/**
	 * Gets the game's name generation utility.
	 * @return						The name generation object.
	 */
	public static StringSource getNamegen() {
		return Game.getInstance().namegen;
	}
	
	/**
	 * Shows a menu and waits for the user to pick something from it.
	 * @param	options				The menu to show
	 * @param	bg					The menu background
	 * @return						The user's selection.
	 */
	public Option doMenu(Menu options, MenuBG bg) {
		return this.out.doMenu(options, bg);
	}
	
	/**
	 * Undraw the current menu!
	 */
	public void undrawMenu() {
		this.out.undrawMenu();
	}
	
	/**
	 * Sends the pc's current status to the output.
	 */
	private void statusUpdatePC() {
		this.status = this.pc.toString();
		this.out.setStatus(this.status);
	}
	
	/**
	 * Does initialization for the game state. This is useful for either the beginning
	 * of a new game, or for restarting whatever it was you were doing (like in the
	 * case of game over).
	 */
	public void gameInit() {
		// In debug mode the state is left unchanged before the main menu is shown.
		if (!Game.debug) this.state = State.INTRO_TEXT;
		this.mainMenu();
	}
	
	/**
	 * Starts up a new game.
	 */
	public void newGame() {
		this.dead = false;
		this.pc = new Hero(0, 0);
		this.state = Game.State.NAME_ENTRY;
		this.out.setMessage("Enter Name:");
		String input = this.in.getString();
		// Names of zero or one character are replaced with a generated random name.
		if (input.length() <= 1)
			input = this.namegen.randomName();
		this.pc.setName(input);
		this.out.setMessage("Choose [m]ale or [f]emale");
		/* Scary infinite loop here */
		while (true) {
			this.in.getOption();
			int s = this.in.getSelection();
			if (s == 5) {
				this.pc.setSex(Character.Sex.FEMALE);
				this.pc.setSprite(new Sprite(Sprite.Type.FREELANCER_F));
				this.pc.getEquipment().equip(new SwordRapier());
				break;
			}
			else if (s == 12) {
				this.pc.setSex(Character.Sex.MALE);
				this.pc.setSprite(new Sprite(Sprite.Type.FREELANCER_M));
				this.pc.getEquipment().equip(new SpearBronze());
				break;
			}
		}
		// Every new hero starts with one healing potion, whichever sex is chosen.
		this.pc.getInventory().addItem(new PotionHealing());
		this.dungeon = new Dungeon("the endless dungeon", WIDTH, HEIGHT,
				Tile.Set.GAR1);
		// The dungeon must be entered before the loop starts, because gameLoop reads the current
		// map through getMap.
		this.dungeon.enter(0);
		this.state = State.GAME;
		this.msg = "";
		msg("Welcome. ");
		this.out.undrawMenu();
		this.gameLoop();
	}
	
	/**
	 * Get a large explicit object like a menu or map screen by ordering
	 * the output object to draw.
	 * @param	out				The out to send the orders to.
	 */
	public void orderDraw(Out out) {
		switch(this.state) {
		case FOCUS:
			out.drawScreen(Screen.TITLE);
			break;
		case GAME:
			out.drawMap();
			break;
		case GAME_OVER:
			out.drawScreen(Screen.GAME_OVER);
			break;
		default:
		}
	}
	
	/**
	 * Make the game over.
	 */
	public void triggerGameOver() {
		// The message must be queued before dead is set. Once dead is true, msg() discards
		// everything.
		msg("Game over. (Press space bar to continue)");
		this.out.setMessage(this.msg);
		this.in.prompt();
		this.dead = true;
	}
	
	/**
	 * Adds a message to the current messages and prints it out. Needs to
	 * be static since Characters need to use it.
	 * @param	s				The single message to add & print.
	 */
	public static void msg(String s) {
		// After the player dies, further messages are silently dropped. This keeps death text from
		// being buried by later events.
		if (!Game.getInstance().dead) {
			Game.getInstance().msg += s;
		}
	}
	
	/**
	 * This is the main game loop. The game lives, thrives, and dies here.
	 */
	private void gameLoop() {
		Character mover; // The current character up for turn, set by delay
		int lastElapsed = 0; // The dt from the last tick
		try {
		while (!this.dead) {
			// The map advances every delay by the time the previous actor used. It returns
			// whichever character is due to act next.
			mover = Game.getMap().updateDelays(lastElapsed);
			if (mover == this.pc) {
				Game.getMap().updateLoS(); // we can see again!
				messageUpdate();
				this.statusUpdatePC();
				if (this.state == State.GAME) {
					// Only the hero's turn in GAME state reports elapsed time directly. Monsters
					// report it through getDelay afterwards.
					lastElapsed = pc.doTurn();
				}
				else {
					// Outside GAME state the hero's turn is spent answering the open menu instead
					// of acting.
					Option o = this.in.getOption();
					if (o == Option.SELECTION)
						this.parseMenuSelection(this.in.getSelection());
					else
						this.parseMenuSelection(o);
				}
			}
			else {
				mover.doTurn();
				lastElapsed = mover.getDelay();
			}
		}
		// This is reached only when dead becomes true without an exception.
		this.gameOver();
		} catch(Exception e) {
			String info = "Unknown uncaught Java exception in game loop.";
			ErrorReport er = new ErrorReport(e, info);
			error(er);
		}
	}
	
	/**
	 * Sets the current game state into the "game" state after configuring
	 * various things which need to happen when changing state.
	 */
	private void gameMode() {
		this.gameScreen();
		this.gameGoto();
	}
	
	/**
	 * Re-displays the game's play screen. This should be called after each action
	 * so any dialogs or windows will be hidden. It also resets the state for use
	 * in the game mode.
	 */
	private void gameScreen() {
		this.acted = false;
		this.out.undrawMenu();
		this.state = State.GAME;
		this.statusUpdatePC();
	}
	
	/**
	 * Asymmetrical dual of gameMode. Should take the place of gameMode, but is
	 * placed in code where the character used to act, rather than where it acts
	 * again. This method resets the key state variables while leaving the screen
	 * intact.
	 */
	private void gameGoto() {
		this.displayItems = null;
		this.pc.waitTurn();
	}
	
	/**
	 * Capitalizes the pending messages, sends them to the output and clears them.
	 */
	public void messageUpdate() {
		// While the hero is saving messages, nothing is flushed. The pending text stays in msg and
		// is sent on a later call.
		if (this.pc.isSavingMessages()) return;
		String s;
		String messy = this.msg;
		/* Construct sentence */
		if (!messy.equals("")) {
			// Only the first character is upper-cased here. The rest of the text keeps its case
			// except after periods.
			s = String.valueOf(messy.charAt(0)).toUpperCase()
					+ messy.substring(1, messy.length());
			// After the first letter, each character two past a period is capitalized, which
			// assumes a period is followed by one space. For example, "you hit. it dies." becomes
			// "You hit. It dies.". The bound of length - 2 keeps i+2 inside the string.
			for (int i = 0; i < s.length() - 2; i++) {
				if (s.charAt(i) == '.') {
					s = s.substring(0, i+2) + String.valueOf(s.charAt(i+2)).toUpperCase() +
							s.substring(i+3, s.length());
				}
			}}
		else {
			s = "";
		}
		/* Output collated message */
		this.out.setMessage(s);
		// Clearing after output means each message is shown once. The next turn starts from an
		// empty buffer.
		this.msg = "";
	}
	
	/**
	 * Called when the game is over, and prints a high score message and
	 * offers to restart or submit the score.
	 */
	public void gameOver() {
		this.state = State.GAME_OVER;
		// This blocks on one input so the kill message stays on screen until the player responds.
		this.in.getOption(); // to show kill message for a little longer
		this.state = State.SCORE;
		/* Collate relevant info */
		Menu m = new Menu("RIP, " + this.getPC().getName());
		Hero pc = this.getPC();
		String msg = pc.getName() + ", the ";
		if (pc.getSex() == Character.Sex.MALE) msg += "male";
		if (pc.getSex() == Character.Sex.FEMALE) msg += "female";
		msg += " freelancer was killed by ";
		String kill = pc.getMurderer();
		// An empty murderer string means the hero caused their own death. The reflexive pronoun
		// follows the hero's sex.
		if (kill.equals("")) {
			if (pc.getSex() == Character.Sex.MALE) { kill = "himself"; }
			else { kill = "herself"; } }
		// A murderer name starting with "the " is rewritten to the indefinite article, so "the
		// kobold" reads as "a kobold".
		if (kill.startsWith("the "))
			msg += "a " + kill.substring(4);
		else
			msg += kill;
		// Map levels count from zero, so one is added for display. Dying on level 0 reads "in" the
		// dungeon with no level number.
		if (Game.getMap().getLevel() != 0)
			msg += " on level " + (Game.getMap().getLevel()+1) + " of ";
		else
			msg +=  " in ";
		msg += Game.getDungeon().getName() + ".";
		m.addLine(false, msg);
		
		if (pc.getSex() == Character.Sex.MALE) msg = "He";
		else msg = "She";
		msg += " rose to level " + pc.getLevel() + " (" + pc.getExperience() + " exp) and killed " +
				pc.getKills() + " enemies.";
		m.addLine(false, msg);
		m.addLine(false, "");
		// Score is kills*10 + experience + level*20 + map level*50 - remaining HP. With 3 kills,
		// 45 exp, level 2, map level 1 and 0 HP, that gives 30+45+40+50-0 = 165.
		int score = pc.getKills() * 10;
		score += pc.getExperience();
		score += pc.getLevel() * 20;
		score += Game.getMap().getLevel() * 50;
		score -= pc.getHP();
		m.addLine(false, "Final score: " + score);
		m.addLine(false, "");
		m.addLine(false, "");
		m.addLine(true, "Restart the game");
		m.addLine(true, "Connect to the TormeLia high score system!");
		/* Get user selection */
		this.out.setMessage("");
		while (true) {
			/* get selection */
			Option o = Option.NULL;
			// Only a real selection leaves this loop. Other options, such as cancel, redisplay the
			// same menu.
			while (o != Option.SELECTION) {
				o = this.doMenu(m, Game.MenuBG.GAMEOVER); }
			/* Parse selection; exit if valid selection */
			int s = this.in.getSelection();
			// Selection 0 restarts through gameInit and returns. Selection 1 submits the score and
			// then leaves the loop.
			if (s == 0) {
				this.gameInit();
				return; }
			else if (s == 1) {
				this.out.highscore(score);
				break; } } }
	
	/**
	 * Brings up a menu for the user to select an item to interact with.
	 * @param	items			The items to interact with.
	 */
	private void itemsToMenu(Vector<Item> items) {
		/* Generate menu */
		Menu m;
		this.displayItems = items;
		String s = "";
		switch(this.state) {
		case ITEM_USE:
			s += "SELECT ITEM TO USE";
			break;
		case ITEM_PICK:
			s += "PICK UP ITEMS --";
			break;
		case ITEM_DROP:
			s += "DROP ITEMS  --";
			break;
		case ITEM_EQUIP:
			s += "EQUIP ITEMS --";
			break;
		case ITEM_CHOOSE:
			s += "SELECT ITEM TO EQUIP --";
			break;
		default:
			String info = "Invalid menu state " + this.state;
			error(new ErrorReport(new Exception(), info));
			s = "";
			break;
		}
		m = new Menu(s);
		for (int i = 0; i < items.size(); i++) {
			m.addLine(true, items.get(i).getDisplayName());
		}
		/* Do menu! */
		messageUpdate();
		this.parseMenuSelection(this.doMenu(m, Game.MenuBG.TWO_SWORDS));
	}
	
	/**
	 * Methodless interface method to yank item data from our inventory. This way
	 * we can keep some modicum of protection on the inventory object and don't
	 * need to make Game know too much about it.
	 * @param		items			The Inventory data is to be taken from.
	 */
	public void itemsToMenu(Inventory items) {
		itemsToMenu(items.getAllItems());
	}
	
	/**
	 * Special method to allow the given array of equipment to be displayed.
	 * @param		items			The array of equipment to display.
	 */
	public void itemsToMenu(Equipment[] items) {
		displayEquipment = items;
		Menu m = new Menu("EQUIPMENT --");
		m.addLine(false, "");
		// Six slots are shown, in the same order as the labels below. The row index is then used
		// as the Slot ordinal on selection.
		for (int i = 0; i < 6; i++) {
			// tricky, I'm making it into an enum by using the ordinals
			String s;
			switch(i) {
			case 0: s = "Head   ::  "; break;
			case 1: s = "Body   ::  "; break;
			case 2: s = "Weapon ::  "; break;
			case 3: s = "Ring   ::  "; break;
			case 4: s = "Gloves ::  "; break;
			case 5: s = "Boots  ::  "; break;
			default:
				String info = "Weird for loop bug at equip menu, no slot " + i;
				error(new ErrorReport(new Exception(), info));
				s = "";
				break;
			}
			// Empty slots show "--" so every row can still be selected.
			if (displayEquipment[i] != null)
				s += displayEquipment[i].getDisplayName();
			else
				s += "--";
			m.addLine(true, s);
		}
		messageUpdate();
		this.parseMenuSelection(this.doMenu(m, Game.MenuBG.TWO_SWORDS));
	}
	
	/**
	 * Logical mirror of the inventory output, but for equipment. Thank you Java.
	 * @param		items			The items to bring up in the menu.
	 */
	public void itemsToMenu(Equipped items) {
		itemsToMenu(items.getItems());
	}
	
	/**
	 * This prompts the user to select an item to use from the given inventory.
	 * @param		items			The list of items that can be used.
	 */
	public void multiUse(Inventory items) {
		this.state = State.ITEM_USE;
		itemsToMenu(items);
	}
	
	/**
	 * This prompts the user to select an item to pick up from the given items.
	 * @param		items			The list of items to select from for picking up.
	 */
	public void multiPickup(Vector<Item> items) {
		this.state = State.ITEM_PICK;
		itemsToMenu(items);
	}
	
	/**
	 * Asks the user to select an item to drop from the player's inventory.
	 * @param		items			The player's inventory.
	 */
	public void drop(Inventory items) {
		this.state = State.ITEM_DROP;
		itemsToMenu(items);
	}
	
	/**
	 * Asks the player to select an item to equip.
	 * @param		items			The player's equipment
	 */
	public void equip(Equipped items) {
		this.state = State.ITEM_EQUIP;
		itemsToMenu(items);
	}
	
	/**
	 * Parses a user selection from the most recent menu. Different action happens
	 * depending on the game's state and what was last menu-ed.
	 * TODO: consider making separate functions for each case
	 * @param		n				The user's choice
	 */
	public void parseMenuSelection(int n) {
		if (!(this.state == State.ITEM_EQUIP)) {
			// Out-of-range indices and a missing list are ignored. In equip state, any index of 10
			// or more is ignored.
			if (this.displayItems == null || n >= this.displayItems.size()) {
				return; } }
		else if (this.state == State.ITEM_EQUIP){
			if (this.displayEquipment == null || n >= 10) {
				return; } }
		switch(this.state) {
		case ITEM_USE:
			// The menu is undrawn before the item is used so the item's effects show on the play
			// screen. The item is removed only when use returns true.
			this.gameScreen();
			if (this.displayItems.get(n).use(this.pc))
				this.displayItems.remove(n);
			this.gameGoto();
			break;
		case ITEM_PICK:
			this.pc.pickUpItem(this.displayItems.get(n));
			// After each pickup the menu shrinks. When nothing is left, play resumes.
			this.displayItems.remove(n);
			if (this.displayItems.size() == 0) {
				this.gameMode(); }
			break;
		case ITEM_DROP:
			this.pc.drop(n);
			if (this.displayItems.size() == 0) {
				this.gameMode(); }
			break;
		case ITEM_EQUIP:
			if (this.displayEquipment[n] == null) {
				// The slot is found by matching the index against the Slot ordinals. An index
				// matching no ordinal leaves the switch with nothing done.
				Equipment.Slot slot = Equipment.Slot.WEAPON; // default is whatever
				if (n == Equipment.Slot.BODY.ordinal()) slot = Equipment.Slot.BODY;
				else if (n == Equipment.Slot.WEAPON.ordinal()) slot = Equipment.Slot.WEAPON;
				else if (n == Equipment.Slot.GLOVES.ordinal()) slot = Equipment.Slot.GLOVES;
				else if (n == Equipment.Slot.BOOTS.ordinal()) slot = Equipment.Slot.BOOTS;
				else if (n == Equipment.Slot.HEAD.ordinal()) slot = Equipment.Slot.HEAD;
				else if (n == Equipment.Slot.RING.ordinal()) slot = Equipment.Slot.RING;
				else break;
				this.state = State.ITEM_CHOOSE;
				// An empty slot opens a second menu listing only inventory items that fit that
				// slot.
				itemsToMenu(this.getPC().getInventory().filter(slot)); }
			else {
				// Unequipping counts as an action, so a later cancel goes through gameMode and
				// spends the turn.
				this.acted = true;
				this.getPC().unequip(this.displayEquipment[n]);
				this.displayEquipment[n] = null; }
			break;
		case ITEM_CHOOSE:
			this.getPC().equip((Equipment) this.displayItems.get(n));
			this.getPC().getInventory().removeItem(this.displayItems.get(n));
			this.acted = true;
			// After equipping, the equipment menu is shown again so further changes can be made.
			this.equip(this.pc.getEquipment());
			break;
		default:
			break;
		}
		// If a case left the game in a menu state, the current list is redrawn. Equipment uses its
		// array and every other state uses the item list.
		if (this.state != State.GAME) {
			if (this.state == State.ITEM_EQUIP)
				this.itemsToMenu(this.displayEquipment);
			else
				this.itemsToMenu(this.displayItems);
		}
		this.statusUpdatePC();
	}
	
	/**
	 * Generic parser that takes in any kind of option. If there is additional info
	 * needed, other overloads become involved.
	 * @param 		o				The type of option selected
	 */
	public void parseMenuSelection(Option o) {
		switch(o) {
		case SELECTION:
			this.parseMenuSelection(this.in.getSelection());
			break;
		case CANCEL:
			// Cancel from slot selection goes back to the equipment menu. If something was done,
			// it returns to play and spends the turn. Otherwise it just closes the menu without
			// using a turn.
			if (this.state == State.ITEM_CHOOSE)	this.equip(
					this.getPC().getEquipment());
			else if (this.acted)					this.gameMode();
			else if (this.state != State.GAME_OVER) {
				this.out.undrawMenu();
				this.state = State.GAME;
			}
			break;
		case RESTART:
			// Restart is honored only on the game over screen.
			if (this.state == State.GAME_OVER)		this.gameInit();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Gets a direction from the user and tells them what they're doing.
	 * @return					The dir from 1-9 depending on numpad. Returns 0 if
	 * 							the input is no good or the dir is yer own feet.
	 */
	public int getDirFromUser() {
		this.out.setMessage("What direction? [123456789Z] ");
		return this.in.getDir();
	}
	
	/**
	 * Prompts the input for further action with active effect on internals. This
	 * enters a normal look mode.
	 */
	public void look() {
		String pre = "Look at a tile ([z] to cancel): ";
		int cursorX = this.pc.getX();
		int cursorY = this.pc.getY();
		Point p;
		String desc;
		// start on the pc's own tile (numpad 5)
		for (int dir = 5; dir != 0; dir = this.in.getDir()) {
			p = Sprite.dirCoords(cursorX, cursorY, dir);
			cursorX = p.x;
			cursorY = p.y;
			this.out.updateCursor(cursorX, cursorY);
			desc = pre;
			desc += this.lookMsg(p);
			this.out.setMessage(desc);
		}
		this.out.undrawCursor();
	}
	
	/**
	 * Main method for the game thread. Runs the game and handles any input
	 * wait conditions.
	 */
	@Override
	public void run() {
		// This busy-waits until the input reports focus, and only then shows the menu.
		while (!in.hasFocused())
			continue;
		this.gameInit();
	}
	
	/**
	 * Given a specific point, this gets the description of the tile or character at
	 * that point.
	 * @param		p			The point to look at
	 * @return					The description of what is seen there.
	 */
	public String lookMsg(Point p) {
		String desc = "";
		// Tiles outside the hero's line of sight reveal nothing, not even terrain.
		if (pc.inLoS(p.x, p.y)) {
			Character c = Game.getMap().charAt(p.x, p.y);
			if (c == null) {
				Tile t = Game.getMap().getTile(p.x, p.y);
				String tMsg = t.getMsg();
				// A tile's own message takes priority. The generic description is used only when
				// that message is empty.
				if (!"".equals(tMsg))
					desc += tMsg;
				else {
					desc += t.getDescription();
					desc += ". "; } }
			else {
				desc += "Here stands ";
				desc += c.getName();
				desc += ". "; }
		}
		else desc = "Can't see over there. ";
		return desc;
	}
	
	/**
	 * The main menu (Entry point of the game, basically).
	 */
	public void mainMenu() {
		Menu m = new Menu("GoldenAgeRogue Main Menu");
		m.addLine(false, "Welcome to the Golden Age roguelike. Please select an option.");
		m.addLine(false, "");
		m.addLine(true, "New Game");
		m.addLine(true, "High Scores");
		m.addLine(true, "Read the In-Game Manual");
		m.addLine(true, "Read the Journal");
		while (true) {
			// Only real selections are acted on. Any other option simply redisplays the main menu.
			if (this.out.doMenu(m, MenuBG.BLANK) == Option.SELECTION) {
				int selection = this.in.getSelection();
				if (selection == 0) {
					// newGame runs the whole game. When it returns, the main menu is shown again.
					this.newGame();
					continue; }
				if (selection == 1) {
					// do high score stuff
					this.out.highscore(0);
					continue; }
				if (selection == 2) {
					Menu m2 = new Menu("The Manual");
					m2.addLine(false, "There isn't one yet.");
					this.doMenu(m2, MenuBG.BLANK);
					continue; }
				if (selection == 3) {
					Menu m2 = new Menu("The last days at Kainford");
					m2.addLine(false, StringSource.getStoryText(StringSource.Index.INTRO_DIARY));
					this.doMenu(m2, MenuBG.BLANK); }
				}
			}
		}
	
	/**
	 * Parses the given string as a character action and returns the character action.
	 * TODO: use any other than first 3 letters
	 * @param		input			The input string.
	 * @return						The corresponding action.
	 */
	public static Hero.Action stringToAct(String input) {
		// Only the first three letters are compared, so "attack" and "att" match the same command.
		// The two-letter "no" matches only input that is exactly "no", in any case.
		String cmd = input.substring(0, Math.min(3, input.length()));
		if (cmd.equalsIgnoreCase("cha") || cmd.equalsIgnoreCase("tal")) {
			return Hero.Action.CHAT; }
		else if (cmd.equalsIgnoreCase("ste") || cmd.equalsIgnoreCase("mov")) {
			// Movement and attack words print a hint and then ask for a direction. That direction
			// is converted to an action.
			msg("(The commands for movement are [12346789]) ");
			return Hero.dirToAction(Game.getDir()); }
		else if (cmd.equalsIgnoreCase("att") || cmd.equalsIgnoreCase("fig")) {
			msg("(To attack just walk into monsters) ");
			return Hero.dirToAction(Game.getDir()); }
		else if (cmd.equalsIgnoreCase("wai") || cmd.equalsIgnoreCase("sta")) {
			msg("(The command for wait is [5]) ");
			return Hero.Action.WAIT; }
		else if (cmd.equalsIgnoreCase("dro") || cmd.equalsIgnoreCase("put")) {
			return Hero.Action.DROP; }
		else if (cmd.equalsIgnoreCase("can") || cmd.equalsIgnoreCase("exi")) {
			return Hero.Action.CANCEL; }
		else if (cmd.equalsIgnoreCase("use") || cmd.equalsIgnoreCase("ite")) {
			return Hero.Action.USE; }
		else if (cmd.equalsIgnoreCase("pic") || cmd.equalsIgnoreCase("get")) {
			return Hero.Action.PICKUP; }
		else if (cmd.equalsIgnoreCase("equ") || cmd.equalsIgnoreCase("wea")) {
			return Hero.Action.EQUIP; }
		else if (cmd.equalsIgnoreCase("loo") || cmd.equalsIgnoreCase("che")) {
			return Hero.Action.LOOK; }
		else if (cmd.equalsIgnoreCase("con") || cmd.equalsIgnoreCase("nex")) {
			return Hero.Action.CONTINUE; }
		else if (cmd.equalsIgnoreCase("new") || cmd.equalsIgnoreCase("res")) {
			return Hero.Action.NEW_GAME; }
		else if (cmd.equalsIgnoreCase("exi") || cmd.equalsIgnoreCase("qui")) {
			return Hero.Action.EXIT; }
		else if (cmd.equalsIgnoreCase("wal") || cmd.equalsIgnoreCase("run")) {
			return Hero.Action.WALK; }
		else if (cmd.equalsIgnoreCase("dia") || cmd.equalsIgnoreCase("jou")) {
			return Hero.Action.DIARY; }
		else if (cmd.equalsIgnoreCase("yes")) {
			return Hero.Action.YES; }
		else if (cmd.equalsIgnoreCase("no")) {
			return Hero.Action.NO; }
		else {
			return Hero.Action.UNKNOWN; }
		}

}
