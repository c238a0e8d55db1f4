package net.tormelia.sk;

import java.sql.Date;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Vector;

import net.tormelia.sk.characters.Hero;
import net.tormelia.sk.io.In;
import net.tormelia.sk.io.JavaStringSource;
import net.tormelia.sk.io.Menu;
import net.tormelia.sk.io.Out;

/**
 * Test fixture: a Game whose input is a script and whose output is recorded.
 * Script entries: a String for getString, a Game.Option for the option
 * questions and menus, an Integer for a menu selection (doMenu and getOption
 * answer SELECTION) or a direction (getDir), a Hero.Action for getAction.
 * When the script runs out, the next question throws Stop; the game loop
 * reports it through handleError and newGame returns.
 */
public class ScriptedPlay implements In, Out {

	/** Thrown when the script has no answer left */
	public static class Stop extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public final Deque<Object> script = new ArrayDeque<Object>();
	public final Vector<ErrorReport> errors = new Vector<ErrorReport>();
	public String[] status;
	public final Game game;
	/**
	 * -1 whenever the last option answer was not an Integer.
	 */
	private int selection = -1;

	public ScriptedPlay(Object... answers) {
		script.addAll(Arrays.asList(answers));
		// This one object serves the game as both its input and its output.
		game = new Game(this, this, new JavaStringSource());
	}

	/**
	 * Starts a new game with a name, male, the power suit, then plays the
	 * given actions until they run out.
	 */
	public static ScriptedPlay newGame(Object... then) {
		// 0 is the menu selection for the power suit.
		ScriptedPlay p = new ScriptedPlay("Tester", Game.Option.MALE, 0);
		p.script.addAll(Arrays.asList(then));
		p.game.newGame();
		return p;
	}

	/**
	 * Adds answers and runs turns as the game loop does, the PC's and the
	 * monsters', until the answers run out.
	 */
	public void play(Object... answers) {
		script.addAll(Arrays.asList(answers));
		// 0 on the first pass, so the first updateDelays advances no time.
		int elapsed = 0;
		try {
			// Only Stop, thrown once the script is empty, leaves this loop.
			while (true) {
				Char mover = Game.getMap().updateDelays(elapsed);
				if (mover == Game.getPC()) {
					// Line of sight is updated only right before the PC acts.
					Game.getMap().updateLoS();
					elapsed = mover.doTurn();
				} else {
					mover.doTurn();
					elapsed = mover.getDelay();
				}
			}
		} catch (Stop s) {
		}
	}

	private Object next() {
		// Stop is thrown rather than waiting, so a test never hangs on input.
		if (script.isEmpty()) throw new Stop();
		return script.pop();
	}

	private Game.Option option() {
		Object o = next();
		// An Integer answers with SELECTION and keeps its index for getSelection.
		if (o instanceof Integer) {
			selection = (Integer) o;
			return Game.Option.SELECTION;
		}
		// Any other entry must be a Game.Option, or the cast throws.
		selection = -1;
		return (Game.Option) o;
	}

	// In
	@Override public boolean hasFocused() { return true; }
	@Override public String getString() { return (String) next(); }
	@Override public Game.Option getMaleOrFemale() { return (Game.Option) next(); }
	@Override public Game.Option getOption() { return option(); }
	@Override public int getSelection() { return selection; }
	@Override public void prompt() { }
	@Override public Game.Option getYesNo() { return (Game.Option) next(); }
	@Override public int getDir() { return (Integer) next(); }
	@Override public Hero.Action getAction() { return (Hero.Action) next(); }

	// Out
	@Override public void drawMap() { }
	@Override public void drawScreen(Game.Screen s) { }
	@Override public void undrawMenu() { }
	@Override public void setStatus(String status) { }
	@Override public void setMessage(String msg) { }
	@Override public Game.Option doMenu(Menu m, Game.MenuBG bg) {
		return option();
	}
	@Override public void updateCursor(int x, int y) { }
	@Override public void undrawCursor() { }
	@Override public void handleError(ErrorReport er) { errors.add(er); }
	@Override public void enterScore(int score, String deathmsg) { }
	@Override public void viewScores(Date after, int count) { }
	@Override public void friendScores() { }
	@Override public void setStatus(String s1, String s2, String s3, String s4, String s5, String s6) {
		// Keeps the latest six-part status for tests; the one-string setStatus is ignored.
		status = new String[] {s1, s2, s3, s4, s5, s6};
	}
}
