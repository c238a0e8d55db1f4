package net.tormelia.sk.io;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.concurrent.LinkedBlockingQueue;

import net.tormelia.sk.Game;
import net.tormelia.sk.characters.Hero;

/**
 * Input for the panel version of the game. Keys pressed on the event thread
 * wait in a queue until the game thread, blocked in one of the In calls,
 * takes them. Keys: 1-9 (row, keypad, or the keypad's arrows) step, the arrow
 * keys step north, south, west and east; p pick up, s shoot, e equip, u use,
 * l look, c chat, m mission log, w walk, d drop, x action menu, t type a
 * command, q quit to the title. In menus a-y select, z or Esc cancel, space or
 * Enter continue, Page Up and Down page.
 */
public class AppletIn implements In, KeyListener, MouseListener, FocusListener {

	private AppletOut out;
	/** Keys pressed and not yet read by the game thread */
	final LinkedBlockingQueue<KeyEvent> keys;
	/** Set on the event thread, spun on by the game thread */
	private volatile boolean focused = false;
	/** The index of the last menu letter, or -1 */
	private volatile int selection = -1;
	
	/**
	 * Creates the input of a panel.
	 * @param out The panel: it echoes typed text and shows the target cursor
	 */
	public AppletIn(AppletOut out) {
		this.out = out;
		// Unbounded, so add never blocks the event thread.
		keys = new LinkedBlockingQueue<KeyEvent>();
	}
	
	/** Queues a key as if pressed; the menu bar's commands use it */
	void feed(char c) {
		// Goes straight into the queue with no modifiers, so keyPressed's filters and its focus
		// check never apply to menu commands.
		keys.add(new KeyEvent(out, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				KeyEvent.getExtendedKeyCodeForChar(c), c));
	}
	
	/** Waits for the next key */
	private KeyEvent next() {
		// An interrupt does not end the wait. The game thread keeps waiting for a key.
		while (true) {
			try {
				return keys.take();
			} catch (InterruptedException e) {
			}
		}
	}
	
	/** @return The keypad direction 1-9 of a key, or 0 */
	private static int dir(KeyEvent e) {
		char c = e.getKeyChar();
		// Digits are read by character first, so any key that types 1 to 9 steps.
		if (c >= '1' && c <= '9') return c - '0';
		switch (e.getKeyCode()) {
		// Keypad keys without Num Lock arrive as navigation codes. They map by keypad layout, for
		// example Home is 7 and Page Up is 9.
		case KeyEvent.VK_NUMPAD1: case KeyEvent.VK_END: return 1;
		case KeyEvent.VK_NUMPAD2: case KeyEvent.VK_DOWN: case KeyEvent.VK_KP_DOWN: return 2;
		case KeyEvent.VK_NUMPAD3: case KeyEvent.VK_PAGE_DOWN: return 3;
		case KeyEvent.VK_NUMPAD4: case KeyEvent.VK_LEFT: case KeyEvent.VK_KP_LEFT: return 4;
		case KeyEvent.VK_NUMPAD5: case KeyEvent.VK_CLEAR: case KeyEvent.VK_BEGIN: return 5;
		case KeyEvent.VK_NUMPAD6: case KeyEvent.VK_RIGHT: case KeyEvent.VK_KP_RIGHT: return 6;
		case KeyEvent.VK_NUMPAD7: case KeyEvent.VK_HOME: return 7;
		case KeyEvent.VK_NUMPAD8: case KeyEvent.VK_UP: case KeyEvent.VK_KP_UP: return 8;
		case KeyEvent.VK_NUMPAD9: case KeyEvent.VK_PAGE_UP: return 9;
		default: return 0;
		}
	}
	
	/** @return The lower case letter of a key, or 0 */
	private static char letter(KeyEvent e) {
		char c = e.getKeyChar();
		// Shifted letters count as lower case.
		if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') return Character.toLowerCase(c);
		int code = e.getKeyCode();
		// For keys whose character is not a letter, VK_A to VK_Z are consecutive, so code - VK_A
		// gives 0 to 25.
		if (code >= KeyEvent.VK_A && code <= KeyEvent.VK_Z) return (char) ('a' + code - KeyEvent.VK_A);
		return 0;
	}
	
	/** @return Whether a key is space, Enter, Esc or z */
	private static boolean isContinue(KeyEvent e) {
		int code = e.getKeyCode();
		return code == KeyEvent.VK_SPACE || code == KeyEvent.VK_ENTER
				|| code == KeyEvent.VK_ESCAPE || letter(e) == 'z';
	}
	
