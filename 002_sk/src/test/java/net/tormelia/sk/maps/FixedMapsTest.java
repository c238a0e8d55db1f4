package net.tormelia.sk.maps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import net.tormelia.sk.Char;
import net.tormelia.sk.Dungeon;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.ScriptedPlay;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.AICore;
import net.tormelia.sk.characters.Hero;
import net.tormelia.sk.characters.PartnerDocile;
import net.tormelia.sk.characters.PartnerHostile;
import net.tormelia.sk.characters.Queen;
import net.tormelia.sk.features.DownStairs;
import net.tormelia.sk.features.HubTeleport;
import net.tormelia.sk.features.UpStairs;
import net.tormelia.sk.io.StringSource;

/**
 * The five fixed maps, generated through their dungeons as the game does.
 */
class FixedMapsTest {

	@Test
	void fixedMapsHoldWhatTheirDungeonsNeed() {
		ScriptedPlay p = ScriptedPlay.newGame();
		// The seed is set after newGame, so only the maps generated below and the later play
		// follow it.
		Game.getR().setSeed(14);
		DungeonHub hub = (DungeonHub) Game.getInstance().getHomeDungeon();
		Hero pc = Game.getPC();

		// The hub: the hero on the start with the partner beside him (it may have had one turn of
		// random walk before his first), three portals, stairs down.
		Map m = hub.getMap(0);
		assertEquals(m.getStart(), new Point(pc.getX(), pc.getY()));
		// Within 2 because the partner may already have taken one random step.
		assertTrue(pc.distTo(find(m, PartnerDocile.class)) <= 2);
		Vector<Point> portals = new Vector<Point>();
		for (int x = 0; x < m.getWidth(); ++x) {
			for (int y = 0; y < m.getHeight(); ++y) {
				if (m.getTile(x, y).getFeature() instanceof HubTeleport) portals.add(new Point(x, y));
			}
		}
		assertEquals(3, portals.size());
		assertTrue(m.getTile(m.getDownStairLoc()).getFeature() instanceof DownStairs);
		portals.add(m.getDownStairLoc());
		assertReachable(m, m.getStart(), portals);

		// The showdown, the blue and digsite bosses and the spike bridge: up stairs and the boss.
		Map s = generate(hub, 1);
		Map blue = generate(hub.dungeonA, 17);
		Map bridge = generate(hub.dungeonB, 14);
		Map dig = generate(hub.dungeonC, 14);
		assertReachable(s, s.getUpStairLoc(), Arrays.asList(find(s, PartnerHostile.class)));
		assertReachable(blue, blue.getUpStairLoc(), Arrays.asList(find(blue, AICore.class)));
		assertReachable(dig, dig.getUpStairLoc(), Arrays.asList(find(dig, Queen.class)));
		// Since the target is the stairs themselves, this only checks that the stairs are not
		// walled in.
		assertReachable(bridge, bridge.getUpStairLoc(), Arrays.asList(bridge.getUpStairLoc()));
		boolean water = false, planks = false;
		for (int x = 0; x < bridge.getWidth(); ++x) {
			for (int y = 0; y < bridge.getHeight(); ++y) {
				water |= bridge.getTile(x, y).getType() == Tile.Type.WATER;
				planks |= bridge.getTile(x, y).getChip() == Tile.Chip.S_BRIDGE;
			}
		}
		assertTrue(water && planks);
		// Nothing spawns on the hub, whose dungeon has no monsters.
		int errors = p.errors.size();
		p.play(Collections.nCopies(100, Hero.Action.WAIT).toArray());
		// Only the hero and the partner are left after 100 turns.
		assertEquals(2, m.getCharacters().size());
		assertEquals(errors, p.errors.size());
	}

