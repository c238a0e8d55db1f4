/*
 * A Swing editor for tile maps that are 40 cells wide and 28 high, each cell drawn as a 16 pixel
 * image looked up by Chip ordinal. One ButtonGroup holds every tile and feature menu item. Mouse
 * releases and drags read the selected item and either write a chip into the chip grid or add or
 * remove a FeatureLoc in the features list. The right-click popup sets one cell or flood-fills a
 * region. Saving writes one character per cell, then one "name,x,y" line per feature, and open()
 * reads that same layout back. export() writes the grid and features as Java source. New, open and
 * quit must go through closeMap() first and then check mapOpen, which stays true when the user
 * cancels.
 */
package net.tormelia.sk;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;

import net.tormelia.sk.Tile.Chip;
import net.tormelia.sk.Tile.Type;
import net.tormelia.sk.features.AcidTrap;
import net.tormelia.sk.features.BloodFountain;
import net.tormelia.sk.features.ChargeStation;
import net.tormelia.sk.features.DownStairs;
import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.features.Fountain;
import net.tormelia.sk.features.Gate;
import net.tormelia.sk.features.PitfallTrap;
import net.tormelia.sk.features.SpikeTrap;
import net.tormelia.sk.features.Trap;
import net.tormelia.sk.features.UpStairs;
import net.tormelia.sk.io.GraphicsLoader;
import net.tormelia.sk.io.ImageIconParser;

