package net.tormelia.sk.characters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Point;
import net.tormelia.sk.ScriptedPlay;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.maps.DungeonSurface;

/**
 * The added monsters, put on the real maps of a new game and run through
 * their turns.
 */
class MonstersTest {

	/** @return how many characters of the given class are on the current map */
	private static int count(Class<?> type) {
		int n = 0;
		for (Char c : Game.getMap().getCharacters()) if (type.isInstance(c)) n++;
		return n;
	}

	/** @return the given number of waits, as the PC's script */
	private static Object[] waits(int n) {
		Object[] a = new Object[n];
		for (int i = 0; i < n; i++) a[i] = Hero.Action.WAIT;
		return a;
	}

	/** Leaves the PC alone on the current map */
	private static void clearAround(Hero pc) {
		// This iterates over a copy, since removing from the list being iterated would throw
		// ConcurrentModificationException.
		for (Char c : new Vector<Char>(Game.getMap().getCharacters())) {
			if (c != pc) Game.getMap().removeCharacter(c);
		}
	}

	@Test
	void eggHatchesInSightAndRobotFightsTheHero() {
		ScriptedPlay p = ScriptedPlay.newGame();
		// newGame reports the end of its script as an error; only later ones count.
		p.errors.clear();
		// Seeding after newGame leaves map generation as it is but fixes the turns that follow.
		Game.getR().setSeed(4);
		Hero pc = Game.getPC();
		Point here = new Point(pc.getX(), pc.getY());
		clearAround(pc);
		Game.getMap().addNear(new Egg(), here);
		// The egg hatches into exactly one Larva or Leechwing.
		p.play(waits(25));
		assertEquals(0, count(Egg.class));
		assertEquals(1, count(Larva.class) + count(Leechwing.class));

		clearAround(pc);
		// Starting at full HP, any loss shows the robot's attack.
		pc.setHP(pc.getMHP());
		Game.getMap().addNear(new RobotA(), here);
		p.play(waits(4));
		assertTrue(pc.getHP() < pc.getMHP());
		assertTrue(p.errors.isEmpty());
	}

	@Test
	void flameSpreadsOnlyAFewTimes() {
		ScriptedPlay p = ScriptedPlay.newGame();
		Game.getR().setSeed(7);
		Hero pc = Game.getPC();
		Map m = Game.getMap();
		clearAround(pc);
		Point at;
		// The flame needs to be at least 3 tiles from the PC, with the tile in direction 2 open.
		do at = m.getRandomOpen(); while (pc.distTo(at) < 3 || !m.isOpen(Sprite.dirCoords(at, 2)));
		Flame flame = new Flame();
		m.addCharacter(flame, at);
		p.play(waits(200));
		// Two or three spreads of at most four flames each, none of which spreads again.
		assertTrue(count(Flame.class) > 1);
		// 13 = the first flame + three spreads of four.
		assertTrue(count(Flame.class) <= 13);
	}

	@Test
	void jellyFlailsAtAFoeOnItsUpperRight() {
		ScriptedPlay.newGame();
		Game.getR().setSeed(3);
		Hero pc = Game.getPC();
		Map m = Game.getMap();
		clearAround(pc);
		Point at;
		do at = m.getRandomOpen(); while (!m.isOpen(Sprite.dirCoords(at, 9)));
		Point upperRight = Sprite.dirCoords(at, 9);
		pc.setLoc(upperRight.x, upperRight.y);
		pc.setHP(pc.getMHP());
		JellyGreen jelly = new JellyGreen();
		m.addCharacter(jelly, at);
		// Only the jelly acts, at most three turns, stopping at its first hit.
		for (int i = 0; i < 3 && pc.getHP() == pc.getMHP(); i++) jelly.doTurn();
		assertTrue(pc.getHP() < pc.getMHP());
	}

	@Test
	void stalkerStaysDeadOnTheLevelsBelow() {
		ScriptedPlay.newGame();
		Hero pc = Game.getPC();
		DungeonSurface surface = new DungeonSurface("Maladore 12");
		// The PC leaves the hub map before the switch, so it is never listed on two maps.
		Game.getMap().removeCharacter(pc);
		Game.setDungeon(surface);
		surface.enter(0);
		descend(surface);
		assertEquals(1, count(Stalker.class));

		Char stalker = null;
		for (Char c : Game.getMap().getCharacters()) if (c instanceof Stalker) stalker = c;
		// The HP is set to 0 and the death counted as the PC's kill.
		stalker.setHP(0);
		stalker.checkDefeat(pc, pc.getName());
		descend(surface);
		assertEquals(0, count(Stalker.class));
	}

	/** Takes the PC down one level as the stairs do, then lets the map step until any boss arrived */
	private static void descend(DungeonSurface d) {
		Game.getMap().removeCharacter(Game.getPC());
		d.descend();
		d.enter(d.getLevel());
		// A following boss takes map steps to arrive, and 40 steps give it time.
		for (int i = 0; i < 40; i++) Game.getMap().onStep();
	}

	@Test
	void fromeleonTakesAndShowsTheColorThatBeatsItsFoe() {
		ScriptedPlay.newGame();
		Hero pc = Game.getPC();
		pc.setElement(Modifier.Core.BLUE);
		Fromeleon f = new Fromeleon();
		Game.getMap().addNear(f, new Point(pc.getX(), pc.getY()));
		// Putting the PC on the hitlist makes it the foe without the Fromeleon first seeing it.
		f.getHitlist().add(pc);
		f.doTurn();
		assertEquals(Modifier.Core.RED, f.getElement());
		assertEquals(Sprite.Type.FROMELEON_R, f.getSprite().getType());
	}
}
