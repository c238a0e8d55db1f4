package net.tormelia.gar.misc;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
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
import javax.swing.filechooser.FileFilter;

import net.tormelia.gar.Point;
import net.tormelia.gar.Tile;
import net.tormelia.gar.features.AcidTrap;
import net.tormelia.gar.features.DownStairs;
import net.tormelia.gar.features.DungeonFeature;
import net.tormelia.gar.features.Fountain;
import net.tormelia.gar.features.PitfallTrap;
import net.tormelia.gar.features.SpikeTrap;
import net.tormelia.gar.features.Trap;
import net.tormelia.gar.features.UpStairs;
import net.tormelia.gar.io.GraphicsLoader;
import net.tormelia.gar.io.ImageIconParser;

/**
 * The level editor is an interface for drawing static levels of the
 * dungeon, saving them as map files and exporting them as Java map
 * generators. The level editor is a separate application (it has a main
 * method) and will not intersect with the actual game.
 */
public class LevelEditor extends JFrame implements ActionListener,
		MouseListener, MouseMotionListener {
	// GUI variables
	private static final long serialVersionUID = 1L;
	/**
	 * The panel is sized to the map grid. 40 columns by 26 rows of 16-pixel cells gives 640 by 416
	 * pixels, which must agree with setPreferredSize below.
	 */
	private JPanel mapArea;
	private JMenuItem save, saveAs, close, set, dump, export;
	private JMenu tile, feature;
	private JPopupMenu popup;
	private ButtonGroup group;
	private FileFilter filter;
	private FileFilter jfilter;
	private GraphicsLoader<Image> loader;
	// Niceties / tileset
	private CharPair[] pairs;
	/**
	 * Indexed by Tile.Chip ordinal everywhere, so the enum must have fewer than 100 constants or
	 * drawing and menu icons will fail.
	 */
	private Image[] images;
	/**
	 * Indexed [row][column], that is chip[y][x], with 26 rows and 40 columns. It is null whenever
	 * no map is open.
	 */
	private Tile.Chip[][] chip;
	/**
	 * Features placed on the map, at most one per cell, since painting a feature first removes
	 * whatever occupies that cell.
	 */
	private Vector<FeatureLoc> features;
	/**
	 * Kept in step with the single UpStairs entry in features. Export reads it directly instead of
	 * searching the list.
	 */
	private Point stairUp;
	private Point stairDown;
	// Control variables
	private boolean saved = true, mapOpen = false;
	/**
	 * Pixel position of the right-click that opened the popup, so "Set" and "Fill" act on the
	 * clicked cell rather than on the current mouse position.
	 */
	private int storedX, storedY;
	private File file;
	
	/**
	 * Instantiates a new level editor to make a map.
	 */
	public LevelEditor() {
		super("SHEditor - Golden Age");
		filter = new FileFilter() {
			@Override
			public boolean accept(File f) {
				if (f.isDirectory()) return true;
				String name = f.getName();
				return name.endsWith(".shmap");
			}
			@Override
			public String getDescription() { return "SHE Map files (*.shmap)"; }
		};
		jfilter = new FileFilter() {
			@Override
			public boolean accept(File f) {
				if (f.isDirectory()) return true;
				String name = f.getName();
				return name.endsWith(".java");
			}
			@Override
			public String getDescription() { return "Java source files (*.java)"; }
		};
		loader = new GraphicsLoader<Image>(new ImageIconParser(), "resource/");
		images = new Image[100];
		loader.loadTiles(images);
		features = new Vector<FeatureLoc>();
		
		// Map file alphabet. chipToChar and charToChip scan this table in order, so each character
		// and each chip must appear at most once or saving and loading will disagree.
		pairs = new CharPair[21];
		pairs[0] = new CharPair('#', Tile.Chip.STONESQ);
		pairs[1] = new CharPair('+', Tile.Chip.STONESQ_2);
		pairs[2] = new CharPair('.', Tile.Chip.TILE);
		pairs[3] = new CharPair(',', Tile.Chip.DIRT);
		pairs[4] = new CharPair('I', Tile.Chip.WOOD_BRIDGE);
		pairs[5] = new CharPair('W', Tile.Chip.BWALL_T);
		pairs[6] = new CharPair('w', Tile.Chip.BWALL_B);
		pairs[7] = new CharPair('-', Tile.Chip.WATER_T);
		pairs[8] = new CharPair('=', Tile.Chip.WATER_B);
		pairs[9] = new CharPair('B', Tile.Chip.BAN_BLUE_T);
		pairs[10] = new CharPair('b', Tile.Chip.BAN_BLUE_B);
		pairs[11] = new CharPair('C', Tile.Chip.SARC_T);
		pairs[12] = new CharPair('c', Tile.Chip.SARC_B);
		pairs[13] = new CharPair('S', Tile.Chip.SGLASS_T);
		pairs[14] = new CharPair('s', Tile.Chip.SGLASS_B);
		pairs[15] = new CharPair('D', Tile.Chip.DRAGON_T);
		pairs[16] = new CharPair('d', Tile.Chip.DRAGON_B);
		pairs[17] = new CharPair('R', Tile.Chip.BAN_RED_T);
		pairs[18] = new CharPair('r', Tile.Chip.BAN_RED_B);
		pairs[19] = new CharPair('P', Tile.Chip.PIPE_T);
		pairs[20] = new CharPair('p', Tile.Chip.PIPE_B);
	}
	
	/**
	 * Creates and starts a new level editor application.
	 * @param args Irrelevant.
	 */
	public static void main(String[] args) {
		LevelEditor le = new LevelEditor();
		le.launchGUI();
	}
	
	/**
	 * Starts the GUI.
	 */
	public void launchGUI() {
		// Create a GUI
		try {
	        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	    }
		// The close button quits as the Quit item does, so unsaved changes are asked about first.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) { quit(); }
		});
		mapArea = new JPanel() {
			private static final long serialVersionUID = 1L;
			@Override
			public void paintComponent(Graphics g) {
				if (mapOpen) {
					super.paintComponent(g);
					for (int x = 0; x < 40; x++) {
						for (int y = 0; y < 26; y++) {
							// Cells are drawn at (x*16, y*16). The array is indexed row first.
							g.drawImage(images[chip[y][x].ordinal()], x*16,
									y*16, this);
						}
					}
					for (int i = 0; i < features.size(); i++) {
						FeatureLoc fl = features.get(i);
						g.drawImage(images[fl.feature.
						                   getChip().ordinal()],
								fl.loc.x*16, fl.loc.y*16, this);
						// Stairs span several cells. Up stairs draw two extra pieces below their
						// cell and down stairs draw one above, so a stair placed on the bottom or
						// top edge draws partly off the map.
						if (!(fl.feature instanceof Trap)) {
							if (fl.feature.getName().equals("up stairs")) {
								g.drawImage(images[Tile.Chip.USTAIR_P1.ordinal()],
										fl.loc.x*16, (fl.loc.y+1)*16, this);								
								g.drawImage(images[Tile.Chip.USTAIR_P2.ordinal()],
										fl.loc.x*16, (fl.loc.y+2)*16, this);								
							}
							if (fl.feature.getName().equals("down stairs")) {
								g.drawImage(images[Tile.Chip.DSTAIR_P.ordinal()],
										fl.loc.x*16, (fl.loc.y-1)*16, this);
							}
						}
					}
					repaint();
				}
				else {
					super.paintComponent(g);
					g.drawString("Create or load a map to begin", 32, 32);
				}
			}
		};
		setContentPane(mapArea);
		mapArea.addMouseListener(this);
		mapArea.addMouseMotionListener(this);
		mapArea.setPreferredSize(new Dimension(640, 416));
		// Menu business. Oof, a long one.
		JMenuBar bar = new JMenuBar();
		// Tiles, features and Erase all share this one group, so exactly one tool is active at a
		// time. selectedChip and selectedFeature both decode the selected button's text.
		group = new ButtonGroup();
		JMenu menu = new JMenu("SHEditor");
		JMenuItem item = new JMenuItem("About");
		item.addActionListener(this);
		menu.add(item);
		item = new JMenuItem("Quit");
		item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.
				CTRL_MASK));
		item.setMnemonic(KeyEvent.VK_Q);
		item.addActionListener(this);
		menu.add(item);
		bar.add(menu);
		menu = new JMenu("File");
		item = new JMenuItem("New Map");
		item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.
				CTRL_MASK));
		item.setMnemonic(KeyEvent.VK_N);
		item.addActionListener(this);
		menu.add(item);
		save = new JMenuItem("Save Map");
		save.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.
				CTRL_MASK));
		save.setMnemonic(KeyEvent.VK_S);
		save.addActionListener(this);
		save.setEnabled(false);
		menu.add(save);
		saveAs = new JMenuItem("Save Map As");
		saveAs.addActionListener(this);
		saveAs.setEnabled(false);
		menu.add(saveAs);
		item = new JMenuItem("Open Map");
		item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.
				CTRL_MASK));
		item.setMnemonic(KeyEvent.VK_O);
		item.addActionListener(this);
		menu.add(item);
		close = new JMenuItem("Close Map");
		close.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.
				CTRL_MASK));
		close.setMnemonic(KeyEvent.VK_C);
		close.addActionListener(this);
		close.setEnabled(false);
		menu.add(close);
		export = new JMenuItem("Export Map");
		export.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.
				CTRL_MASK));
		export.setMnemonic(KeyEvent.VK_E);
		export.addActionListener(this);
		export.setEnabled(false);
		menu.add(export);
		bar.add(menu);
		tile = new JMenu("Tile");
		menu = new JMenu("Ceilings");
		item = new JRadioButtonMenuItem("Stone Square",
				new ImageIcon(images[Tile.Chip.STONESQ.ordinal()]));
		menu.add(item);
		group.add(item);
		// Selecting an item at startup means selectedString has a selection from the first click.
		item.setSelected(true);
		item.addActionListener(this);
		item = new JRadioButtonMenuItem("Cracked Square",
				new ImageIcon(images[Tile.Chip.STONESQ_2.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		tile.add(menu);
		menu = new JMenu("Floors");
		item = new JRadioButtonMenuItem("Tiles",
				new ImageIcon(images[Tile.Chip.TILE.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Dirt",
				new ImageIcon(images[Tile.Chip.DIRT.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Wooden Bridge",
				new ImageIcon(images[Tile.Chip.WOOD_BRIDGE.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		tile.add(menu);
		menu = new JMenu("Walls");
		item = new JRadioButtonMenuItem("Stone Brick Top", 
				new ImageIcon(images[Tile.Chip.BWALL_T.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Stone Brick Bottom",
				new ImageIcon(images[Tile.Chip.BWALL_B.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Banner Red Top", 
				new ImageIcon(images[Tile.Chip.BAN_RED_T.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Banner Red Bottom",
				new ImageIcon(images[Tile.Chip.BAN_RED_B.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Banner Blue Top", 
				new ImageIcon(images[Tile.Chip.BAN_BLUE_T.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Banner Blue Bottom",
				new ImageIcon(images[Tile.Chip.BAN_BLUE_B.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Stone Carving Top", 
				new ImageIcon(images[Tile.Chip.SARC_T.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Stone Carving Bottom",
				new ImageIcon(images[Tile.Chip.SARC_B.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Dragon Carving Top", 
				new ImageIcon(images[Tile.Chip.DRAGON_T.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Dragon Carving Bottom",
				new ImageIcon(images[Tile.Chip.DRAGON_B.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Stained Glass Top", 
				new ImageIcon(images[Tile.Chip.SGLASS_T.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Stained Glass Bottom",
				new ImageIcon(images[Tile.Chip.SGLASS_B.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Pipe Top", 
				new ImageIcon(images[Tile.Chip.PIPE_T.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Pipe Bottom",
				new ImageIcon(images[Tile.Chip.PIPE_B.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		tile.add(menu);
		menu = new JMenu("Barriers");
		item = new JRadioButtonMenuItem("Water",
				new ImageIcon(images[Tile.Chip.WATER_B.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Upper Row Water",
				new ImageIcon(images[Tile.Chip.WATER_T.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		tile.add(menu);
		tile.setEnabled(false);
		bar.add(tile);
		feature = new JMenu("Features");
		menu = new JMenu("Stairwells");
		item = new JRadioButtonMenuItem("Stairwell Up",
				new ImageIcon(images[Tile.Chip.USTAIR.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Stairwell Down",
				new ImageIcon(images[Tile.Chip.DSTAIR.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		feature.add(menu);
		menu = new JMenu("Traps");
		item = new JRadioButtonMenuItem("Spikes Trap",
				new ImageIcon(images[Tile.Chip.TP_SPIKES.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Acid Trap",
				new ImageIcon(images[Tile.Chip.TP_ACID.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Pitfall Trap",
				new ImageIcon(images[Tile.Chip.TP_PITFALL.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		group.add(item);
		feature.add(menu);
		menu = new JMenu("Features");
		item = new JRadioButtonMenuItem("Fountain",
				new ImageIcon(images[Tile.Chip.FOUNTAIN.ordinal()]));
		item.addActionListener(this);
		menu.add(item);
		feature.add(menu);
		group.add(item);
		// Erase maps to neither a chip nor a feature. In paintChip it only removes the feature
		// under the cursor.
		item = new JRadioButtonMenuItem("Erase");
		item.addActionListener(this);
		feature.add(item);
		group.add(item);
		feature.setEnabled(false);
		bar.add(feature);
		popup = new JPopupMenu();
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
	 * The game loop for a game. Controls rendering.
	 */
	public void run() {
		while(true) {
			// First, update the display
			this.repaint();
			
			// Try to give up some CPU cycles
			try {
				Thread.sleep(30);
			}
			catch(InterruptedException e) {
				// do nothing
			}
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
		}
	}
	
	@Override
	public void mouseClicked(MouseEvent e) { }

	@Override
	public void mouseEntered(MouseEvent e) { }

	@Override
	public void mouseExited(MouseEvent e) { }

	/**
	 * Which event is the popup trigger varies by platform, so it is checked on both press and
	 * release.
	 */
	@Override
	public void mousePressed(MouseEvent e) { rightclickHandler(e); }

	/**
	 * On release the popup check runs first. clickHandler then ignores popup triggers and the
	 * right button (on some systems only the press is the trigger), so a right-click never paints.
	 */
	@Override
	public void mouseReleased(MouseEvent e) { rightclickHandler(e); clickHandler(e); }

	@Override
	public void mouseDragged(MouseEvent e) { dragHandler(e); }

	@Override
	public void mouseMoved(MouseEvent e) { }

	@Override
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		if (cmd.equals("Quit")) { quit(); }
		if (cmd.equals("About")) { about(); }
		if (cmd.equals("New Map")) { newMap(); }
		if (cmd.equals("Close Map")) { closeMap(); }
		if (cmd.equals("Save Map")) { saveMap(); }
		if (cmd.equals("Save Map As")) { saveMapAs(); }
		if (cmd.equals("Open Map")) { open(); }
		if (cmd.equals("Export Map")) { export(); }
		if (e.getSource() == set) { paintChip(storedX, storedY); }
		if (e.getSource() == dump) { dumpChip(storedX, storedY); }
		// Menu state is refreshed after every action, because any of them may have opened or
		// closed a map.
		save.setEnabled(mapOpen);
		saveAs.setEnabled(mapOpen);
		close.setEnabled(mapOpen);
		tile.setEnabled(mapOpen);
		export.setEnabled(mapOpen);
		feature.setEnabled(mapOpen);
		// Flood fill only makes sense for a tile, so it is disabled while a feature or Erase is
		// selected.
		dump.setEnabled(selectedChip() != Tile.Chip.NULL);
	}
	
	/**
	 * Handles left clicks on the map to draw tiles.
	 * @param e The mouse event passed to this click.
	 */
	private void clickHandler(MouseEvent e) {
		if (!mapOpen) { return; }
		if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) { return; }
		int x = e.getX();
		int y = e.getY();
		paintChip(x, y);
	}
	
	/**
	 * Handles right clicks to open a context menu.
	 * @param e The event passed in.
	 */
	private void rightclickHandler(MouseEvent e) {
		if (!mapOpen) { return; }
		if (!e.isPopupTrigger()) { return; }
		set.setText("Set to "+selectedString());
		dump.setText("Fill with "+selectedString());
		storedX = e.getX();
		storedY = e.getY();
		popup.show(this, e.getX(), e.getY());
	}
	
	/**
	 * Handles dragging with the left mouse button.
	 * @param e The mouse event.
	 */
	private void dragHandler(MouseEvent e) {
		// Drags in feature mode are ignored so that dragging does not stack features. Drags only
		// paint tiles.
		if (e.isPopupTrigger()) { return; }
		if (selectedChip() == Tile.Chip.NULL) { return; }
		paintChip(e.getX(), e.getY());
	}
	
	/**
	 * Creates a new map filled with stone squares.
	 */
	private void newMap() {
		// Close current map first
		closeMap();
		// closeMap leaves the map open when the user cancels the save prompt. In that case the
		// current map is kept.
		if (mapOpen) { return; } // it failed
		chip = new Tile.Chip[26][40];
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 26; y++) {
				chip[y][x] = Tile.Chip.STONESQ;
			}
		}
		saved = false;
		mapOpen = true;
		mapArea.repaint();
	}
	
	/**
	 * Closes a map, unloading all created resources.
	 */
	private void closeMap() {
		if (!mapOpen) { return; }
		// Any choice other than Cancel goes on to discard the map. "Save" writes first, and keeps
		// the map open when nothing was saved; "Don't Save" or closing the dialog simply drops the
		// changes.
		if (!saved) {
			Object[] options = { "Save", "Don't Save", "Cancel" };
			int choice = JOptionPane.showOptionDialog(this, "Map \""+file+
							"\" unsaved changes.", "Really close map?",
							JOptionPane.YES_NO_CANCEL_OPTION,
							JOptionPane.QUESTION_MESSAGE, null,
							options, options[0]);
			switch(choice) {
			case JOptionPane.YES_OPTION:
				saveMap();
				if (!saved) { return; }
				break;
			case JOptionPane.CANCEL_OPTION:
				return;
			}
		}
		file = null;
		chip = null;
		features = new Vector<FeatureLoc>();
		stairUp = null;
		stairDown = null;
		mapOpen = false;
	}
	
	/**
	 * Saves the current map.
	 */
	private void saveMap() {
		// File format: 26 lines of 40 tile characters, then one "name,x,y" line per feature.
		// open() relies on exactly this layout.
		if (!mapOpen) { return; }
		if (file == null) { saveMapAs(); }
		else {
			try {
				// We always have a valid file here.
				FileWriter writer = new FileWriter(file);
				for (int y = 0; y < 26; y++) {
					for (int x = 0; x < 40; x++) {
						writer.write(chipToChar(chip[y][x]));
					}
					writer.write("\n");
				}
				for (int i = 0; i < features.size(); i++) {
					FeatureLoc fl = features.get(i);
					String name;
					// Traps are written under trapName() and other features under getName(). These
					// strings must match the names that loadFrom recognises, or the feature is
					// silently dropped on reload.
					if (fl.feature instanceof Trap) {
						Trap t = (Trap) fl.feature;
						name = t.trapName();
					}
					else {
						name = fl.feature.getName();
					}
					writer.write(name+","+fl.loc.x+","+fl.loc.y+"\n");
				}
				writer.close();
				saved = true;
			} catch (IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(this, "Map \""+file+"\" was not saved: "+
						e.getMessage(), "Save failed", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	/**
	 * Saves the current map to a new non-garanteed to exist file, making
	 * that file afterwards.
	 */
	private void saveMapAs() {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(filter);
		switch (chooser.showSaveDialog(this)) {
		case JFileChooser.APPROVE_OPTION:
			// Saved a good one.
			file = chooser.getSelectedFile();
			// An extension is added only when the name has no dot at all, so "level.v2" is saved
			// as is.
			if (!file.getName().contains(".")) {
				// Give it the .shmap extention automagically.
				file = new File(file.getAbsolutePath()+".shmap");
			}
			// Save the file!
			saveMap();
			break;
		case JFileChooser.CANCEL_OPTION:
			// Nothin' to do
			break;
		}
	}
	
	/**
	 * Quits the app.
	 */
	private void quit() {
		if (mapOpen) { closeMap(); }
		// Exits only if closeMap actually closed the map. Cancelling the save prompt keeps the
		// editor running.
		if (!mapOpen) { System.exit(0); }
	}
	
	/**
	 * Shows the about dialog.
	 */
	private void about() {
		JOptionPane.showConfirmDialog(this, "Spelunker Hardcore Level Editor\n"+
				"Version 0.9 by map_maker\nmap_maker@mapmaker.example",
				"About SHEditor", JOptionPane.DEFAULT_OPTION);
	}
	
	/**
	 * Opens a map.
	 */
	private void open() {
		if (mapOpen) {
			closeMap();
			if (mapOpen) { return; }
		}
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(filter);
		switch (chooser.showOpenDialog(this)) {
		case JFileChooser.APPROVE_OPTION:
			// Try to load a chunk
			file = chooser.getSelectedFile();
			try {
				FileReader reader = new FileReader(file);
				//
				// Block A: map loading.
				//
				int row = 0, col = 0;
				// In this loop "col" counts lines (the row index) and "row" counts characters
				// within a line. That is why chip[col][row] matches the chip[y][x] layout.
				chip = new Tile.Chip[26][40];
				while (true) {
					int read = reader.read();
					if (read == -1) { break; }
					char c = Character.toChars(read)[0];
					if (c == '\n') {
						col++;
						row = 0;
					}
					else {
						chip[col][row] = charToChip(c);
						row++;
					}
					// Reading stops after the 26th newline, leaving the reader at the first
					// feature line for the Scanner below. Characters past column 40 or a missing
					// newline will overrun the array.
					if (col==26) { break; }
				}
				mapOpen = true;
				mapArea.repaint();
				//
				// Block b: feature loading
				//
				Scanner sc = new Scanner(reader);
				// Each feature line is split on commas and newlines into a name token followed by
				// two integer tokens. A malformed line throws, and the exception is caught below,
				// leaving the features loaded so far in place.
				sc.useDelimiter(",|\n");
				while (sc.hasNext()) {
					loadFrom(sc.next(), sc.nextInt(), sc.nextInt());
				}
				reader.close();
			} catch (Exception e) {
				e.printStackTrace();
				// A file whose tiles could not be read is not the open map's file.
				if (!mapOpen) { file = null; }
			} 
			break;
		case JFileChooser.CANCEL_OPTION:
			break;
		}		
	}
	
	/**
	 * Exports the thing to a file for the java made dungeon map.
	 */
	private void export() {
		// Either stair point may still be null here, and only the user's choice decides whether
		// export proceeds.
		if ((stairUp == null) || (stairDown == null)) {
			Object[] options = { "Continue", "Cancel" };
			if (JOptionPane.showOptionDialog(this,
					"This level does not contain a complete set of stairs.",
					"Warning", JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE, null,
					options, options[0]) != JOptionPane.YES_OPTION) {
				return;
			}
		}
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(jfilter);
		if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			File jfile = chooser.getSelectedFile();
			// The class name is the file name without its ".java" suffix, taken before ".java" is
			// appended, so "Level3" and "Level3.java" both give the class Level3.
			String cname = jfile.getName().replaceFirst("\\.java$", "");
			if (!jfile.getName().contains(".")) {
				jfile = new File(jfile.getAbsolutePath()+".java");
			}
			try {
				FileWriter writer = new FileWriter(jfile);
				writer.write("/**\n * This map automagically generated by SHE\n **/\n");
				writer.write("\n");
				writer.write("package net.tormelia.gar.maps;\n");
				writer.write("import net.tormelia.gar.*;\n");
				writer.write("import net.tormelia.gar.Tile.Chip;\n");
				writer.write("public class "+cname+" extends MapGenerator {\n");
				writer.write("public "+cname+"(Map m) {\nsuper(m);\n}\n");
				writer.write("public void generate() {\n");
				writer.write("init();\n");
				for (int x = 0; x < 40; x++) {
					for (int y = 0; y < 26; y++) {
						// Chips not listed below, such as NULL, leave the type null, which is
						// written literally as "Tile.Type.null".
						Tile.Type type = null;
						switch (chip[y][x]) {
						case BWALL_B:
						case BAN_BLUE_B:
						case BAN_RED_B:
						case SARC_B:
						case SGLASS_B:
						case DRAGON_B:
						case PIPE_B:
						case BWALL_T:
						case BAN_BLUE_T:
						case BAN_RED_T:
						case SARC_T:
						case SGLASS_T:
						case DRAGON_T:
						case PIPE_T:
							type = Tile.Type.WALL;
							break;
						case DIRT:
						case TILE:
						case WOOD_BRIDGE:
							type = Tile.Type.FLOOR;
							break;
						case STONESQ:
						case STONESQ_2:
							type = Tile.Type.CEILING;
							break;
						case WATER_B:
						case WATER_T:
							type = Tile.Type.WATER;
							break;
						default:
							break;
						}
						// The generated map uses the same [y][x] indexing as chip.
						writer.write("data["+y+"]["+x+"] = Tile.Type."+type+";\n");
					}
				}
				// In the generated code, type data is filled in before convert() is called, and
				// chips are set afterwards, so the explicit chips overwrite whatever convert()
				// chose.
				writer.write("\nconvert();\n\n");
				for (int x = 0; x < 40; x++) {
					for (int y = 0; y < 26; y++) {
						writer.write("map.getTile("+x+", "+y+")"+
								".setChip(Chip."+chip[y][x]+");\n");
					}
				}
				for (int i = 0; i < features.size(); i++) {
					FeatureLoc fl = features.get(i);
					// Stairs are left out of this loop and emitted instead from stairUp and
					// stairDown through addUpStairs and addDownStairs below.
					if ((fl.feature instanceof Trap) ||
							(!(fl.feature.getName().equals("up stairs")) &&
							(!(fl.feature.getName().equals("down stairs"))))) {
						writer.write("map.getTile("+fl.loc.x+","+fl.loc.y+").");
						// The fully qualified class name is emitted, so every feature class needs
						// a public no-argument constructor.
						writer.write("setFeature(new " +
								fl.feature.getClass().getName() + "());\n");
					}
				}
				// A stair the user chose to export without is left out.
				if (stairUp != null) {
					writer.write("Point up = new Point("+stairUp.x+", "+stairUp.y+");\n");
					writer.write("map.setUpStairLoc(up);\n");
					writer.write("addUpStairs(up);\n");
				}
				if (stairDown != null) {
					writer.write("Point down = new Point("+stairDown.x+", "+stairDown.y+");\n");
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
	
	/**
	 * Paints the selected chip at a location, or, when no chip is selected,
	 * erases the feature there and places the selected feature.
	 * @param x The global x to paint at (not tile coords)
	 * @param y Global y to paint (not tile coords)
	 */
	private void paintChip(int x, int y) {
		// Uses floor instead of integer division so that a drag left of or above the panel becomes
		// a negative cell and is rejected. For example, x = -5 gives -1, whereas -5/16 would give
		// 0 and paint column 0.
		int cellX = (int) Math.floor(x/16.0);
		int cellY = (int) Math.floor(y/16.0);
		if (!mapOpen) { return; }
		// A NULL chip means a feature or Erase is selected. The cell's existing feature is removed
		// first, which keeps features to one per cell.
		if (selectedChip() == Tile.Chip.NULL) {
			// Feature placement performs no bounds check, unlike tile painting, so features can be
			// placed outside the 40 by 26 grid.
			for (int i = 0; i < features.size(); i++) {
				Point p = features.get(i).loc;
				if (p.equals(new Point(cellX, cellY))) {
					// Taking a stair away also clears its point, so export sees the stair is gone.
					if (features.get(i).feature instanceof UpStairs) { stairUp = null; }
					if (features.get(i).feature instanceof DownStairs) { stairDown = null; }
					features.remove(i);
					break;
				}
			}
			if (selectedFeature() != null) {
				if (!(selectedFeature() instanceof Trap) && (selectedFeature().getName().equals("up stairs"))) {
					stairUp = new Point(cellX, cellY);
					// Only one up-stair may exist, so an older one elsewhere is removed before the
					// new one is added.
					for (int i = 0; i < features.size(); i++) {
						if (features.get(i).feature.getName().equals("up stairs")) {
							features.remove(i);
							break;
						}
					}
				}
				if (!(selectedFeature() instanceof Trap) && (selectedFeature().getName().equals("down stairs"))) {
					stairDown = new Point(cellX, cellY);
					for (int i = 0; i < features.size(); i++) {
						if (!(features.get(i).feature instanceof Trap) && 
								(features.get(i).feature.getName().equals("down stairs"))) {
							features.remove(i);
							break;
						}
					}
				}
				features.add(new FeatureLoc(selectedFeature(), new Point(cellX, cellY)));
			}
		}
		else {
			if (cellY < 0) { return; }
			if (cellY >= 26) { return; }
			if (cellX < 0) { return; }
			if (cellX >= 40) { return; }
			chip[cellY][cellX] = selectedChip();
		}
		saved = false;
	}
	
	/**
	 * Dumps a chip in an area satisfying the recursive clause that it is
	 * the same type as the tile clicked on.
	 * @param x The global x coordinate of the tile clicked.
	 * @param y The global y coordinate of similar ilk.
	 */
	private void dumpChip(int x, int y) {
		if (!mapOpen) { return; }
		int cellX = (int) Math.floor(x/16.0);
		int cellY = (int) Math.floor(y/16.0);
		// Popup coordinates outside the grid are rejected here, before chip is indexed to read the
		// fill's source chip.
		if (cellY < 0) { return; }
		if (cellY >= 26) { return; }
		if (cellX < 0) { return; }
		if (cellX >= 40) { return; }
		dump(cellX, cellY, selectedChip(), chip[cellY][cellX]);
		saved = false;
	}
	
	/**
	 * Four-way recursive flood fill. It replaces every cell connected to the start cell that holds
	 * "from", and stops at the edges or at any cell that no longer equals "from". Recursion depth
	 * can reach the full 1040 cells.
	 */
	private void dump(int cellX, int cellY, Tile.Chip to, Tile.Chip from) {
		if (cellY < 0) { return; }
		if (cellY >= 26) { return; }
		if (cellX < 0) { return; }
		if (cellX >= 40) { return; }
		if (chip[cellY][cellX] != from) { return; }
		chip[cellY][cellX] = to;
		dump(cellX-1, cellY, to, from);
		dump(cellX+1, cellY, to, from);
		dump(cellX, cellY-1, to, from);
		dump(cellX, cellY+1, to, from);
	}
	
	/**
	 * Queries the menu and returns the currently selected tile as a chip type.
	 * @return The chip that should be drawn for the selected chip.
	 */
	private Tile.Chip selectedChip() {
		// Decodes the selected button's label. Any label not listed here, including features and
		// Erase, yields NULL, which callers treat as feature mode.
		String selection = selectedString();
		Tile.Chip c = Tile.Chip.NULL;
		if (selection.equals("Stone Square")) { c = Tile.Chip.STONESQ; }
		if (selection.equals("Cracked Square")) { c = Tile.Chip.STONESQ_2; }
		if (selection.equals("Tiles")) { c = Tile.Chip.TILE; }
		if (selection.equals("Dirt")) { c = Tile.Chip.DIRT; }
		if (selection.equals("Wooden Bridge")) { c = Tile.Chip.WOOD_BRIDGE; }
		if (selection.equals("Stone Brick Top")) { c = Tile.Chip.BWALL_T; }
		if (selection.equals("Stone Brick Bottom")) { c = Tile.Chip.BWALL_B; }
		if (selection.equals("Banner Blue Top")) { c = Tile.Chip.BAN_BLUE_T; }
		if (selection.equals("Banner Blue Bottom")) { c = Tile.Chip.BAN_BLUE_B; }
		if (selection.equals("Banner Red Top")) { c = Tile.Chip.BAN_RED_T; }
		if (selection.equals("Banner Red Bottom")) { c = Tile.Chip.BAN_RED_B; }
		if (selection.equals("Stained Glass Top")) { c = Tile.Chip.SGLASS_T; }
		if (selection.equals("Stained Glass Bottom")) { c = Tile.Chip.SGLASS_B; }
		if (selection.equals("Stone Carving Top")) { c = Tile.Chip.SARC_T; }
		if (selection.equals("Stone Carving Bottom")) { c = Tile.Chip.SARC_B; }
		if (selection.equals("Dragon Carving Top")) { c = Tile.Chip.DRAGON_T; }
		if (selection.equals("Dragon Carving Bottom")) { c = Tile.Chip.DRAGON_B; }
		if (selection.equals("Pipe Top")) { c = Tile.Chip.PIPE_T; }
		if (selection.equals("Pipe Bottom")) { c = Tile.Chip.PIPE_B; }
		if (selection.equals("Water")) { c = Tile.Chip.WATER_B; }
		if (selection.equals("Upper Row Water")) { c = Tile.Chip.WATER_T; }
		return c;
	}
	
	/**
	 * Creates a new instance of the selected feature or trap. Used for
	 * pasting the features into the map space.
	 * @return The new feature, or null if no feature is selected.
	 */
	private DungeonFeature selectedFeature() {
		// A fresh instance is created on every call, so each placed feature is its own object.
		String selection = selectedString();
		DungeonFeature df = null;
		if (selection.equals("Stairwell Up")) { df = new UpStairs(); }
		if (selection.equals("Stairwell Down")) { df = new DownStairs(); }
		if (selection.equals("Spikes Trap")) { df = new SpikeTrap(); }
		if (selection.equals("Acid Trap")) { df = new AcidTrap(); }
		if (selection.equals("Pitfall Trap")) { df = new PitfallTrap(); }
		if (selection.equals("Fountain")) { df = new Fountain(); }
		return df;
	}
	
	/**
	 * Returns the action command of the selected button, which defaults to its label text, or null
	 * if nothing in the group is selected.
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
	 * Creates the feature/trap named in a saved map and adds it at the
	 * given location.
	 * @param item The item to add. CASE SENSITIVE! >,<
	 */
	private void loadFrom(String item, int x, int y) {
		// Keys are the names saveMap writes, which come from trapName() or getName(). The pitfall
		// and fountain keys differ from their menu labels.
		if (item.equals("acid trap")) {
			features.add(new FeatureLoc(new AcidTrap(), new Point(x, y)));
		}
		if (item.equals("pitfall")) {
			features.add(new FeatureLoc(new PitfallTrap(), new Point(x, y)));
		}
		if (item.equals("spikes trap")) {
			features.add(new FeatureLoc(new SpikeTrap(), new Point(x, y)));
		}
		if (item.equals("stone pool")) {
			features.add(new FeatureLoc(new Fountain(), new Point(x, y)));
		}
		if (item.equals("up stairs")) {
			features.add(new FeatureLoc(new UpStairs(), new Point(x, y)));
			stairUp = new Point(x, y);
		}
		if (item.equals("down stairs")) {
			features.add(new FeatureLoc(new DownStairs(), new Point(x, y)));
			stairDown = new Point(x, y);
		}
	}
	
	/**
	 * Translates a chip into the character that represents it in map files.
	 * @param c The chip to translate.
	 * @return The char that represents the Chip.
	 */
	private char chipToChar(Tile.Chip c) {
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].chip == c) { return pairs[i].c; }
		}
		// A chip with no table entry is written as a space. charToChip maps that back to NULL on
		// load.
		System.out.println(c);
		return ' ';
	}
	
	/**
	 * Translates a map file character back into the chip it represents.
	 * @param c The character to translate.
	 * @return The chip that said char represents.
	 */
	private Tile.Chip charToChip(char c) {
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].c == c) { return pairs[i].chip; }
		}
		// Unknown characters, including a carriage return from CRLF line endings, become NULL and
		// still advance the column.
		System.out.println(c);
		return Tile.Chip.NULL;
	}
	
	/**
	 * Connects a chip to that chip's representation in the text files.
	 */
	protected class CharPair {
		public char c;
		public Tile.Chip chip;
		public CharPair(char c, Tile.Chip chip) { this.c = c; this.chip = chip; }
	}
	
	/**
	 * Placing, the features and traps are put into a special class that
	 * stores both it and it's coordinate.
	 */
	protected class FeatureLoc {
		public DungeonFeature feature;
		public Point loc;
		public FeatureLoc(DungeonFeature df, Point p) { loc = p; feature = df; }
	}
}
