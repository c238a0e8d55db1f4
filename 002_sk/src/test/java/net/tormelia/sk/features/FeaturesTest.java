/*
 * Each test starts a real game through ScriptedPlay.newGame, clears the map of everyone but the
 * hero, places a feature on a tile next to the hero and scripts one or a few moves through play,
 * which runs turns until the script is used up. The checks then look at the hero's position, HP
 * and inventory, the dungeon level, and how often the hero is listed on each map. The game is
 * global state reached through Game, so each test begins with its own newGame. Moves use
 * Hero.Action.values()[d], the action whose ordinal equals the direction digit d.
 */
package net.tormelia.sk.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.tormelia.sk.Dungeon;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.ScriptedPlay;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.Hero;
import net.tormelia.sk.items.EvacPac;
import net.tormelia.sk.items.Key;
import net.tormelia.sk.maps.DungeonBlue;

/**
 * Traps, stairs, gates, fountains and teleports in a real game.
 */
class FeaturesTest {

	/** Takes every other character off the current map, so that nobody steps in the hero's way. */
	private static void alone() {
		// This changes the collection that getCharacters returns in place; unlike removeCharacter,
		// it does not go through the map.
		Game.getMap().getCharacters().retainAll(Collections.singleton(Game.getPC()));
	}

	/** @return A direction from the hero to an open tile without a feature */
	private static int freeDir() {
		// Direction 5 is the hero's own tile. The loop takes the lowest open, featureless
		// neighbour, so with 1 blocked and 2 open it returns 2.
		for (int d = 1; d <= 9; d++) {
			Point p = Sprite.dirCoords(Game.getPC().getX(), Game.getPC().getY(), d);
			if (d != 5 && Game.getMap().isOpen(p) && Game.getMap().getTile(p).getFeature() == null) return d;
		}
		// Throwing here fails the test at once, so callers never get an invalid direction.
		throw new AssertionError("no free tile next to the hero");
	}

	/** @return The tile one step from the hero in a direction, holding a new feature */
	private static Point place(int d, DungeonFeature df) {
		Point p = Sprite.dirCoords(Game.getPC().getX(), Game.getPC().getY(), d);
		// Any feature already on the tile is replaced; freeDir picks tiles that have none.
		Game.getMap().getTile(p).setFeature(df);
		return p;
	}

	/** Sends the hero from the hub to level 0 of a fresh ship. */
	private static Dungeon toShip() {
		Dungeon ship = new DungeonBlue("the Thunderchild");
		// The teleport moves the hero onto the new ship's map. alone runs afterwards because that
		// map has its own crew.
		new HubTeleport(ship).effect(Game.getPC());
		alone();
		return ship;
	}

	/** @return How often the hero is listed on a map */
	private static int count(Map m) {
		int n = 0;
		// Comparing by identity means a doubled listing counts 2, which the stairs tests check
		// for.
		for (Object c : m.getCharacters()) if (c == Game.getPC()) n++;
		return n;
	}

	@Test
	void spikeTrapSpringsAndHarms() {
		ScriptedPlay p = ScriptedPlay.newGame();
		alone();
		Hero pc = Game.getPC();
		int d = freeDir();
		SpikeTrap trap = new SpikeTrap(Game.getMap().getChipset());
		Point at = place(d, trap);
		assertEquals(Tile.Chip.TP_UNSPRUNG, trap.getChip());
		int hp = pc.getHP();

		// This is a single step onto the trap. play returns when the script runs out.
		p.play(Hero.Action.values()[d]);

		assertEquals(at.x, pc.getX());
		assertEquals(at.y, pc.getY());
		assertTrue(pc.getHP() < hp);
		assertEquals(Tile.Chip.TP_SPIKES, trap.getChip());
		assertEquals("spikes trap", trap.getName());
	}

	@Test
	void downStairsTakeTheHeroToTheNextLevel() {
		ScriptedPlay p = ScriptedPlay.newGame();
		Dungeon ship = toShip();
		Map top = Game.getMap();
		Point down = top.getDownStairLoc();
		// The stairwell above the down stairs
		Game.getPC().setLoc(down.x, down.y - 1);

		// One step south from the stairwell lands on the down stairs.
		p.play(Hero.Action.S);

		assertSame(ship, Game.getDungeon());
		assertEquals(1, ship.getLevel());
		assertEquals(1, count(Game.getMap()));
		// The hero must also have left the list of the level above.
		assertEquals(0, count(top));
	}

	@Test
	void gateOpensOnlyWithAKey() {
		ScriptedPlay p = ScriptedPlay.newGame();
		alone();
		Hero pc = Game.getPC();
		int d = freeDir();
		Point at = place(d, new Gate());
		Point from = new Point(pc.getX(), pc.getY());

		p.play(Hero.Action.values()[d]);
		// Without a key the hero stays put and the gate stays shut.
		assertEquals(from.x, pc.getX());
		assertFalse(Game.getMap().getTile(at).isPassable());

		Key key = new Key();
		pc.getInventory().addItem(key);
		// Two steps follow. Afterwards the key is used up and the hero stands on the gate's tile.
		p.play(Hero.Action.values()[d], Hero.Action.values()[d]);
		assertFalse(pc.getInventory().getAllItems().contains(key));
		assertEquals(at.x, pc.getX());
		assertEquals(at.y, pc.getY());
	}

	@Test
	void fountainHealsAndPitfallDropsTheHero() {
		ScriptedPlay p = ScriptedPlay.newGame();
		alone();
		Hero pc = Game.getPC();
		int d = freeDir();
		place(d, new Fountain());
		// HP starts low so that the exact sum 20 + Fountain.HEAL can be compared.
		pc.setHP(20);
		p.play(Hero.Action.values()[d]);
		assertEquals(20 + Fountain.HEAL, pc.getHP());

		// The pitfall test needs a ship, because the hub has no level below it to fall to.
		Dungeon ship = toShip();
		Map top = Game.getMap();
		d = freeDir();
		place(d, new PitfallTrap(top.getChipset()));
		p.play(Hero.Action.values()[d]);
		assertEquals(1, ship.getLevel());
		assertEquals(1, count(Game.getMap()));
		assertEquals(0, count(top));
	}

	@Test
	void evacPacAndStairsKeepTheHeroListedOnce() {
		ScriptedPlay p = ScriptedPlay.newGame();
		Dungeon ship = toShip();
		Point down = Game.getMap().getDownStairLoc();
		Game.getPC().setLoc(down.x, down.y - 1);
		p.play(Hero.Action.S);
		Map below = Game.getMap();

		// The EvacPac takes the hero to level 0 and off the level below. Going down the stairs
		// again must list the hero there once, not twice.
		new EvacPac().use(Game.getPC());
		assertEquals(0, ship.getLevel());
		assertEquals(0, count(below));

		Game.getPC().setLoc(down.x, down.y - 1);
		p.play(Hero.Action.S);
		assertEquals(1, count(below));
	}
}
