package net.tormelia.sk.io;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import net.tormelia.sk.Char;
import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.Tile;
import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.items.Item;

/**
 * Output for the panel version of the game: draws the map, the message and
 * status bars, menus and screens. The game thread sets what is shown and waits
 * in doMenu; the paint thread's repaints draw it. The subclass for a platform
 * gives the score entry and the friend scores.
 */
public abstract class AppletOut extends JPanel implements Out {

	private static final long serialVersionUID = 1L;
	
	/** Pixels per map cell */
	private static final int CELL = 16;
	/** Map cells in view across and down; the view follows the hero */
	private static final int VIEW_W = 40;
	private static final int VIEW_H = 28;
	/** Text line height, also the height of the message and status bars */
	private static final int LINE = 16;
	private static final int MARGIN = 8;
	/** Menu rows on one page, leaving a row for the "more" note */
	private static final int PAGE = (VIEW_H * CELL - 2 * MARGIN) / LINE - 1;
	
	private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 12);
	private static final Font GLYPH = new Font(Font.MONOSPACED, Font.BOLD, 13);
	private static final Font BIG = new Font(Font.SERIF, Font.BOLD, 40);
	private static final Color TEXT = new Color(220, 220, 220);
	private static final Color HEADER = new Color(255, 210, 90);
	private static final Color MENU_FILL = new Color(10, 14, 34);
	private static final Color GAMEOVER_FILL = new Color(40, 6, 6);
	private static final Color BAR_FILL = new Color(30, 30, 42);
	private static final Color KNOWN_DIM = new Color(0, 0, 0, 140);
	
	/** The input, set by linkWithIn */
	protected AppletIn in;
	/** The score database, connected by each retrieval */
	protected MySQLConnector db;
	/** Whether retrievals connect to the local database */
	protected boolean localhost;
	/** The sign-in client of the web version, null on the desktop */
	protected FacebookConnector fc;
	
	private ImageObserver observer;
	private GraphicsLoader<Image> loader;
	private Image[] utils;
	private Image[] sprites;
	private Image[] items;
	private Image[] tiles;
	/** Text columns of the map area in FONT */
	private int columns;
	/** Where drawMap and drawScreen draw, set only while painting */
	private Graphics canvas;
	
	// What is shown: written by the game thread (the error by any), read while painting
	volatile String message = "";
	volatile String[] status = new String[0];
	volatile MenuView menu;
	volatile Point cursor;
	volatile String error;
	
	/**
	 * Creates the panel; nothing is loaded or connected yet.
	 * @param observer The observer told about image loading
	 * @param loader Loads the graphics in loadResources
	 * @param fc The sign-in client, or null
	 */
	public AppletOut(ImageObserver observer, GraphicsLoader<Image> loader,
			FacebookConnector fc) {
		this.observer = observer;
		this.loader = loader;
		this.fc = fc;
		// Sized by the enums so that an ordinal indexes each array directly.
		utils = new Image[GraphicsLoader.Util.values().length];
		sprites = new Image[Sprite.Type.values().length];
		items = new Image[Item.Display.values().length];
		tiles = new Image[Tile.Chip.values().length];
		// Created here but not connected. Each RetrievalSlave connects for itself.
		db = new MySQLConnector();
		// (640 − 16) divided by the width of 'm'. For example, a 7-pixel width gives 89 columns.
		columns = (VIEW_W * CELL - 2 * MARGIN) / getFontMetrics(FONT).charWidth('m');
		setBackground(Color.BLACK);
	}
	
	/** Keeps the input that doMenu and the score entry read */
	public void linkWithIn(AppletIn in) {
		this.in = in;
		// Only focus events are wired here.
		addFocusListener(in);
	}
	
	/** Loads every image through the loader */
	public void loadResources() {
		loader.loadUtil(utils);
		loader.loadSprites(sprites);
		loader.loadItems(items);
		loader.loadTiles(tiles);
	}
	
	/**
	 * Builds the frame's menu bar. Its commands go into the same key queue as
	 * the keys they name.
	 * @return The menu bar
	 */
	public JMenuBar initMenu() {
		JMenuBar bar = new JMenuBar();
		JMenu menu = new JMenu("Game");
		addCommand(menu, "Action menu [x]", 'x');
		addCommand(menu, "Type a command [t]", 't');
		addCommand(menu, "Quit to title [q]", 'q');
		bar.add(menu);
		menu = new JMenu("Commands");
		addCommand(menu, "Pick up [p]", 'p');
		addCommand(menu, "Use [u]", 'u');
		addCommand(menu, "Equip [e]", 'e');
		addCommand(menu, "Drop [d]", 'd');
		addCommand(menu, "Shoot [s]", 's');
		addCommand(menu, "Look [l]", 'l');
		addCommand(menu, "Chat [c]", 'c');
		addCommand(menu, "Walk [w]", 'w');
		addCommand(menu, "Wait [5]", '5');
		addCommand(menu, "Mission log [m]", 'm');
		bar.add(menu);
		return bar;
	}
	
	/** Adds a menu item that presses a key */
	private void addCommand(JMenu menu, String label, char key) {
		JMenuItem item = new JMenuItem(label);
		// The key is captured per item. in must be linked before a command is chosen, as it is
		// null until linkWithIn.
		item.addActionListener(e -> in.feed(key));
		menu.add(item);
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setFont(FONT);
		// drawMap and drawScreen draw only while canvas is set, that is, from inside this paint.
		canvas = g;
		try {
			Game game = Game.getInstance();
			// There may be no game yet. Then only the menu, bars and error are painted.
			if (game != null) game.orderDraw(this);
			MenuView v = menu;
			if (v != null) paintMenu(g, v);
		} catch (RuntimeException e) {
			// the game thread changed the map while it was drawn: the next frame shows it
		}
		// Cleared before the bars, so a drawMap or drawScreen call outside painting does nothing.
		canvas = null;
		paintBars(g);
		// Read once into a local, since any thread may change it during the paint.
		String err = error;
		if (err != null) {
			// Two columns are kept free for the box's margins.
			Vector<String> rows = wrap("Error: " + err + "\n(press a key)", columns - 2);
			g.setColor(GAMEOVER_FILL);
			g.fillRect(MARGIN, MARGIN, VIEW_W * CELL - 2 * MARGIN, rows.size() * LINE + MARGIN);
			g.setColor(Color.RED);
			g.drawRect(MARGIN, MARGIN, VIEW_W * CELL - 2 * MARGIN, rows.size() * LINE + MARGIN);
			drawRows(g, rows, 0, rows.size(), 2 * MARGIN, MARGIN, Color.WHITE);
		}
	}
	
	@Override
	public void drawMap() {
		Graphics g = canvas;
		if (g == null) return;
		Map map = Game.getMap();
		Char pc = Game.getPC();
		// A map smaller than the view is drawn from its corner, not centred.
		int w = Math.min(VIEW_W, map.getWidth());
		int h = Math.min(VIEW_H, map.getHeight());
		// the view is centred on the hero and kept inside the map
		int ox = Math.max(0, Math.min(pc.getX() - w / 2, map.getWidth() - w));
		// Same for y. For x on a 100-wide map: the hero at 5 gives 0, at 50 gives 30, at 98 gives
		// 60.
		int oy = Math.max(0, Math.min(pc.getY() - h / 2, map.getHeight() - h));
		// Indexed row first, as [y][x].
		Map.LoS[][] seen = map.getSeen();
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				drawTile(g, map.getTile(ox + x, oy + y), seen[oy + y][ox + x],
						x * CELL, y * CELL);
			}
		}
		Vector<Char> chars = map.getCharacters();
		for (int i = 0; i < chars.size(); i++) {
			Char c = chars.get(i);
			int x = c.getX() - ox;
			int y = c.getY() - oy;
			// Characters outside the view are skipped. The hero is drawn even when shouldDraw says
			// no.
			if ((c != pc && !c.shouldDraw()) || x < 0 || y < 0 || x >= w || y >= h) continue;
			// The glyph goes under the sprite, so it shows only where the sprite image is missing
			// or transparent.
			drawGlyph(g, c == pc ? '@' : initial(c.getName()),
					c == pc ? Color.WHITE : new Color(255, 110, 90), x * CELL, y * CELL);
			g.drawImage(sprites[c.getSprite().getType().ordinal()], x * CELL, y * CELL, observer);
		}
		Point p = cursor;
		// Drawn only when inside the view. The cursor never moves the view.
		if (p != null && p.x >= ox && p.y >= oy && p.x < ox + w && p.y < oy + h) {
			g.setColor(Color.YELLOW);
			g.drawRect((p.x - ox) * CELL, (p.y - oy) * CELL, CELL - 1, CELL - 1);
			g.drawImage(utils[GraphicsLoader.Util.CURSOR.ordinal()], (p.x - ox) * CELL,
					(p.y - oy) * CELL, observer);
		}
	}
	
	/**
	 * Draws one map cell: a plain fill by tile type under the tile's image,
	 * then the feature, the top item and the line of sight.
	 */
	private void drawTile(Graphics g, Tile t, Map.LoS los, int px, int py) {
		// Null tiles and cells never seen are drawn black.
		if (t == null || los == Map.LoS.UNKNOWN) {
			g.setColor(Color.BLACK);
			g.fillRect(px, py, CELL, CELL);
			g.drawImage(utils[GraphicsLoader.Util.LOS_UNKNOWN.ordinal()], px, py, observer);
			return;
		}
		switch (t.getType()) {
		case FLOOR: g.setColor(new Color(58, 56, 52)); break;
		case WALL: g.setColor(new Color(125, 125, 135)); break;
		case SPECWALL: g.setColor(new Color(105, 105, 150)); break;
		case WATER: g.setColor(new Color(30, 60, 150)); break;
		default: g.setColor(new Color(22, 22, 28)); break;
		}
		g.fillRect(px, py, CELL, CELL);
		// A null chip leaves just the fill colour.
		if (t.getChip() != null) g.drawImage(tiles[t.getChip().ordinal()], px, py, observer);
		DungeonFeature f = t.getFeature();
		if (f != null) {
			String name = f.getName();
			// an unsprung trap looks like the floor around it
			if (!name.equals("") && !f.getChip().name().contains("UNSPRUNG")) {
				char c = Character.toUpperCase(name.charAt(0));
				// Chips with TP_ in their name get ^, names starting "up" or "down" get < or >,
				// and other features get their first letter.
				if (f.getChip().name().contains("TP_")) c = '^';
				else if (name.startsWith("up")) c = '<';
				else if (name.startsWith("down")) c = '>';
				drawGlyph(g, c, new Color(230, 120, 255), px, py);
			}
			// The feature image goes over its glyph.
			g.drawImage(tiles[f.getChip().ordinal()], px, py, observer);
		}
		Vector<Item> list = t.getItems();
		// Only the first item of a pile is shown.
		if (list.size() > 0) {
			Item it = list.get(0);
			// The added '?' gives a character even when the display name is empty.
			drawGlyph(g, (it.getDisplayName() + "?").charAt(0), Color.YELLOW, px, py);
			g.drawImage(items[it.getDisplay().ordinal()], px, py, observer);
		}
		// Cells seen before are dimmed. Visible ones get only their overlay image.
		if (los == Map.LoS.KNOWN) {
			g.setColor(KNOWN_DIM);
			g.fillRect(px, py, CELL, CELL);
			g.drawImage(utils[GraphicsLoader.Util.LOS_KNOWN.ordinal()], px, py, observer);
		} else {
			g.drawImage(utils[GraphicsLoader.Util.LOS_VISIBLE.ordinal()], px, py, observer);
		}
	}
	
	/** The first letter of a name's last word: "the green jelly" gives 'j' */
	private static char initial(String name) {
		String s = name.trim();
		s = s.substring(s.lastIndexOf(' ') + 1);
		// An empty or all-space name gives '?'.
		return s.length() == 0 ? '?' : s.charAt(0);
	}
	
	/** Draws a letter in a cell, standing in for an image */
	private void drawGlyph(Graphics g, char c, Color color, int px, int py) {
		g.setFont(GLYPH);
		g.setColor(color);
		FontMetrics fm = g.getFontMetrics();
		// Centred across the cell, with the baseline 3 pixels above the cell's bottom.
		g.drawString(String.valueOf(c), px + (CELL - fm.charWidth(c)) / 2, py + CELL - 3);
		// Restores FONT, which callers go on drawing text with.
		g.setFont(FONT);
	}
	
	@Override
	public void drawScreen(Game.Screen s) {
		Graphics g = canvas;
		if (g == null) return;
		boolean title = s == Game.Screen.TITLE;
		int w = VIEW_W * CELL;
		int h = VIEW_H * CELL;
		g.setColor(title ? MENU_FILL : GAMEOVER_FILL);
		g.fillRect(0, 0, w, h);
		// The image is stretched over the whole view, on top of the fill.
		g.drawImage(utils[(title ? GraphicsLoader.Util.TITLE
				: GraphicsLoader.Util.GAME_OVER).ordinal()], 0, 0, w, h, observer);
		g.setFont(BIG);
		g.setColor(HEADER);
		String big = title ? "STEEL KNIGHTS" : "GAME OVER";
		g.drawString(big, (w - g.getFontMetrics().stringWidth(big)) / 2, h / 2);
		g.setFont(FONT);
		if (title) {
			String hint = "Click the window to begin";
			g.setColor(TEXT);
			g.drawString(hint, (w - g.getFontMetrics().stringWidth(hint)) / 2, h / 2 + 3 * LINE);
		}
	}
	
	/** Draws the current menu page over the map area */
	private void paintMenu(Graphics g, MenuView v) {
		int w = VIEW_W * CELL;
		int h = VIEW_H * CELL;
		g.setColor(v.bg == Game.MenuBG.GAMEOVER ? GAMEOVER_FILL : MENU_FILL);
		g.fillRect(0, 0, w, h);
		g.drawImage(utils[Menu.screenToGraphics(v.bg).ordinal()], 0, 0, w, h, observer);
		// Rows from top up to end are in view, at most PAGE of them.
		int end = Math.min(v.rows.size(), v.top + PAGE);
		// Header rows still in view use the header colour, and the rest start below them. For
		// example, with 2 header rows and top 0, rows 0 and 1 are header. Once top reaches 2 the
		// header has scrolled away.
		drawRows(g, v.rows, v.top, Math.min(end, v.headerRows), MARGIN, MARGIN, HEADER);
		drawRows(g, v.rows, Math.max(v.top, v.headerRows), end, MARGIN,
				MARGIN + Math.max(0, v.headerRows - v.top) * LINE, TEXT);
		// The note sits on the row that PAGE keeps free.
		if (end < v.rows.size()) {
			g.setColor(HEADER);
			g.drawString("-- more: [space] --", MARGIN, MARGIN + PAGE * LINE + LINE - 4);
		}
	}
	
	/** Draws rows from..to-1 one per line, the first at the given top */
	private void drawRows(Graphics g, Vector<String> rows, int from, int to, int x, int top,
			Color color) {
		g.setFont(FONT);
		g.setColor(color);
		for (int i = from; i < to; i++) {
			// The baseline sits 4 pixels above the bottom of each line.
			g.drawString(rows.get(i), x, top + (i - from + 1) * LINE - 4);
		}
	}
	
	/** Draws the message bar (long messages grow upward) and the status bar */
	private void paintBars(Graphics g) {
		int w = VIEW_W * CELL;
		int bar = VIEW_H * CELL;
		Vector<String> rows = wrap(message.trim(), columns);
		g.setColor(BAR_FILL);
		// The bottom row sits just above the status line. Each extra row covers one more line at
		// the bottom of the map.
		g.fillRect(0, bar - (rows.size() - 1) * LINE, w, rows.size() * LINE);
		// The bar image covers only the bottom row.
		g.drawImage(utils[GraphicsLoader.Util.MESSAGE_BAR.ordinal()], 0, bar, w, LINE, observer);
		drawRows(g, rows, 0, rows.size(), MARGIN, bar - (rows.size() - 1) * LINE, TEXT);
		// Read once. setStatus swaps in a new array and never changes the old one.
		String[] parts = status;
		g.setColor(Color.BLACK);
		g.fillRect(0, bar + LINE, w, LINE);
		g.drawImage(utils[GraphicsLoader.Util.STATUS_BAR.ordinal()], 0, bar + LINE, w, LINE,
				observer);
		for (int i = 0; i < parts.length; i++) {
			// The width is split evenly. Six parts of 640 pixels start at 0, 106, 213, 320, 426
			// and 533, each 106 wide.
			int x = i * w / parts.length;
			Graphics part = g.create(x, bar + LINE, w / parts.length, LINE);
			part.setColor(BAR_FILL);
			part.fillRect(1, 1, w / parts.length - 2, LINE - 2);
			part.setColor(HEADER);
			part.setFont(FONT);
			// A null part shows as blank.
			part.drawString(parts[i] == null ? "" : parts[i], 4, LINE - 4);
			part.dispose();
		}
	}
	
	/** Breaks text into rows; a word wider than a row is cut */
	private static Vector<String> wrap(String s, int cols) {
		try {
			// If linebreak throws this exception, each newline-separated part is cut every cols
			// characters instead. A 10-character part with cols 4 gives 4, 4 and 2.
			return Menu.linebreak(s, cols);
		} catch (StringIndexOutOfBoundsException e) {
			Vector<String> rows = new Vector<String>();
			for (String part : s.split("\n", -1)) {
				int i = 0;
				do {
					// The do-while gives an empty part one empty row, and split with -1 keeps
					// trailing empty parts.
					rows.add(part.substring(i, Math.min(part.length(), i + cols)));
					i += cols;
				} while (i < part.length());
			}
			return rows;
		}
	}
	
	@Override
	public void undrawMenu() {
		menu = null;
	}
	
	@Override
	public void setStatus(String status) {
		// A new array each time, so a paint in progress keeps the one it read.
		this.status = new String[] { status };
	}
	
	@Override
	public void setStatus(String s1, String s2, String s3, String s4, String s5,
			String s6) {
		status = new String[] { s1, s2, s3, s4, s5, s6 };
	}
	
	@Override
	public void setMessage(String msg) {
		// Null is stored as empty, since paintBars trims the message.
		message = msg == null ? "" : msg;
	}
	
	/**
	 * Shows a menu and waits for a key: a letter of a selectable line gives
	 * SELECTION (its index is the input's selection), z CANCEL, space CONTINUE.
	 * Space and the page keys first page through a menu longer than the screen.
	 * The menu stays shown until undrawMenu or the next menu.
	 */
	@Override
	public Game.Option doMenu(Menu m, Game.MenuBG bg) {
		Vector<String> rows = new Vector<String>();
		int selectable = 0;
		int headerRows = 0;
		for (int i = 0; i < m.linecount(); i++) {
			Line l = m.getLine(i);
			String s = l.msg;
			if (l.selectable) {
				// z is cancel, so lines past y get no letter
				s = (selectable < 25 ? "[" + Menu.numToChar(selectable) + "] " : "    ") + s;
				selectable++;
			}
			// A long line can take several rows.
			rows.addAll(wrap(s, columns));
			// The first menu line is the header, however many rows it wraps to.
			if (i == 0) headerRows = rows.size();
		}
		int top = 0;
		while (true) {
			// A new view for each key, so the paint thread never sees one half-changed.
			menu = new MenuView(m, bg, rows, headerRows, top);
			Game.Option o = in.getOption();
			// True while rows remain past this page.
			boolean more = top + PAGE < rows.size();
			switch (o) {
			case NEXT:
				// On the last page NEXT stays put.
				if (more) top += PAGE;
				break;
			case PREVIOUS:
				top = Math.max(0, top - PAGE);
				break;
			case CONTINUE:
				// Space pages on first. It returns CONTINUE only from the last page.
				if (!more) return o;
				top += PAGE;
				break;
			case SELECTION:
				// Letters past the last selectable line, or past y, are ignored. With 3 selectable
				// lines only a to c are accepted.
				if (in.getSelection() < Math.min(selectable, 25)) return o;
				break;
			default:
				// CANCEL and every other option return at once, leaving the menu shown.
				return o;
			}
		}
	}
	
	@Override
	public void updateCursor(int x, int y) {
		// In map cells. drawMap shifts them by the view's origin.
		cursor = new Point(x, y);
	}
	
	@Override
	public void undrawCursor() {
		cursor = null;
	}
	
	/**
	 * Prints the report and shows it over the screen until the next key;
	 * never waits, and needs no Game.
	 */
	@Override
	public void handleError(ErrorReport er) {
		// May run on any thread, so it only prints and sets the overlay. The next accepted key
		// clears it.
		System.err.println(er.getInfo());
		if (er.getError() != null) er.getError().printStackTrace();
		error = er.getInfo() + (er.getError() == null ? "" : " (" + er.getError() + ")");
	}
	
	/**
	 * Fetches the high scores on a RetrievalSlave while a "Connecting" menu
	 * waits (z cancels), then shows them, or why they could not be had.
	 */
	@Override
	public void viewScores(Date after, int count) {
		Menu m = new Menu("Connecting to Kestrelworks score center...");
		m.addLine(false, "(press Z to cancel, space to see the scores)");
		// The fetch runs on its own thread while this thread waits in the menu.
		RetrievalSlave rs = new RetrievalSlave(after, count);
		Thread dataThread = new Thread(rs);
		dataThread.start();
		Game.Option o;
		do {
			o = doMenu(m, Game.MenuBG.BLANK);
			if (o == Game.Option.CANCEL) {
				// Returns at once. The thread runs on, but its result is left unused.
				rs.kill();
				return;
			}
		} while ((o != Game.Option.CONTINUE) || (!rs.isDone()));
		// failure is checked first. scores is read only when failure is null.
		if (rs.failure != null) {
			m = new Menu("Could not get the scores");
			m.addLine(false, rs.failure);
		} else {
			m = new Menu("High Scores");
			for (String s : rs.scores) m.addLine(false, s);
		}
		m.addLine(false, "");
		m.addLine(false, "Press [Z] to continue");
		doMenu(m, Game.MenuBG.BLANK);
	}
	
	/** A menu as shown: its rows after line breaking and the first row in view */
	static class MenuView {
		/**
		 * The fields are final, so doMenu builds a new view for each change.
		 */
		final Menu menu;
		final Game.MenuBG bg;
		final Vector<String> rows;
		final int headerRows;
		final int top;
		
		MenuView(Menu menu, Game.MenuBG bg, Vector<String> rows, int headerRows, int top) {
			this.menu = menu;
			this.bg = bg;
			this.rows = rows;
			this.headerRows = headerRows;
			this.top = top;
		}
	}
	
	/**
	 * One score database operation on its own thread: connects, then runs
	 * operation(), by default fetching the high scores. Always ends done, with
	 * the failure's text when it failed; after kill() the operation is skipped.
	 */
	protected class RetrievalSlave implements Runnable {
		
		private Date after;
		private int count;
		private volatile boolean killed = false;
		private volatile boolean done = false;
		/** The scores fetched by the default operation */
		volatile Vector<String> scores;
		/** Why the operation failed, or null */
		volatile String failure;
		
		/**
		 * @param after Scores after this date
		 * @param count How many scores at most
		 */
		public RetrievalSlave(Date after, int count) {
			this.after = after;
			this.count = count;
		}
		
		/** The work done once connected */
		protected void operation() throws SQLException {
			// This default fills scores. A subclass may override it to do other work once
			// connected.
			scores = db.highscore(count, after);
		}
		
		@Override
		public void run() {
			try {
				// Connects even after kill(). Only the operation is skipped.
				if (localhost) db.connectLocal();
				else db.connect();
				if (!killed) operation();
			} catch (SQLException | RuntimeException e) {
				// Some exceptions carry no message, and then their toString is used.
				failure = e.getMessage() != null ? e.getMessage() : e.toString();
				// A cancelled fetch fails quietly, with no error overlay.
				if (!killed) handleError(new ErrorReport(e, "Could not reach the score center"));
			}
			// Written after scores or failure. Because done is volatile, once isDone is true the
			// waiting thread sees the result.
			done = true;
		}
		
		/** Leaves the result unused; a database call under way is not stopped */
		public void kill() {
			killed = true;
		}
		
		/** @return whether the operation has ended, well or not */
		public boolean isDone() {
			return done;
		}
		
	}
	
}
