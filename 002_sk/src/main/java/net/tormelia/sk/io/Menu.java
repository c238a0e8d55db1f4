package net.tormelia.sk.io;

import java.util.Vector;

import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Game;

/**
 * A menu object, which has short interactions with the user
 */
public class Menu {
	
	/**
	 * Index 0 is always the header and index 1 a blank line, both unselectable, so lines added
	 * later start at index 2.
	 */
	private Vector<Line> options;
	
	/** Creates a new menu, with the given string at the top */
	public Menu(String header) {
		options = new Vector<Line>();
		options.add(new Line(false,header));
		options.add(new Line(false,""));
	}
	
	/** Simple get line */
	public Line getLine(int n) {
		return options.get(n);
	}

	/** Add a line to a menu */
	public void addLine (boolean selectable, String msg) {
		options.add(new Line(selectable, msg));
	}
	
	/** Simple getter for linecount */
	public int linecount() {
		return options.size();
	}
	
	/** toString for debugging */
	public String toString() {
		String s = "";
		for (int i = 0; i < options.size(); i++) {
			s = s + options.get(i).selectable + ": " + options.get(i).msg + "\n";
		}
		return s;
	}
	
	/** Simple line breaking method for breaking up lines, 0 indexed */
	public static Vector<String> linebreak(String s, int linecount) {
		Vector<String> lines = new Vector<String>();
		int col = 0; //keeps track of column
		int row = 0; //keeps track of row
		int lastBreak = 0; //which character the line last broke on
		for (int i = 1; i < s.length(); i++) { //iterate over chars
			row++;
			if ((row >= linecount) || (s.charAt(i) == '\n')) { //time to break!
				while (s.charAt(i) != ' ' && s.charAt(i) != '\n') { //back up to a space
					i--;
				}
				lines.add(s.substring(lastBreak, i));
				lastBreak = i + 1;
				row = 0;
				col++;
			}
		}
		lines.add(s.substring(lastBreak));
		return lines;
	}

	/**
	 * Adds 65 ('A'), so 0 gives "A" and 1 gives "B". Values above 25 give characters that are not
	 * letters.
	 */
	public static String numToChar(int n) {
		String c = (new Character((char) (n + 65))).toString();
		return c;
	}
	
	/**
	 * Only BLANK and GAMEOVER have a background. Any other value is reported through Game.error
	 * and falls back to the blank background.
	 */
	public static GraphicsLoader.Util screenToGraphics(Game.MenuBG bg) {
		GraphicsLoader.Util screen;
		switch (bg) {
		case BLANK:
			screen = GraphicsLoader.Util.BLANK_BG;
			break;
		case GAMEOVER:
			screen = GraphicsLoader.Util.GAMEOVER_BG;
			break;
		default:
			String info = "No graphics found for menu background";
			info += " "+bg;
			Game.error(new ErrorReport(new Exception(), info));
			screen = GraphicsLoader.Util.BLANK_BG;
			break;
		}
		return screen;
	}

}