	@Override
	public boolean hasFocused() {
		// Sleeps 5 ms while unfocused, so a caller polling in a loop does not spin at full speed.
		if (!focused) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
			}
		}
		return focused;
	}
	
	/** Reads typed text up to Enter, echoed after the message shown */
	@Override
	public String getString() {
		// The prompt is the message shown when reading starts, with one space added before the
		// typed text.
		String prompt = out.message;
		if (!prompt.endsWith(" ")) prompt += " ";
		String typed = "";
		while (true) {
			// The underscore marks the typing point and is dropped on Enter.
			out.setMessage(prompt + typed + "_");
			KeyEvent e = next();
			char c = e.getKeyChar();
			switch (e.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				out.setMessage(prompt + typed);
				return typed;
			case KeyEvent.VK_ESCAPE:
				out.setMessage(prompt);
				// Esc gives the empty string, the same as Enter with nothing typed.
				return "";
			case KeyEvent.VK_BACK_SPACE:
				if (typed.length() > 0) typed = typed.substring(0, typed.length() - 1);
				break;
			default:
				// Control characters, delete (127) and keys with no character are skipped.
				if (c >= ' ' && c != KeyEvent.CHAR_UNDEFINED && c != 127) typed += c;
			}
		}
	}
	
	@Override
	public Game.Option getMaleOrFemale() {
		while (true) {
			char c = letter(next());
			if (c == 'm') return Game.Option.MALE;
			if (c == 'f') return Game.Option.FEMALE;
		}
	}
	
	@Override
	public Game.Option getOption() {
		while (true) {
			KeyEvent e = next();
			char c = letter(e);
			int code = e.getKeyCode();
			// Reset on every key, so getSelection is -1 unless the last option returned was
			// SELECTION.
			selection = -1;
			// Only a to y select, giving indexes 0 to 24, since z is kept for cancel.
			if (c >= 'a' && c < 'z') {
				selection = c - 'a';
				return Game.Option.SELECTION;
			}
			if (c == 'z' || code == KeyEvent.VK_ESCAPE) return Game.Option.CANCEL;
			if (code == KeyEvent.VK_SPACE || code == KeyEvent.VK_ENTER) return Game.Option.CONTINUE;
			// Down and Up page here, though in dir() they step. No single call reads both
			// meanings.
			if (code == KeyEvent.VK_PAGE_DOWN || code == KeyEvent.VK_DOWN
					|| code == KeyEvent.VK_KP_DOWN) return Game.Option.NEXT;
			if (code == KeyEvent.VK_PAGE_UP || code == KeyEvent.VK_UP
					|| code == KeyEvent.VK_KP_UP) return Game.Option.PREVIOUS;
		}
	}
	
	@Override
	public int getSelection() {
		return selection;
	}
	
	/** Waits for space, Enter, Esc or z */
	@Override
	public void prompt() {
		// Other keys are read and dropped.
		while (!isContinue(next())) {}
	}
	
	@Override
	public Game.Option getYesNo() {
		// Any key but y, Esc included, answers no.
		return letter(next()) == 'y' ? Game.Option.YES : Game.Option.NO;
	}
	
	/**
	 * Reads a direction 1-9, or 0 for z or Esc. While the target cursor shows,
	 * s, Enter or space give 10 (the target) and other keys are skipped;
	 * otherwise any other key gives 0.
	 */
	@Override
	public int getDir() {
		while (true) {
			KeyEvent e = next();
			int d = dir(e);
			if (d != 0) return d;
			int code = e.getKeyCode();
			// Aiming mode is whenever the panel shows a target cursor.
			boolean aiming = out.cursor != null;
			if (aiming && (letter(e) == 's' || code == KeyEvent.VK_ENTER
					|| code == KeyEvent.VK_SPACE)) return 10;
			// While aiming, other keys are dropped and the loop waits again.
			if (!aiming || letter(e) == 'z' || code == KeyEvent.VK_ESCAPE) return 0;
		}
	}
	
	@Override
	public Hero.Action getAction() {
		KeyEvent e = next();
		int d = dir(e);
		if (d != 0) return Hero.dirToAction(d);
		// Unlisted letters and non-letter keys give UNKNOWN at once, without waiting for another
		// key.
		switch (letter(e)) {
		case 'p': return Hero.Action.PICKUP;
		case 's': return Hero.Action.SHOOT;
		case 'e': return Hero.Action.EQUIP;
		case 'u': return Hero.Action.USE;
		case 'l': return Hero.Action.LOOK;
		case 'c': return Hero.Action.CHAT;
		case 'm': return Hero.Action.DIARY;
		case 'w': return Hero.Action.WALK;
		case 'd': return Hero.Action.DROP;
		case 'x': return Hero.Action.EXTENDED_ACTION;
		case 't': return Hero.Action.EXTENDED_INPUT;
		case 'q': return Hero.Action.EXIT;
		default: return Hero.Action.UNKNOWN;
		}
	}
	
	/** Queues the key; the key that gives the focus, and bare modifiers, are dropped */
	@Override
	public void keyPressed(KeyEvent e) {
		// Bare modifier and lock keys never reach the queue.
		switch (e.getKeyCode()) {
		case KeyEvent.VK_SHIFT: case KeyEvent.VK_CONTROL: case KeyEvent.VK_ALT:
		case KeyEvent.VK_ALT_GRAPH: case KeyEvent.VK_META: case KeyEvent.VK_CAPS_LOCK:
		case KeyEvent.VK_NUM_LOCK:
			return;
		default:
		}
		// Combinations with Control, Alt or Meta are dropped. Shift alone passes, so capitals
		// still work.
		if (e.isControlDown() || e.isAltDown() || e.isMetaDown()) return;
		// Any accepted key clears the error overlay, which is why it asks for a key press.
		out.error = null;
		// While unfocused, a key is spent on setting focus and is not acted on.
		if (!focused) {
			focused = true;
			return;
		}
		keys.add(e);
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
	}
	
	/** A click gives the panel the keyboard */
	@Override
	public void mousePressed(MouseEvent e) {
		// Marks focus at once, without waiting for focusGained.
		out.requestFocusInWindow();
		focused = true;
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
	}
	
	@Override
	public void mouseReleased(MouseEvent e) {
	}
	
	@Override
	public void mouseEntered(MouseEvent e) {
	}
	
	@Override
	public void mouseExited(MouseEvent e) {
	}
	
	@Override
	public void focusGained(FocusEvent e) {
		focused = true;
	}
	
	/**
	 * Losing focus does not clear the flag, so once set it stays true.
	 */
	@Override
	public void focusLost(FocusEvent e) {
	}
	
}