	@Test
	void killingTheQueenEndsTheDigsiteAndSendsTheHeroHome() {
		ScriptedPlay p = ScriptedPlay.newGame();
		Game.getR().setSeed(3);
		DungeonHub hub = (DungeonHub) Game.getInstance().getHomeDungeon();
		Hero pc = Game.getPC();
		// Through the portal to the digsite, then down to the queen's level.
		new HubTeleport(hub.dungeonC).effect(pc);
		Game.getMap().removeCharacter(pc);
		hub.dungeonC.enter(14);

		// The hero stands above right of the queen's upper right part, and she has 1 hp left.
		Queen queen = null, part = null;
		for (Char c : Game.getMap().getCharacters()) {
			if (c instanceof Queen && c.getSprite().getType() == Sprite.Type.QUEEN_L_B) queen = (Queen) c;
			if (c instanceof Queen && c.getSprite().getType() == Sprite.Type.QUEEN_R_T) part = (Queen) c;
		}
		// Clears the cell above and to the right of the upper right part, so the hero can stand
		// there.
		Char there = Game.getMap().charAt(part.getX() + 1, part.getY() - 1);
		if (there != null) Game.getMap().removeCharacter(there);
		pc.setLoc(part.getX() + 1, part.getY() - 1);
		queen.setHP(1);
		// The south-west attack hits the upper right part; the asserts show that this ends the
		// queen when she has 1 hp.
		p.play(Hero.Action.SW);

		assertTrue(pc.getEvents()[StringSource.Index.DIGSITE_END.ordinal()]);
		assertSame(hub, Game.getDungeon());
		assertEquals(hub.getMap(0).getStart(), new Point(pc.getX(), pc.getY()));
		assertFalse(hub.dungeonC.getMap(14).getCharacters().contains(part));
	}

	/** Generates a level of a dungeon as Dungeon.enter does */
	private static Map generate(Dungeon d, int level) {
		Map m = new Map(d.getWidth(), d.getHeight(), level, d);
		m.init();
		for (int x = 0; x < m.getWidth(); ++x) {
			for (int y = 0; y < m.getHeight(); ++y) {
				Tile.Chip c = m.getTile(x, y).getChip();
				assertTrue(c != null && c != Tile.Chip.TP_ACID, "chip at " + x + "," + y);
			}
		}
		if (level != 0) assertTrue(m.getTile(m.getUpStairLoc()).getFeature() instanceof UpStairs);
		return m;
	}

	/** Where the character of a class stands on a map */
	private static Point find(Map m, Class<? extends Char> type) {
		for (Char c : m.getCharacters()) {
			if (type.isInstance(c)) return new Point(c.getX(), c.getY());
		}
		// fail always throws; its generic return type only lets it stand as the return value.
		return fail(type.getSimpleName() + " missing");
	}

	/**
	 * Every target stands on or next to a tile that can be walked to from a
	 * tile next to the start (stairs themselves block the way).
	 */
	private static void assertReachable(Map m, Point from, List<Point> targets) {
		boolean[][] seen = new boolean[m.getHeight()][m.getWidth()];
		Deque<Point> todo = new ArrayDeque<Point>();
		// The search starts from the start's neighbours, because stairs are not passable.
		for (int dir = 1; dir <= 9; ++dir) todo.add(Sprite.dirCoords(from, dir));
		while (!todo.isEmpty()) {
			Point q = todo.pop();
			// Expects no passable tile on the map edge, or a neighbour outside the arrays would be
			// indexed.
			if (seen[q.y][q.x] || !m.getTile(q).isPassable()) continue;
			seen[q.y][q.x] = true;
			for (int dir = 1; dir <= 9; ++dir) todo.add(Sprite.dirCoords(q, dir));
		}
		for (Point t : targets) {
			boolean near = false;
			for (int dir = 1; dir <= 9; ++dir) {
				Point q = Sprite.dirCoords(t, dir);
				// Direction 5 is the target itself, so a passable target counts as reached.
				near |= seen[q.y][q.x];
			}
			assertTrue(near, "cannot reach " + t.x + "," + t.y);
		}
	}
}
