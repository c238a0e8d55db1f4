/*
 * These tests drive the real Swing window that SwingLauncher.main opens and feed it keys. start
 * finds the frame by its title and the game thread as the new thread running Game.run. It then
 * takes the panel and its AppletIn key listener. Keys go straight to the panel's listeners on the
 * event thread. After each batch, settle polls until the key queue is empty and the game thread is
 * parked in AppletIn.next, so every assertion sees the state the game reached after those keys.
 * The checks read SwingOut's menu, message, cursor, status and error fields, pixels painted into
 * an image, and the global Game state.
 */
package net.tormelia.sk.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.tormelia.sk.Char;
import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.Hero;
import net.tormelia.sk.characters.JellyYellow;
import net.tormelia.sk.characters.PartnerDocile;
import net.tormelia.sk.features.DownStairs;
import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.features.UpStairs;
import net.tormelia.sk.items.Ammo;
import net.tormelia.sk.items.BeatClip;
import net.tormelia.sk.items.EmergencyHubTeleport;
import net.tormelia.sk.items.Equipment;
import net.tormelia.sk.items.Item;
import net.tormelia.sk.items.MedkitSmall;
import net.tormelia.sk.items.PulseRepeater;
import net.tormelia.sk.items.Shotgun;
import net.tormelia.sk.items.ShotgunShell;

/**
 * Plays the real window, started by SwingLauncher.main, with key events given
 * to its panel's listeners; needs a display (Xvfb). After each batch of keys
 * the test waits until the game thread waits for the next key.
 */
class WindowTest {

	private JFrame frame;
	private SwingOut out;
	private AppletIn in;
	private Thread gameThread;

	@BeforeEach
	void start() throws Exception {
		// Threads are listed before the launch so that the game thread can be told apart as one
		// that did not exist yet.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		SwingLauncher.main(new String[0]);
		long end = System.currentTimeMillis() + 10000;
		// The launch returns before the window and the game thread are ready, so this loop polls
		// for both with a 10 second limit.
		while (frame == null || gameThread == null) {
			assertTrue(System.currentTimeMillis() < end, "no window or game thread");
			for (Frame f : Frame.getFrames()) {
				if (f.isDisplayable() && f.getTitle().equals("Steel Knights")) frame = (JFrame) f;
			}
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				if (!before.contains(t) && stackHas(t, "net.tormelia.sk.Game", "run")) gameThread = t;
			}
			Thread.sleep(5);
		}
		// The panel is the first component of the content pane, and its first key listener is the
		// AppletIn that queues the keys.
		out = (SwingOut) frame.getContentPane().getComponent(0);
		in = (AppletIn) out.getKeyListeners()[0];
		// The press at (5, 5) goes to every mouse listener of the panel on the event thread.
		// invokeAndWait returns only after they have run.
		SwingUtilities.invokeAndWait(() -> {
			MouseEvent e = new MouseEvent(out, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false);
			for (MouseListener l : out.getMouseListeners()) l.mousePressed(e);
		});
		settle();
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	/**
	 * This checks a single snapshot of the stack, which can already be out of date when it
	 * returns.
	 */
	private static boolean stackHas(Thread t, String cls, String method) {
		for (StackTraceElement s : t.getStackTrace()) {
			if (s.getClassName().equals(cls) && s.getMethodName().equals(method)) return true;
		}
		return false;
	}

	/** Waits until every key is read and the game thread waits for another */
	private void settle() throws Exception {
		long end = System.currentTimeMillis() + 10000;
		// A WAITING state alone could be some other wait. The thread must be inside AppletIn.next
		// with no keys left for the game to have consumed everything typed.
		while (!(in.keys.isEmpty() && gameThread.getState() == Thread.State.WAITING
				&& stackHas(gameThread, AppletIn.class.getName(), "next"))) {
			assertTrue(System.currentTimeMillis() < end, "the game did not come back for a key");
			Thread.sleep(5);
		}
	}

