package net.tormelia.sk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The level editor's jobs through its own menus and mouse handler: a saved map opens again as
 * the same map, and an exported map compiles as a MapGenerator. The editor is a window, so these
 * tests need a display (Xvfb in CI).
 */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class LevelEditorTest {

	static {
		// MouseEvent's class initializer takes the AWT lock: run it before any window exists, or
		// the X event thread, holding that lock, can wait on it forever.
		MouseEvent.getMouseModifiersText(0);
	}

	@TempDir
	File dir;
	private LevelEditor le;

	/** A new map with a floor cell, a trap, a gate, a charge station, both stairs and an erased gate */
	@BeforeEach
	void paintMap() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			le = new LevelEditor();
			le.launchGUI();
			click("New Map");
			paint("H_FLOOR", 3, 4);
			paint("Acid Trap", 6, 6);
			paint("Gate", 7, 6);
			paint("Laser Combine", 8, 6);
			paint("Stairwell Up", 10, 5);
			paint("Stairwell Down", 12, 9);
			paint("Gate", 9, 6);
			paint("Erase", 9, 6);
		});
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(le::dispose);
	}

	@Test
	void savedMapOpensAsTheSameMap() throws Exception {
		File first = new File(dir, "first.shmap");
		File second = new File(dir, "second.shmap");
		choose(first, "Save Map As");
		choose(first, "Open Map");
		choose(second, "Save Map As");
		List<String> lines = Files.readAllLines(first.toPath(), StandardCharsets.UTF_8);
		assertEquals(28 + 5, lines.size());
		assertEquals(Tile.Chip.H_FLOOR.ordinal(), lines.get(4).charAt(3));
		assertEquals(Tile.Chip.B_CEILING.ordinal(), lines.get(6).charAt(9));
		assertTrue(lines.containsAll(List.of("acid trap,6,6", "gate,7,6", "up stairs,10,5",
				"down stairs,12,9")), lines.subList(28, lines.size()).toString());
		assertEquals(-1, Files.mismatch(first.toPath(), second.toPath()));
	}

	@Test
	void exportCompiles() throws Exception {
		choose(new File(dir, "MapExported.java"), "Export Map");
		String cp = Paths.get(LevelEditor.class.getProtectionDomain().getCodeSource().getLocation()
				.toURI()) + File.pathSeparator + System.getProperty("java.class.path");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", cp,
				"-d", dir.getPath(), new File(dir, "MapExported.java").getPath()));
		try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()},
				LevelEditor.class.getClassLoader())) {
			assertTrue(MapGenerator.class.isAssignableFrom(
					loader.loadClass("net.tormelia.sk.maps.MapExported")));
		}
	}

	@Test
	void closeButtonAsksAboutUnsavedChanges() throws Exception {
		CountDownLatch closing = start(() -> le.dispatchEvent(
				new WindowEvent(le, WindowEvent.WINDOW_CLOSING)));
		answer("Cancel");
		closing.await();
		assertTrue(le.isShowing());
	}

	/** "Save" in the close prompt closes the map only once it is saved */
	@Test
	void closingKeepsAMapThatWasNotSaved() throws Exception {
		CountDownLatch closing = start(() -> click("Close Map"));
		answer("Save");
		JFileChooser chooser = await(JFileChooser.class);
		SwingUtilities.invokeAndWait(chooser::cancelSelection);
		closing.await();
		assertTrue(find(le.getJMenuBar(), "Close Map").isEnabled());

		closing = start(() -> click("Close Map"));
		answer("Save");
		approve(await(JFileChooser.class), new File(dir, "missing/map.shmap"));
		answer("OK");
		closing.await();
		assertTrue(find(le.getJMenuBar(), "Close Map").isEnabled());
	}

	@Test
	void saveAsksForAFileAfterAMapFailedToOpen() throws Exception {
		File bad = new File(dir, "bad.shmap");
		Files.writeString(bad.toPath(), "x".repeat(50) + "\n");
		CountDownLatch opening = start(() -> click("Open Map"));
		answer("Don't Save");
		approve(await(JFileChooser.class), bad);
		opening.await();
		SwingUtilities.invokeAndWait(() -> click("New Map"));
		CountDownLatch saving = start(() -> click("Save Map"));
		JFileChooser chooser = await(JFileChooser.class);
		SwingUtilities.invokeAndWait(chooser::cancelSelection);
		saving.await();
		assertEquals("x".repeat(50) + "\n", Files.readString(bad.toPath()));
	}

	@Test
	void erasedStairIsNotExported() throws Exception {
		SwingUtilities.invokeAndWait(() -> paint("Erase", 10, 5));
		File f = new File(dir, "MapNoUp.java");
		CountDownLatch exporting = start(() -> click("Export Map"));
		answer("Continue");
		approve(await(JFileChooser.class), f);
		exporting.await();
		String source = Files.readString(f.toPath());
		assertFalse(source.contains("addUpStairs"), source);
		assertTrue(source.contains("addDownStairs"), source);
	}

	/** Picks a menu entry as a user does */
	private void click(String label) {
		find(le.getJMenuBar(), label).doClick(0);
	}

	private JMenuItem find(MenuElement e, String label) {
		if (e instanceof JMenuItem && label.equals(((JMenuItem) e).getText())) return (JMenuItem) e;
		for (MenuElement sub : e.getSubElements()) {
			JMenuItem found = find(sub, label);
			if (found != null) return found;
		}
		return null;
	}

	/** Picks a tool and clicks the cell with the left button */
	private void paint(String tool, int x, int y) {
		click(tool);
		le.mouseReleased(new MouseEvent(le.getContentPane(), MouseEvent.MOUSE_RELEASED, 0, 0,
				x * 16 + 8, y * 16 + 8, 1, false, MouseEvent.BUTTON1));
	}

	/** Picks a File menu entry on the event thread and answers the file chooser it opens with f */
	private void choose(File f, String action) throws Exception {
		CountDownLatch done = start(() -> click(action));
		approve(await(JFileChooser.class), f);
		done.await();
	}

	/** Runs a user's step on the event thread without waiting for the dialogs it opens */
	private CountDownLatch start(Runnable step) {
		CountDownLatch done = new CountDownLatch(1);
		SwingUtilities.invokeLater(() -> {
			step.run();
			done.countDown();
		});
		return done;
	}

	private void approve(JFileChooser c, File f) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			c.setSelectedFile(f);
			c.approveSelection();
		});
	}

	/** Presses the button of the option dialog that is showing */
	private void answer(String option) throws Exception {
		AbstractButton button = buttonIn(await(JOptionPane.class), option);
		assertNotNull(button, option);
		SwingUtilities.invokeAndWait(button::doClick);
	}

	/** Waits up to ten seconds for a dialog holding a T */
	private <T extends Component> T await(Class<T> type) throws InterruptedException {
		for (int tries = 0; tries < 500; tries++) {
			Thread.sleep(20);
			for (Window w : Window.getWindows()) {
				if (!w.isShowing() || !(w instanceof JDialog)) continue;
				for (Component child : ((JDialog) w).getContentPane().getComponents()) {
					if (type.isInstance(child)) return type.cast(child);
				}
			}
		}
		throw new AssertionError("no dialog with a " + type.getSimpleName());
	}

	private AbstractButton buttonIn(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton found = buttonIn((Container) child, text);
				if (found != null) return found;
			}
		}
		return null;
	}
}
