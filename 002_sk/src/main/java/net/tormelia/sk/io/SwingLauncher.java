package net.tormelia.sk.io;

import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.html.parser.ParserDelegator;

import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Game;

/**
 * Creates a window that plays the game in a panel.
 */
public class SwingLauncher implements Runnable {

	private static final long serialVersionUID = 1L;

	private AppletIn in;
	private AppletOut out;
	private Game game;
	private JFrame frame;
	private Thread th;
	@SuppressWarnings("unused")
	private ParserDelegator workaround;
	
	/**
	 * Creates a new SwingLauncher
	 */
	public SwingLauncher() {
		workaround = new ParserDelegator();
		frame = new JFrame("Steel Knights");
		String info = "Native look and feel initialization error";
		// Any look-and-feel failure is reported, and startup continues with Swing's default look.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException e) {
			Game.error(new ErrorReport(e, info));
		} catch (InstantiationException e) {
			Game.error(new ErrorReport(e, info));
		} catch (IllegalAccessException e) {
			Game.error(new ErrorReport(e, info));
		} catch (UnsupportedLookAndFeelException e) {
			Game.error(new ErrorReport(e, info));
		}
		GraphicsLoader<Image> loader = new GraphicsLoader<Image>(
				new ImageIconParser(), "resource/");
		out = new SwingOut(frame, loader);
		in = new AppletIn(out);
		out.linkWithIn(in);
		out.loadResources();
		out.addMouseListener(in);
		out.addKeyListener(in);
		out.setFocusable(true);
		game = new Game(in, out, new JavaStringSource());
	}
	
	/** Creates a new GUI and starts the game and paint threads */
	public void launchGUI() {
		// The frame is shown before two threads start: the game loop and this object's repaint
		// loop.
		mainGUI();
		th = new Thread(game);
		th.start();
		th = new Thread(this);
		th.start();
	}
	
	/** Sets up the frame and its menu bar */
	private void mainGUI() {
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(out);
		frame.setJMenuBar(out.initMenu());
		frame.setSize(648, 530);
		frame.setVisible(true);
	}
	
	/**
	 * Entry point for the swing application
	 * @param args Ignored start arguments
	 */
	public static void main(String[] args) {
		SwingLauncher sl = new SwingLauncher();
		sl.launchGUI();
	}

	/** Paint thread */
	public void run() {
		// Repaints about every 30 ms (roughly 33 frames a second) until the process exits.
		// Interrupts are ignored, and the priority is raised on every pass.
		while (true) {
			out.repaint();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
		}
	}
	
}
