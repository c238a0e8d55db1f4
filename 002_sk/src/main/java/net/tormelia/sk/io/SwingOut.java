/*
 * Desktop output that reuses AppletOut's drawing. enterScore reads the player's name, submits the
 * score on a background RetrievalSlave thread and redisplays a waiting menu until the submission
 * finishes or the player cancels, while friendScores just shows a notice.
 */
package net.tormelia.sk.io;

import java.awt.Image;
import java.awt.image.ImageObserver;
import java.sql.Date;
import java.sql.SQLException;

import net.tormelia.sk.Game;

/**
 * Output for the Swing version of the game.
 */
public class SwingOut extends AppletOut {

	private static final long serialVersionUID = 1L;

	public SwingOut(ImageObserver observer,
			GraphicsLoader<Image> loader) {
		super(observer, loader, null);
		localhost = false;
	}

	@Override
	public void enterScore(int score, String deathmsg) {
		System.out.println("entering score");
		setMessage("Enter your name: ");
		final String player = in.getString();
		setMessage("");
		Menu m = new Menu("Connecting to Kestrelworks score center...");
		m.addLine(false, "(press Z to cancel)");
		// The anonymous worker overrides operation to submit rather than fetch, and it captures
		// player, score and deathmsg, which is why player is final.
		RetrievalSlave rs = new RetrievalSlave(new Date(0), 0) {
			@Override
			protected void operation() throws SQLException
			{
				db.submit(0, score, Game.getPC().getName(), player, deathmsg,
						"");
			}
		};
		Thread dataThread = new Thread(rs);
		dataThread.start();
		Game.Option o;
		// Loops until the option is CONTINUE and the worker reports done, while CANCEL kills the
		// worker and returns early.
		do {
			o = doMenu(m, Game.MenuBG.BLANK);
			if (o == Game.Option.CANCEL) {
				setMessage("");
				rs.kill();
				return;
			}
		} while ((o != Game.Option.CONTINUE) || (!rs.isDone()));
		setMessage("");
	}

	@Override
	public void friendScores() {
		Menu m = new Menu("Hang on!");
		m.addLine(false, "You'll need to play the online version for that, "
				+ "sorry...");
		m.addLine(false, "Try http://apps.facebook.com/example_app/");
		m.addLine(false, "");
		m.addLine(false, "Press [Z] to continue");
		doMenu(m, Game.MenuBG.BLANK);		
	}

}