	/** Presses one key on the panel's key listeners */
	private void press(int code, char c) throws Exception {
		// The listeners are called directly rather than through the event queue, so keyboard focus
		// plays no part.
		SwingUtilities.invokeAndWait(() -> {
			KeyEvent e = new KeyEvent(out, KeyEvent.KEY_PRESSED, 0, 0, code, c);
			for (KeyListener l : out.getKeyListeners()) l.keyPressed(e);
		});
	}

	/** Presses the keys of the characters ('\n' Enter), then settles */
	private void type(String s) throws Exception {
		for (char c : s.toCharArray()) {
			// '\n' is sent as VK_ENTER. Other characters use their extended key code along with
			// the character itself.
			press(c == '\n' ? KeyEvent.VK_ENTER : KeyEvent.getExtendedKeyCodeForChar(c), c);
		}
		settle();
	}

	/** The header of the menu shown, or null */
	private String menu() {
		// out.menu is read once, so the null check and getLine see the same view while the game
		// thread may replace it.
		AppletOut.MenuView v = out.menu;
		return v == null ? null : v.menu.getLine(0).msg;
	}

	/** The menu letter of an index */
	private static String letter(int n) {
		// For example, 0 gives "a" and 3 gives "d".
		return String.valueOf((char) ('a' + n));
	}

	/** The keypad digit from the hero toward a neighbouring cell */
	private static String toward(Point from, Point to) {
		// The keypad puts 7 8 9 on top. A step up (dy = -1, dx = 0) gives (1 + 1) * 3 + 0 + 2 = 8.
		// A step down-right (dy = 1, dx = 1) gives 0 + 1 + 2 = 3. A step left gives 3 - 1 + 2 = 4.
		return String.valueOf((1 - (to.y - from.y)) * 3 + (to.x - from.x) + 2);
	}