public class LevelEditor extends JFrame implements ActionListener, MouseListener,
		MouseMotionListener {
	
	/////////////////////
	// LOCAL CONSTANTS //
	/////////////////////

	private static int GWIDTH = 40;
	/**
	 * The grid is GWIDTH by GHEIGHT cells of 16 pixels each, so the panel asks for 640 by 448
	 * pixels.
	 */
	private static int GHEIGHT = 28;
	private static final long serialVersionUID = 1L;
	
	////////////
	// FIELDS //
	////////////
	
	private JPanel mapArea;
	/**
	 * Save, Save As, Close and Export are enabled or disabled from mapOpen at the end of every
	 * actionPerformed call; set and dump are the two popup items.
	 */
	private JMenuItem save, saveAs, close, set, dump, export;
	private JMenu tile, feature;
	private JPopupMenu popup;
	private ButtonGroup group;
	
	private FileFilter filter;
	private FileFilter jfilter;
	private GraphicsLoader<Image> loader;
	
	/**
	 * Entry i pairs char i with the i-th Chip constant, so a chip's saved character equals its
	 * ordinal.
	 */
	private CharPair[] pairs;
	/**
	 * Filled by the loader and indexed by Chip ordinal wherever a chip is drawn or shown as an
	 * icon.
	 */
	private Image[] images;
	
	/**
	 * Indexed [row][column], that is chip[y][x], and null while no map is open.
	 */
	private Tile.Chip[][] chip;
	/**
	 * These palettes fill the Tile submenus and also decide the Tile.Type that export() writes for
	 * each cell.
	 */
	private Tile.Chip[] floors;
	private Tile.Chip[] walls;
	private Tile.Chip[] ceilings;
	private Tile.Chip[] waters;
	
	/**
	 * Features sit apart from the chip grid, as cell coordinates, and are drawn on top of the
	 * chips.
	 */
	private Vector<FeatureLoc> features;
	/**
	 * Cell positions of the single up and down stairs, kept in step with the features list;
	 * export() warns when either is null.
	 */
	private Point stairUp;
	private Point stairDown;
	
	/**
	 * Set false by every edit and set true only by a completed write in saveMap(); closeMap() asks
	 * before discarding when it is false.
	 */
	private boolean saved = true;
	private boolean mapOpen = false;
	/**
	 * Pixel position of the right-click that opened the popup, used later when set or dump is
	 * chosen.
	 */
	private int storedX;
	private int storedY;
	/**
	 * Target of Save Map; while null, Save Map falls through to the Save As chooser.
	 */
	private File file;
	
	///////////////////
	// CONSTRUCTORS //
	///////////////////
	
	public LevelEditor() {
		super("SHEditor - Golden Age");
		// Both filters accept directories so the chooser can still navigate folders, and they show
		// only .shmap or .java files.
		filter = new FileFilter () {
			public boolean accept(File f) {
				if (f.isDirectory()) return true;
				String name = f.getName();
				return name.endsWith(".shmap");
			}
			public String getDescription() {
				return "SHE Map files (*.shmap)";
			}
		};
		jfilter = new FileFilter () {
			public boolean accept(File f) {
				if (f.isDirectory()) return true;
				String name = f.getName();
				return name.endsWith(".java");
			}
			public String getDescription() {
				return "Java source files (*.java)";
			}
		};
		// load graphics and characters and stuff
		loader = new GraphicsLoader<Image>(new ImageIconParser(), "resource/");
		// All images are loaded once here, before launchGUI() builds icons from them.
		images = new Image[250];
		loader.loadTiles(images);
		features = new Vector<FeatureLoc>();
		// initialize the chip to char and opposite arrays
		pairs = new CharPair[Chip.values().length];
		// A char counter is used so each CharPair gets the character equal to its index, for
		// example the fourth chip gets char 3.
		char i = 0;
		for (Chip c : Chip.values()) {
			pairs[i] = new CharPair(i, c);
			i++;
		}
	}
	
	public static void main(String[] args) {
		// Construction loads resources; launchGUI() then builds and shows the window.
		LevelEditor le = new LevelEditor();
		le.launchGUI();
	}
	
	/**
	 * Opens a window and actually does anything.
	 */
	public void launchGUI() {
		// a bunch of setup because i am a java developer.
		try {
			// Use the system's native L&F
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The close button quits as the Quit item does, so unsaved changes are asked about first.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override public void windowClosing(WindowEvent e) {
				quit();
			}
		});
		
		// set up mapping platform
		mapArea = new JPanel() {
			private static final long serialVersionUID = 1L;

			// When a map is open, paints every grid cell, then every feature over its cell, with
			// multi-cell stairs drawing extra parts.
			@Override public void paintComponent(Graphics g) {
				if (mapOpen) {
					super.paintComponent(g);
					for (int x=0; x < GWIDTH; x++) {
						for (int y=0; y < GHEIGHT; y++) {
							// The cell at column x, row y is drawn at pixel (x*16, y*16); for
							// example cell (3, 2) lands at (48, 32).
							g.drawImage(images[chip[y][x].ordinal()], x*16, y*16, this);
						}
					}
					for (int i=0; i < features.size(); i++) {
						FeatureLoc fl = features.get(i);
						g.drawImage(images[fl.feature.getChip().ordinal()], fl.loc.x*16,
								fl.loc.y*16, this);
						// Traps have no extra parts, so the stair checks below are skipped for
						// them.
						if (fl.feature instanceof Trap) {
							continue;
						}
						// Up stairs take three rows: the feature chip at its cell plus two parts
						// in the two cells below it, while down stairs add one part in the cell
						// above.
						if (fl.feature.getName().equals("up stairs")) {
							g.drawImage(images[Chip.USTAIR_P1.ordinal()], fl.loc.x*16,
									(fl.loc.y + 1) * 16, this);
							g.drawImage(images[Chip.USTAIR_P2.ordinal()], fl.loc.x*16,
									(fl.loc.y + 2) * 16, this);
						}
						if (fl.feature.getName().equals("down stairs")) {
							g.drawImage(images[Chip.DSTAIR_P.ordinal()], fl.loc.x*16,
									(fl.loc.y - 1) * 16, this);
						}
					}								
					// Schedules another paint, so the panel keeps redrawing for as long as a map
					// is open.
					repaint();
				} else {
					super.paintComponent(g);
					// With no map open, the chip grid is null, so only this prompt is drawn.
					g.drawString("Create or load a map to begin", 32, 32);
				}
			}
		};
	
		setContentPane(mapArea);
		
		mapArea.addMouseListener(this);
		mapArea.addMouseMotionListener(this);
		// pack() sizes the frame from this preferred size, so the whole grid fits.
		mapArea.setPreferredSize(new Dimension(GWIDTH*16, GHEIGHT*16));
		
		JMenu menu;
		JMenuItem item;
		
		JMenuBar bar = new JMenuBar();
		group = new ButtonGroup();
		
		// "Editor" menu
		menu = new JMenu("SHEditor");
		
		// Each menu item's action command is its label, and actionPerformed dispatches on those
		// strings, so changing a label also changes which branch handles it.
		item = new JMenuItem("About");
		item.addActionListener(this);
		menu.add(item);
		item = new JMenuItem("Quit");
		item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q,
				ActionEvent.CTRL_MASK));
		item.setMnemonic(KeyEvent.VK_Q);
		item.addActionListener(this);
		menu.add(item);
		
		bar.add(menu);
		
		// "File" menu
		menu = new JMenu("File");
		
		item = new JMenuItem("New Map");
		item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N,
				ActionEvent.CTRL_MASK));
		item.setMnemonic(KeyEvent.VK_N);
		item.addActionListener(this);
		menu.add(item);
		save = new JMenuItem("Save Map");
		save.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
				ActionEvent.CTRL_MASK));
		save.setMnemonic(KeyEvent.VK_S);
		save.addActionListener(this);
		// Map-dependent items start disabled until a map is created or opened.
		save.setEnabled(false);
		menu.add(save);
		saveAs = new JMenuItem("Save Map As");
		saveAs.addActionListener(this);
		saveAs.setEnabled(false);
		menu.add(saveAs);
		item = new JMenuItem("Open Map");
		item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,
				ActionEvent.CTRL_MASK));
		item.setMnemonic(KeyEvent.VK_O);
		item.addActionListener(this);
		menu.add(item);
		close = new JMenuItem("Close Map");
		close.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				ActionEvent.CTRL_MASK));
		close.setMnemonic(KeyEvent.VK_C);
		close.addActionListener(this);
		close.setEnabled(false);
		menu.add(close);
		export = new JMenuItem("Export Map");
		export.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E,
				ActionEvent.CTRL_MASK));
		export.setMnemonic(KeyEvent.VK_E);
		export.addActionListener(this);
		export.setEnabled(false);
		menu.add(export);
		
		bar.add(menu);
		
		// "Tile" menu
		ceilings = new Chip[] {Chip.D_CEILING_1, Chip.B_CEILING, Chip.B_CEILING_1,
				Chip.B_CEILING_2, Chip.B_CEILING_3, Chip.S_CEILING, Chip.H_CEILING};
		tile = new JMenu("Tile");
		
		menu = new JMenu("Ceilings");
		tile.add(menu);
		for (Chip c : ceilings) {
			// The item label, taken from the chip's toString, is later parsed back by
			// selectedChip() through Chip.valueOf.
			item = new JRadioButtonMenuItem(c.toString(), new ImageIcon(images[c.ordinal()]));
			item.addActionListener(this);
			menu.add(item);
			group.add(item);
		}
		
		floors = new Chip[] {
				Chip.D_FLOOR, Chip.B_FLOOR, Chip.B_FLOOR_BLOOD1, Chip.B_FLOOR_BLOOD2,
				Chip.B_FLOOR_BLOOD3, Chip.B_FLOOR_BLOOD4, Chip.B_EGG,
				Chip.S_DIRT, Chip.S_DIRT_SKULL_1, Chip.S_DIRT_SKULL_2, Chip.S_GRASS,
				Chip.S_BRIDGE, Chip.S_G2D_N, Chip.S_G2D_S, Chip.S_G2D_E, Chip.S_G2D_W,
				Chip.H_FLOOR, Chip.H_MURAL_L_B, Chip.H_MURAL_L_M, Chip.H_MURAL_L_T,
				Chip.H_MURAL_M_B, Chip.H_MURAL_M_M, Chip.H_MURAL_M_T, Chip.H_MURAL_R_B,
				Chip.H_MURAL_R_M, Chip.H_MURAL_R_T, Chip.H_PLAIN, 
		};
		menu = new JMenu("Floors");
		tile.add(menu);
		for (Chip c : floors) {
			item = new JRadioButtonMenuItem(c.toString(), new ImageIcon(images[c.ordinal()]));
			item.addActionListener(this);
			menu.add(item);
			group.add(item);
		}
		waters = new Chip[] {Chip.S_WATER, Chip.S_WATER_EDGE};
		menu = new JMenu("Waters");
		tile.add(menu);
		for (Chip c : waters) {
			item = new JRadioButtonMenuItem(c.toString(), new ImageIcon(images[c.ordinal()]));
			item.addActionListener(this);
			menu.add(item);
			group.add(item);
		}
		walls = new Chip[] {
				Chip.B_WALL_B, Chip.B_WALL_T, Chip.S_WALL_B, Chip.S_WALL_T, Chip.H_WALL_B,
				Chip.H_WALL_T, Chip.D_WALL_B, Chip.D_WALL_T, Chip.D_SUPPORT_B, Chip.D_SUPPORT_T,
				Chip.H_WINDOW_L_B, Chip.H_WINDOW_L_T, Chip.H_WINDOW_M_B, Chip.H_WINDOW_M_T,
				Chip.H_WINDOW_R_B, Chip.H_WINDOW_R_T, Chip.S_SPLIT_L_B, Chip.S_SPLIT_L_T,
				Chip.S_SPLIT_R_B, Chip.S_SPLIT_R_T
		};
		menu = new JMenu("Walls");
		tile.add(menu);
		for (Chip c : walls) {
			item = new JRadioButtonMenuItem(c.toString(), new ImageIcon(images[c.ordinal()]));
			item.addActionListener(this);
			menu.add(item);
			group.add(item);
		}
		tile.setEnabled(false);
		bar.add(tile);
		
		// "Features" menu
		feature = new JMenu("Features");
		
		menu = new JMenu("Stairwells");
		// Feature item labels are not chip names, so selectedChip() gives Chip.NULL for them and
		// selectedFeature() turns the label into a feature object.
		item = new JRadioButtonMenuItem("Stairwell Up", new ImageIcon(images[Chip.USTAIR.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Stairwell Down", new ImageIcon(images[Chip.DSTAIR.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		feature.add(menu);
		
		menu = new JMenu("Traps");
		item = new JRadioButtonMenuItem("Spikes Trap", new ImageIcon(images[Chip.TP_SPIKES.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Acid Trap", new ImageIcon(images[Chip.TP_ACID.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Pitfall Trap", new ImageIcon(images[Chip.TP_PITFALL.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		feature.add(menu);
		
		menu = new JMenu("Features");
		item = new JRadioButtonMenuItem("Fountain", new ImageIcon(images[Chip.FOUNTAIN.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		feature.add(menu);
		group.add(item);
		item = new JRadioButtonMenuItem("Blood Fountain", new ImageIcon(images[Chip.FOUNTAIN_BLOOD.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		feature.add(menu);
		group.add(item);
		item = new JRadioButtonMenuItem("Gate", new ImageIcon(images[Chip.GATE.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		feature.add(menu);
		group.add(item);
		item = new JRadioButtonMenuItem("Laser Combine", new ImageIcon(images[Chip.AMMO_LASER3.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		feature.add(menu);
		group.add(item);
		
		// Erase yields Chip.NULL and no feature, so in paintChip it only removes whatever feature
		// is on the cell.
		item = new JRadioButtonMenuItem("Erase");
		item.addActionListener(this);
		feature.add(item);
		group.add(item);
		
		feature.setEnabled(false);
		bar.add(feature);
		
		// set up the popup menu
		popup = new JPopupMenu();
		
		// The popup labels are filled in by rightclickHandler each time the popup opens, so they
		// name the current selection.
		set = new JMenuItem();
		set.addActionListener(this);
		popup.add(set);
		
		dump = new JMenuItem();
		dump.addActionListener(this);
		popup.add(dump);
		
		setJMenuBar(bar);
		
		pack();
		setVisible(true);
	}
	
	/**
	 * Loops forever repainting the frame, so the thread that calls it never returns.
	 */
	public void run() {
		while (true) {
			// repaints only every 30 milliseconds
			repaint();
			try {
				// A 30 ms pause gives at most about 33 repaint requests per second.
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
			// The current thread is raised to maximum priority on every pass of the loop.
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
		}
	}

	/////////////////////////////
	// MOUSELISTENER INTERFACE //
	/////////////////////////////
	
	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Whether press or release is the popup trigger differs by platform, so both events go to
		// rightclickHandler, which ignores the one that is not.
		rightclickHandler(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		rightclickHandler(e);
		// A right-button release is skipped inside clickHandler (on some systems only the press is
		// the popup trigger), so a right-click never also paints.
		clickHandler(e);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		dragHandler(e);
	}

	@Override
	public void mouseMoved(MouseEvent e) {
	}

	////////////////////////////////////
	// ACTIONLISTENER INTERFACE STUFF //
	////////////////////////////////////
	
	@Override
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		// The label checks are separate ifs, not an else chain; only one label can match a given
		// command.
		if (cmd.equals("Quit")) {
			quit();
		}
		if (cmd.equals("About")) {
			about();
		}
		if (cmd.equals("New Map")) {
			newMap();
		}
		if (cmd.equals("Close Map")) {
			closeMap();
		}
		if (cmd.equals("Save Map")) {
			saveMap();
		}
		if (cmd.equals("Save Map As")) {
			saveMapAs();
		}
		if (cmd.equals("Open Map")) {
			open();
		}
		if (cmd.equals("Export Map")) {
			export();
		}
		// The popup items have changing labels, so they are recognised by source instead of by
		// command.
		if (e.getSource() == set) {
			paintChip(storedX, storedY);
		}
		if (e.getSource() == dump) {
			dumpChip(storedX, storedY);
		}
		// Every action, including a plain palette selection, refreshes which items are usable, so
		// the menus follow mapOpen after new, open or close.
		save.setEnabled(mapOpen);
		saveAs.setEnabled(mapOpen);
		close.setEnabled(mapOpen);
		tile.setEnabled(mapOpen);
		export.setEnabled(mapOpen);
		feature.setEnabled(mapOpen);
		// Fill is offered only while a real tile chip is selected; a feature, Erase or no
		// selection makes it unusable.
		dump.setEnabled(selectedChip() != Chip.NULL && selectedChip() != null);
	}

	/**
	 * Handles what happens when the left mouse button is released.
	 * @param e		The event
	 */
	private void clickHandler(MouseEvent e) {
		// Paints the selected chip or feature at the release point for any button except the right
		// one.
		if (!mapOpen) return;
		// A release that is the popup trigger is also skipped.
		if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) return;
		int x = e.getX();
		int y = e.getY();
		paintChip(x, y);
	}
	
	/**
	 * Handles what happens when the right mouse button is pressed.
	 * @param e		The event
	 */
	private void rightclickHandler(MouseEvent e) {
		if (!mapOpen) return;
		// Events that are not the popup trigger are ignored, so this is safe to call on both press
		// and release.
		if (!e.isPopupTrigger()) return;
		set.setText("Set to " + selectedString());
		dump.setText("Fill with " + selectedString());
		// The pixel point is stored because the chosen popup item acts later, in actionPerformed.
		storedX = e.getX();
		storedY = e.getY();
		popup.show(this, e.getX(), e.getY());
	}
	
	/**
	 * Handles what happens when the mouse is dragged while the left mouse
	 * button is held down.
	 * @param e		The event
	 */
	private void dragHandler(MouseEvent e) {
		// Drag painting covers tiles only: feature and Erase selections give Chip.NULL and stop
		// here, while no selection at all is stopped in paintChip.
		if (e.isPopupTrigger()) return;
		// selectedChip() is called again inside paintChip, so the group is scanned twice per drag
		// event.
		if (selectedChip() == Chip.NULL) return;
		paintChip(e.getX(), e.getY());
	}
	
	private void newMap() {
		// If closing was cancelled, or a chosen Save wrote nothing, the old map is still open and
		// stays untouched.
		closeMap();
		if (mapOpen) return;
		chip = new Chip[GHEIGHT][GWIDTH];
		for (int x=0; x < GWIDTH; x++) {
			for (int y=0; y < GHEIGHT; y++) {
				// A new map starts as all B_CEILING with no features and no file.
				chip[y][x] = Chip.B_CEILING;
			}
		}
		// Marked unsaved so that closing a fresh map asks first, and the first save goes to the
		// Save As chooser because file is null.
		saved = false;
		mapOpen = true;
		mapArea.repaint();
	}
	
	private void closeMap() {
		if (!mapOpen) return;
		if (!saved) {
			Object[] options = {"Save", "Don't Save", "Cancel"};
			// showOptionDialog returns the index of the pressed button: 0 Save, 1 Don't Save, 2
			// Cancel.
			int choice = JOptionPane.showOptionDialog(this, "Map \"" + file + "\" unsaved changes.",
					"Really close map?", JOptionPane.YES_NO_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			// Choosing "Cancel", or a "Save" that saved nothing, returns before any state is
			// cleared, and callers check mapOpen to detect this.
			switch (choice) {
			// saveMap() may open a chooser that the user cancels; saved then stays false and the
			// map remains open.
			case 0:
				saveMap();
				if (!saved) return;
				break;
			// Any other result, including Don't Save, falls through and discards the map.
			case 2:
				return;
			}
		}
		// Clearing resets everything a map owns, so a later new or open starts from nothing.
		file = null;
		chip = null;
		features = new Vector<FeatureLoc>();
		stairUp = null;
		stairDown = null;
		mapOpen = false;
	}
	
	private void saveMap() {
		if (!mapOpen) return;
		// If no file selected, have the user select one
		if (file == null) {
			// saveMapAs() sets file and calls back into saveMap(), which then takes the writing
			// branch.
			saveMapAs();
		} else {	
			// Write out all the data
			try {
				// The layout written here is exactly what open() expects: GHEIGHT lines of GWIDTH
				// characters, then the feature lines.
				FileWriter writer = new FileWriter(file, StandardCharsets.UTF_8);
				for (int y=0; y < GHEIGHT; y++) {
					for (int x=0; x < GWIDTH; x++) {
						// Each cell becomes one character whose code is the chip's ordinal; for
						// example a chip with ordinal 5 is written as char 5.
						writer.write(chipToChar(chip[y][x]));
					}
					// The newline ends a row; open() counts these to know when the grid ends and
					// the feature lines start.
					writer.write("\n");
				}
				for (int i=0; i < features.size(); i++) {
					FeatureLoc fl = features.get(i);
					String name;
					// Traps are written under trapName() and other features under getName();
					// loadFrom() matches these strings on reload and drops any name it does not
					// list.
					if (fl.feature instanceof Trap) {
						Trap t = (Trap)fl.feature;
						name = t.trapName();
					} else {
						name = fl.feature.getName();
					}
					// One line per feature, such as a gate at cell (3, 5) written as its name
					// followed by ",3,5".
					writer.write(name + "," + fl.loc.x + "," + fl.loc.y + "\n");
				}
				writer.close();
				// Only reached after every write and the close succeed; on an IOException saved
				// stays false and the error dialog is shown.
				saved = true;
			} catch (IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(this, "Map \"" + file + "\" was not saved: "
						+ e.getMessage(), "Save failed", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	private void saveMapAs() {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(filter);
		// Only an approved choice saves; a cancel leaves file and saved as they were.
		switch (chooser.showSaveDialog(this)) {
		case JFileChooser.APPROVE_OPTION:
			file = chooser.getSelectedFile();
			// The suffix is added only when the name has no dot at all, so "level1" becomes
			// "level1.shmap" while "level.v2" is kept as typed.
			if (!file.getName().contains(".")) {
				file = new File(file.getAbsolutePath() + ".shmap");
			}
			saveMap();
			break;
		}
	}
	
	private void quit() {
		// closeMap() may leave the map open when the user cancels, and then the second check keeps
		// the program running.
		if (mapOpen) closeMap();
		if (!mapOpen) System.exit(0);
	}
	
	private void about() {
		JOptionPane.showConfirmDialog(this, "Spelunker Hardcore Level Editor\n"
			+ "Version 2.00 by tile_smith\ntile_smith@leveltools.example",
			"About SHEditor", JOptionPane.DEFAULT_OPTION);
	}
	
	/**
	 * Opens a map from TXT. I actually used the java.util.Scanner class.
	 */
	private void open() {
		// An open map has to close first; a cancel there ends the open.
		if (mapOpen) {
			closeMap();
			if (mapOpen) return;
		}
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(filter);
		switch (chooser.showOpenDialog(this)) {
		case JFileChooser.APPROVE_OPTION:
			file = chooser.getSelectedFile();
			try {
				FileReader reader = new FileReader(file, StandardCharsets.UTF_8);
				int row = 0;
				int col = 0;
				// A fresh grid is filled as characters arrive; cells that no character reaches
				// stay null.
				chip = new Chip[GHEIGHT][GWIDTH];
				while (true) {
					int read = reader.read();
					if (read == -1) break;
					// FileReader.read() returns a single UTF-16 unit, so this char has the same
					// value as read.
					char c = Character.toChars(read)[0];
					// col counts lines and is the first grid index, while row counts characters
					// within the line.
					if (c == '\n') {
						col++;
						row = 0;
					} else {
						chip[col][row] = charToChip(read);
						row++;
					}
					// Stopping right after the GHEIGHT-th newline leaves the reader at the first
					// feature line; for a 28-row map that is the 28th newline.
					if (col == GHEIGHT) break;
				}
				// The map counts as open once the grid is read, so an error while reading feature
				// lines keeps the grid and its file.
				mapOpen = true;
				mapArea.repaint();
				Scanner sc = new Scanner(reader);
				// Splitting on commas and newlines turns each "name,x,y" line into three tokens.
				sc.useDelimiter(",|\n");
				while (sc.hasNext()) {
					// The arguments are evaluated left to right, so the name comes first, then x,
					// then y.
					this.loadFrom(sc.next(), sc.nextInt(), sc.nextInt());
				}
				reader.close();
			} catch (Exception e) {
				e.printStackTrace();
				// A file whose tiles could not be read is not the open map's file.
				if (!mapOpen) file = null;
			}
			break;
		}
	}
	
	/**
	 * Exports a map file to readable Java. Generates a MapGenerator Java subclass.
	 */
	private void export() {
		// The stair check uses stairUp and stairDown, which paintChip and loadFrom keep in step
		// with the features list.
		if (stairUp == null || stairDown == null) {			
			Object[] options = {"Continue", "Cancel"};
			int choice = JOptionPane.showOptionDialog(this, "This level does not " +
					"contain a complete set of stairs.", "Warning",
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null,
					options, options[0]);
			// Any result other than "Continue", including closing the dialog, stops the export.
			if (choice != 0) return;
		}
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(jfilter);
		if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			File jfile = chooser.getSelectedFile();
			// The class name is the chosen file name without its ".java" suffix.
			String cname = jfile.getName().replaceFirst("\\.java$", "");
			// The name is cut before the suffix is added, so choosing "Level3" or "Level3.java"
			// both give class Level3 in Level3.java.
			if (!jfile.getName().contains(".")) {
				jfile = new File(jfile.getAbsolutePath() + ".java");
			}
			try {
				FileWriter writer = new FileWriter(jfile);
				writer.write("/**\n * This map automagically generated by SHE\n **/"
						+ "\n\n");
				writer.write("package net.tormelia.sk.maps;\n");
				writer.write("import net.tormelia.sk.*;\n");
				writer.write("import net.tormelia.sk.Tile.Chip;\n");
				writer.write("public class " + cname + 
						" extends MapGenerator {\n");
				writer.write("public " + cname + "(Map m) {\nsuper(m);\n}\n");
				writer.write("public void generate() {\n");
				writer.write("init();\n");
				// The first pass sets each cell's Tile.Type in data[y][x], found by which palette
				// holds the chip.
				for (int x=0; x < GWIDTH; x++) {
					for (int y=0; y < GHEIGHT; y++) {
						Tile.Type t = null;
						// The palettes are checked in order ceiling, water, wall, floor, and the
						// first match wins.
						if (contains(ceilings, chip[y][x])) t = Tile.Type.CEILING;
						else if (contains(waters, chip[y][x])) t = Tile.Type.WATER;
						else if (contains(walls, chip[y][x])) t = Tile.Type.WALL;
						else if (contains(floors, chip[y][x])) t = Tile.Type.FLOOR;
						writer.write("data[" + y + "][" + x + "] = Tile.Type." + t + ";\n");
					}
				}
				// The generated generate() method calls convert() between the type pass and the
				// chip pass, so the exact chips written next replace whatever that call sets.
				writer.write("\nconvert();\n\n");
				for (int x=0; x < GWIDTH; x++) {
					for (int y=0; y < GHEIGHT; y++) {
						// The generated calls address tiles as (x, y), the reverse of the editor's
						// chip[y][x].
						writer.write("map.getTile(" + x + ", "  + y + ")"
								+ ".setChip(Chip." + chip[y][x] + ");\n");
					}
				}
				for (int i=0; i < features.size(); i++) {
					FeatureLoc fl = features.get(i);
					// Features are written as constructor calls on the runtime class's full name,
					// with no arguments.
					if (fl.feature instanceof Trap) {
						writer.write("map.getTile(" + fl.loc.x + "," +
								fl.loc.y + ").setFeature(new " + 
								fl.feature.getClass().getName()+ "());\n");
					} else {
						// Stairs are left out here and are written afterwards through the stair
						// point calls.
						if ( !(fl.feature.getName().equals("up stairs") ||
								fl.feature.getName().equals("down stairs"))){
							writer.write("map.getTile(" + fl.loc.x + "," +
									fl.loc.y + ").setFeature(new " + 
									fl.feature.getClass().getName()+ "());\n");
						}
					}
				}
				// Each stair that is set gets its location recorded on the map and its parts added
				// by the generated code.
				if (stairUp != null) {
					writer.write("Point up = new Point(" + stairUp.x + ", " + 
							stairUp.y + ");\n");
					writer.write("map.setUpStairLoc(up);\n");
					writer.write("addUpStairs(up);\n");
				}
				if (stairDown != null) {
					writer.write("Point down = new Point(" + stairDown.x + ", " + 
							stairDown.y + ");\n");
					writer.write("map.setDownStairLoc(down);\n");
					writer.write("addDownStairs(down);\n");
				}
				writer.write("}\n}");
				writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private void paintChip(int x, int y) {
		// Pixels become cells by flooring the division by 16; for example x = 37 gives 2, and x =
		// -5 gives -1, which the bounds check rejects.
		int cellX = (int)Math.floor((float)x / 16.);
		int cellY = (int)Math.floor((float)y / 16.);
		if (!mapOpen) return;
		// nothing chosen in the menus yet, so there is nothing to place
		if (selectedString() == null) return;
		// A feature or Erase (both give Chip.NULL) first removes any feature already on that cell,
		// so a cell holds at most one feature.
		if (selectedChip() == Chip.NULL) {
			// At most one feature is removed, the first one found at this cell.
			for (int i=0; i < features.size(); i++) {
				Point p = features.get(i).loc;
				if (p.equals(new Point(cellX, cellY))) {
					// Taking a stair away also clears its point, so export sees the stair is gone.
					if (features.get(i).feature instanceof UpStairs) stairUp = null;
					if (features.get(i).feature instanceof DownStairs) stairDown = null;
					features.remove(i);
					break;
				}
			}
			// When Erase is selected there is no feature, so only the removal above happens.
			if (selectedFeature() != null) {
				if (selectedFeature() instanceof Trap == false
						&& selectedFeature().getName().equals("up stairs")) {
					// Only one up stair is kept: any earlier one elsewhere is dropped before the
					// new one is added.
					stairUp = new Point(cellX, cellY);
					for (int i=0; i < features.size(); i++) {
						if (features.get(i).feature.getName().equals("up stairs")) {
							features.remove(i);
							break;
						}
					}
				}
				if (selectedFeature() instanceof Trap == false
						&& selectedFeature().getName().equals("down stairs")) {
					// Down stairs follow the same single-instance rule, with traps skipped before
					// their names are compared.
					stairDown = new Point(cellX, cellY);
					for (int i=0; i < features.size(); i++) {
						if (features.get(i).feature instanceof Trap) continue;
						if (features.get(i).feature.getName().equals("down stairs")) {
							features.remove(i);
							break;
						}
					}
				}
				// selectedFeature() builds a new object on every call, so each placement gets its
				// own feature instance.
				features.add(new FeatureLoc(selectedFeature(), new Point(cellX, cellY)));
			}
		} else {
			// Tile painting outside the grid is ignored; feature placement above does no such
			// check.
			if (cellY < 0 || cellY >= GHEIGHT 
					|| cellX < 0 || cellX >= GWIDTH) return;
			chip[cellY][cellX] = selectedChip();
		}
		// Marks the map unsaved even if nothing changed, for example an Erase on an empty cell.
		saved = false;
	}
	
	/**
	 * Flood-fills from the popup cell, replacing the connected region of the chip found there with
	 * the selected chip.
	 */
	private void dumpChip(int x, int y) {
		if (!mapOpen) return;
		int cellX = (int)Math.floor((float)x / 16.);
		int cellY = (int)Math.floor((float)y / 16.);
		if (cellY < 0 || cellY >= GHEIGHT 
				|| cellX < 0 || cellX >= GWIDTH) return;
		// The start cell's current chip is the one being replaced; the popup item is usable only
		// when a tile chip is selected.
		dump(cellX, cellY, selectedChip(), chip[cellY][cellX]);
		saved = false;
	}
	
	/**
	 * Recursively determines where to place chips on the map
	 * 
	 * @param cellX				The map cell X position of the chip
	 * @param cellY				The map cell Y position of the chip
	 * @param to				The chip being placed
	 * @param from				The chip being replaced
	 */
	private void dump(int cellX, int cellY, Chip to, Chip from) {
		if (cellY < 0 || cellY >= GHEIGHT 
				|| cellX < 0 || cellX >= GWIDTH) return;
		// The to == from check stops endless recursion when filling a region with its own chip,
		// since changed cells would otherwise still match.
		if (chip[cellY][cellX] != from || to == from) return;
		chip[cellY][cellX] = to;
		// Spreads to the four side neighbours only, so diagonal cells join the fill only through a
		// shared side; for example a 3 by 3 block of one chip takes nine calls that write a cell.
		dump(cellX-1, cellY, to, from);
		dump(cellX+1, cellY, to, from);
		dump(cellX, cellY-1, to, from);
		dump(cellX, cellY+1, to, from);
	}
	
	/**
	 * Maps a selected label to a new feature object, or gives null for Erase, tile labels or no
	 * selection.
	 */
	private DungeonFeature selectedFeature() {
		String selection = selectedString();
		DungeonFeature df = null;
		// Traps are built for the DUNGEON tile set whatever the surrounding chips are.
		if (selection.equals("Stairwell Up")) {
			df = new UpStairs();
		}
		if (selection.equals("Stairwell Down")) {
			df = new DownStairs();
		}
		if (selection.equals("Spikes Trap")) {
			df = new SpikeTrap(Tile.Set.DUNGEON);
		}
		if (selection.equals("Acid Trap")) {
			df = new AcidTrap(Tile.Set.DUNGEON);
		}
		if (selection.equals("Pitfall Trap")) {
			df = new PitfallTrap(Tile.Set.DUNGEON);
		}
		if (selection.equals("Fountain")) {
			df = new Fountain();
		}
		if (selection.equals("Gate")) {
			df = new Gate();
		}
		if (selection.equals("Blood Fountain")) {
			df = new BloodFountain();
		}
		if (selection.equals("Laser Combine")) {
			df = new ChargeStation();
		}
		return df;
	}
	
	/**
	 * Finds the currently selected chip from the menu options
	 * @return			The selected chip
	 */
	private Chip selectedChip() {
		// Scans the shared group for its selected button and parses that button's label as a Chip
		// name.
		Chip selection = null;
		Enumeration<AbstractButton> buttons = group.getElements();
		while (buttons.hasMoreElements()) {
			AbstractButton b = buttons.nextElement();
			if (b.isSelected()) {
				try {
					// Tile labels from toString parse back to their chip.
					selection = Chip.valueOf(b.getActionCommand());
				} catch (IllegalArgumentException e) {
					// Labels that are not chip names, that is features and Erase, come back as
					// Chip.NULL.
					return Chip.NULL;
				}
				break;
			}
		}
		// null means no item in the group has been selected yet.
		return selection;
	}
	
	/**
	 * Same scan as selectedChip(), but returns the raw label that the popup text and
	 * selectedFeature() use.
	 */
	private String selectedString() {
		String selection = null;
		Enumeration<AbstractButton> buttons = group.getElements();
		while (buttons.hasMoreElements()) {
			AbstractButton b = buttons.nextElement();
			if (b.isSelected()) {
				selection = b.getActionCommand();
				break;
			}
		}
		return selection;
	}
	
	/**
	 * Loads an object into the feature array
	 * @param item				The name of the object
	 * @param x					The X location
	 * @param y					The Y location
	 */
	private void loadFrom(String item, int x, int y) {
		// Turns one saved "name,x,y" line into a feature at that cell; names not matched here are
		// skipped.
		if (item.equals("acid trap")) {
			features.add(new FeatureLoc(new AcidTrap(Tile.Set.DUNGEON), new Point(x, y)));
		}
		if (item.equals("pitfall")) {
			features.add(new FeatureLoc(new PitfallTrap(Tile.Set.DUNGEON), new Point(x, y)));
		}
		if (item.equals("spikes trap")) {
			features.add(new FeatureLoc(new SpikeTrap(Tile.Set.DUNGEON), new Point(x, y)));
		}
		if (item.equals("stone pool")) {
			features.add(new FeatureLoc(new Fountain(), new Point(x, y)));
		}
		// Loaded stairs also set their stored point, as placing them by hand does, so export and
		// stair replacement see them.
		if (item.equals("up stairs")) {
			features.add(new FeatureLoc(new UpStairs(), new Point(x, y)));
			stairUp = new Point(x,y);
		}
		if (item.equals("down stairs")) {
			features.add(new FeatureLoc(new DownStairs(), new Point(x, y)));
			stairDown = new Point(x,y);
		}
		if (item.equals("gate")) {
			features.add(new FeatureLoc(new Gate(), new Point(x, y)));
		}
		if (item.equals("bloody fountain")) {
			features.add(new FeatureLoc(new BloodFountain(), new Point(x, y)));
		}
		if (item.equals("charge station")) {
			features.add(new FeatureLoc(new ChargeStation(), new Point(x, y)));
		}
		
	}
	
	/**
	 * Linear search for the chip's pair; its result equals the chip's ordinal.
	 */
	private int chipToChar(Chip c) {
		for (int i=0; i < pairs.length; i++) {
			if (pairs[i] == null) System.out.println(c + " was a bad chip?");
			if (pairs[i].chip == c) return pairs[i].c;
		}
		System.out.println(c);
		// 0 is returned when no pair matches, after the chip is printed.
		return 0;
	}
	
	/**
	 * Reverse lookup used by open(); a code with no pair prints it and gives Chip.NULL.
	 */
	private Chip charToChip(int j) {
		for (int i=0; i < pairs.length; i++) {
			if (pairs[i].c == j) return pairs[i].chip;
		}
		System.out.println(j);
		return Chip.NULL;
	}
	
	/**
	 * Determines if a list contains a chip or not
	 * @param chips				The list
	 * @param c					The chip
	 * @return					true if it contains
	 * 							false if it doesn't
	 */
	private boolean contains(Chip[] chips, Chip c) {
		// Enum constants are unique, so comparing with == is enough.
		for (Chip item : chips) {
			if (c == item) return true;
		}
		return false;
	}
	
	///////////////////////
	// INNER DATA CLASSES //
	////////////////////////
	
	protected class CharPair {
		/**
		 * Same value as this pair's index in pairs and as the chip's ordinal.
		 */
		public char c;
		public Chip chip;
		public CharPair(char c, Chip chip) {
			this.c = c;
			this.chip = chip;
		}
	}
	
	protected class FeatureLoc {
		/**
		 * Ties a feature object to the grid cell it sits on.
		 */
		public DungeonFeature feature;
		/**
		 * Cell coordinates, not pixels; drawing multiplies them by 16.
		 */
		public Point loc;
		
		public FeatureLoc(DungeonFeature df, Point p) {
			loc = p;
			feature = df;
		}
	}
}