	/** The colour painted at a pixel of the panel */
	private int pixel(int x, int y) throws Exception {
		// The panel is painted off screen on the event thread, and the mask drops the alpha byte
		// from the pixel.
		BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> out.paint(img.getGraphics()));
		return img.getRGB(x, y) & 0xffffff;
	}

	/** Starts a new game (name, male, power suit) and leaves the hero alone in the hub */
	private Hero newGame() throws Exception {
		// The keys are "a" for a new game, then the name and Enter, "m" for male, and "a" for the
		// first suit.
		type("aTester\nma");
		Map map = Game.getMap();
		// The loop walks a copy because removeCharacter changes the map's list during the loop.
		for (Char c : new Vector<Char>(map.getCharacters())) {
			if (c != Game.getPC()) map.removeCharacter(c);
		}
		return Game.getPC();
	}

	/** The index in the hero's inventory of the first item of a class */
	private static int slot(Class<? extends Item> cls) {
		Vector<Item> items = Game.getPC().getInventory().getAllItems();
		for (int i = 0; i < items.size(); i++) {
			if (cls.isInstance(items.get(i))) return i;
		}
		return -1;
	}

	/** The loc of the first feature of a class on the current map */
	private static Point find(Class<? extends DungeonFeature> cls) {
		Map map = Game.getMap();
		// The scan goes row by row from the top, so the first match in reading order is returned.
		// It returns null if there is none.
		for (int y = 0; y < map.getHeight(); y++) {
			for (int x = 0; x < map.getWidth(); x++) {
				if (cls.isInstance(map.getTile(x, y).getFeature())) return new Point(x, y);
			}
		}
		return null;
	}

	/** Puts the hero next to a feature and walks into it */
	private void walkInto(Class<? extends DungeonFeature> cls) throws Exception {
		Point target = find(cls);
		// The hero is placed on the first open neighbour in digit order, skipping 5, and then
		// steps back into the feature with the matching keypad digit.
		for (int d = 1; d <= 9; d++) {
			Point p = Sprite.dirCoords(target, d);
			if (d != 5 && Game.getMap().isOpen(p)) {
				Game.getPC().setLoc(p.x, p.y);
				type(toward(p, target));
				return;
			}
		}
	}

	@Test
	void startOpensTheWindowWithItsMenuBarAndTheMainMenu() throws Exception {
		assertTrue(frame.isVisible());
		assertEquals(2, frame.getJMenuBar().getMenuCount());
		assertEquals("Steel Knights Main Menu", menu());
		// The pixel at (320, 300) must have exactly the colour given here.
		assertEquals(0x0a0e22, pixel(320, 300));
	}

	@Test
	void mainMenuShowsTheManualPageByPageAndTheCredits() throws Exception {
		type("b");
		assertEquals("The Manual", menu());
		assertEquals(0, out.menu.top);
		// Each space moves the page's top row down. The space on the last page, which holds "Good
		// luck!", returns to the main menu.
		type(" ");
		assertTrue(out.menu.top > 0);
		assertTrue(out.menu.rows.contains("Good luck!"));
		type(" ");
		assertEquals("Steel Knights Main Menu", menu());
		type("f");
		assertEquals("Credits", menu());
		type("z");
		assertEquals("Steel Knights Main Menu", menu());
	}

	@Test
	void newGameAsksNameSexAndSuitThenEntersTheHub() throws Exception {
		type("a");
		assertEquals("Enter Name: _", out.message);
		// The one-letter name "x" is not kept as typed, which the later length check shows.
		type("x\n");
		assertEquals("Choose [m]ale or [f]emale", out.message);
		// "q" and "h" are keys these prompts do not take. The test checks that the key after each
		// one still counts.
		type("qf");
		assertEquals("Select a SK suit type: ", menu());
		type("hc");
		Hero pc = Game.getPC();
		assertTrue(pc.getName().length() > 1);
		assertEquals(Char.Sex.FEMALE, pc.getSex());
		assertEquals(Sprite.Type.SPACE_F, pc.getSprite().getType());
		assertNull(out.menu);
		assertTrue(out.message.contains("Welcome."), out.message);
		assertEquals(pc.getName(), out.status[0]);
		assertSame(Game.getInstance().getHomeDungeon(), Game.getDungeon());
	}

	@Test
	void keysMoveAndAttackAndTheMapIsDrawn() throws Exception {
		Hero pc = newGame();
		int x = pc.getX();
		int y = pc.getY();
		// The moves go up, then down-right, then left: (0,-1) + (1,1) + (-1,0) puts the hero back
		// where it started. press does not settle on its own, so settle follows the last key.
		press(KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
		type("3");
		press(KeyEvent.VK_NUMPAD4, '4');
		settle();
		assertEquals(new Point(x, y), new Point(pc.getX(), pc.getY()));
		Char jelly = new JellyYellow();
		Game.getMap().addCharacter(jelly, x + 1, y);
		// HP is set to 500 so the hero outlasts the jelly. Each key attacks if the jelly is
		// adjacent and waits with 5 otherwise, for at most 40 turns.
		pc.setHP(500);
		for (int i = 0; i < 40 && Game.getMap().getCharacters().contains(jelly); i++) {
			boolean near = Math.abs(jelly.getX() - x) <= 1 && Math.abs(jelly.getY() - y) <= 1;
			type(near ? toward(new Point(x, y), new Point(jelly.getX(), jelly.getY())) : "5");
		}
		assertFalse(Game.getMap().getCharacters().contains(jelly));
		assertEquals(1, pc.getKills());
		// The fifth status field shows the experience out of 100.
		assertEquals(pc.getExperience() + "/100 EXP", out.status[4]);
		assertEquals(Map.LoS.VISIBLE, Game.getMap().getSeen()[y][x]);
		// the view of the 40 x 28 hub starts at its corner: the hero's floor, unseen black
		assertEquals(0x3a3834, pixel(x * 16 + 1, y * 16 + 1));
		assertEquals(0, pixel(1, 1));
	}

	@Test
	void itemsArePickedUpUsedDroppedAndEquipped() throws Exception {
		Hero pc = newGame();
		Tile here = Game.getMap().getTile(pc.getX(), pc.getY());
		Item kit = new MedkitSmall();
		here.addItem(kit);
		// With a single item on the tile, "p" picks it up without a menu. With two items, the menu
		// opens, "a" takes one, and "z" closes it.
		type("p");
		assertTrue(pc.getInventory().getAllItems().contains(kit));
		here.addItem(new ShotgunShell());
		here.addItem(new BeatClip());
		type("p");
		assertEquals("PICK UP ITEMS --", menu());
		type("a");
		assertEquals(1, here.getItems().size());
		type("z");
		assertNull(out.menu);
		pc.setHP(10);
		type("u");
		assertEquals("SELECT ITEM TO USE", menu());
		type(letter(pc.getInventory().getAllItems().indexOf(kit)));
		// The small medkit takes HP from 10 to 35 and is used up.
		assertEquals(35, pc.getHP());
		assertFalse(pc.getInventory().getAllItems().contains(kit));
		Item gun = pc.getInventory().getItem(slot(Shotgun.class));
		type("d");
		assertEquals("DROP ITEMS  --", menu());
		type(letter(slot(Shotgun.class)) + "z");
		assertTrue(here.getItems().contains(gun));
		// "ed" leaves the missile slot empty. The next "d" opens the list of items that can be
		// equipped there.
		type("ed");
		assertNull(pc.getEquipment().getEquipped(Equipment.Slot.MISSILE));
		type("d");
		assertEquals("SELECT ITEM TO EQUIP --", menu());
		Item repeater = pc.getInventory().getItem(slot(PulseRepeater.class));
		// The equip menu lists only missile items, so the letter comes from the filtered list, not
		// from the inventory index.
		type(letter(pc.getInventory().filter(Equipment.Slot.MISSILE).indexOf(repeater)));
		assertSame(repeater, pc.getEquipment().getEquipped(Equipment.Slot.MISSILE));
		assertEquals("EQUIPMENT --", menu());
		type("z");
		assertNull(out.menu);
	}

	@Test
	void shootingNeedsAmmoThenTheCursorPicksTheTarget() throws Exception {
		Hero pc = newGame();
		type("s");
		assertEquals("Find appropriate ammo first. ", out.message);
		Ammo clip = new BeatClip();
		clip.setAmount(5);
		pc.getInventory().addItem(clip);
		Char jelly = new JellyYellow();
		Game.getMap().addCharacter(jelly, pc.getX() + 3, pc.getY());
		// The cursor starts on the jelly three tiles east. The second "s" fires one round, taking
		// the clip from 5 to 4.
		type("s");
		assertEquals(new Point(jelly.getX(), jelly.getY()), out.cursor);
		assertTrue(out.message.startsWith("Select a target ([s] to shoot): "));
		type("s");
		assertNull(out.cursor);
		assertEquals(4, clip.getAmount());
	}

	@Test
	void lookChatWalkJournalActionMenuAndTypedCommands() throws Exception {
		Hero pc = newGame();
		Point at = new Point(pc.getX(), pc.getY());
		type("l");
		assertEquals(at, out.cursor);
		type("6");
		assertEquals(new Point(at.x + 1, at.y), out.cursor);
		assertTrue(out.message.startsWith("Look at a tile ([z] to cancel): Floor"));
		type("z");
		assertNull(out.cursor);
		// The sixth item of the second menu starts the same look cursor at the hero.
		SwingUtilities.invokeAndWait(() -> ((JMenuItem) frame.getJMenuBar().getMenu(1)
				.getMenuComponent(5)).doClick());
		settle();
		assertEquals(at, out.cursor);
		type("z");
		type("c");
		assertEquals("What direction? [123456789Z] ", out.message);
		type("4");
		assertTrue(out.message.contains("no one to talk to"), out.message);
		Char partner = new PartnerDocile();
		Game.getMap().addCharacter(partner, at.x + 1, at.y);
		type("c");
		assertTrue(out.message.contains("says"), out.message);
		// The partner is put back east of the start, since the turn spent talking may have moved
		// it.
		partner.setLoc(at.x + 1, at.y);
		type("6");
		assertTrue(out.message.contains("Really attack"), out.message);
		// Declining the attack leaves the partner's HP untouched.
		type("n");
		assertEquals(partner.getMHP(), partner.getHP());
		Game.getMap().removeCharacter(partner);
		// "w4" keeps walking west until the hero is more than one tile from the start.
		type("w4");
		assertTrue(pc.getX() < at.x - 1);
		type("m");
		assertEquals("Mission Log", menu());
		type("a");
		assertEquals("STAGE_1", menu());
		type(" ");
		assertNull(out.menu);
		type("x");
		assertEquals("SELECT AN ACTION --", menu());
		type("g");
		assertEquals("Mission Log", menu());
		type("z");
		type("t");
		assertEquals("Enter command: _", out.message);
		type("look\n");
		assertNotNull(out.cursor);
		type("z");
		assertNull(out.cursor);
	}

	@Test
	void portalsStairsAndTheRecallChangeTheLevel() throws Exception {
		Hero pc = newGame();
		// Six steps north take the hero out of the home dungeon.
		type("888888");
		assertNotEquals(Game.getInstance().getHomeDungeon(), Game.getDungeon());
		for (Char c : new Vector<Char>(Game.getMap().getCharacters())) {
			if (c != pc) Game.getMap().removeCharacter(c);
		}
		walkInto(DownStairs.class);
		assertEquals(1, Game.getMap().getLevel());
		for (Char c : new Vector<Char>(Game.getMap().getCharacters())) {
			if (c != pc) Game.getMap().removeCharacter(c);
		}
		walkInto(UpStairs.class);
		assertEquals(0, Game.getMap().getLevel());
		// The EmergencyHubTeleport asks for [y/n], then waits for space before the hero is back in
		// the home dungeon.
		type("u" + letter(slot(EmergencyHubTeleport.class)));
		assertTrue(out.message.endsWith("[y/n] "), out.message);
		type("y");
		assertTrue(out.message.endsWith("(press [SPACE] to continue) "), out.message);
		type(" ");
		assertSame(Game.getInstance().getHomeDungeon(), Game.getDungeon());
	}

	@Test
	void quittingLeadsToTheGameOverMenuWithTheScore() throws Exception {
		newGame();
		type("q");
		assertEquals("Really go to title screen? [y/N] ", out.message);
		type("n");
		assertEquals("", out.message);
		// "n" clears the prompt. "qy" ends the game, and the spaces lead on to the score entry and
		// name prompt.
		type("qy");
		assertTrue(out.message.endsWith("Game over. (Press space bar to continue)"), out.message);
		type(" ");
		assertEquals("Game Over, Tester", menu());
		assertEquals(Game.MenuBG.GAMEOVER, out.menu.bg);
		assertTrue(out.menu.rows.toString().contains("rose to level 1"));
		type(" ");
		assertEquals("Enter your name: _", out.message);
		type("me\n");
		// After the name is typed, the score menu opens. "z" leaves it for the main menu.
		assertEquals("Connecting to Kestrelworks score center...", menu());
		type("z");
		assertEquals("Steel Knights Main Menu", menu());
	}

	@Test
	void errorsAreShownWhileTheGameGoesOn() throws Exception {
		Hero pc = newGame();
		int y = pc.getY();
		// The error shows while the game is running, painted at (8, 8). The next key clears it,
		// and the move north still happens.
		Game.error(new ErrorReport(new Exception("test"), "Something broke"));
		assertTrue(out.error.startsWith("Something broke"));
		assertEquals(0xff0000, pixel(8, 8));
		type("8");
		assertNull(out.error);
		assertEquals(y - 1, pc.getY());
	}

}
