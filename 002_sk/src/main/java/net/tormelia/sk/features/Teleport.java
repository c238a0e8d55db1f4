package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Tile;

/**
 * Moves a character to a given place on a given map.
 */
public class Teleport extends DungeonFeature {

	/** The map to arrive on */
	private Map map;
	/** The place to arrive at */
	private int x, y;

	/**
	 * Creates a teleport.
	 * @param m The map to arrive on
	 * @param x The x coordinate to arrive at
	 * @param y The y coordinate to arrive at
	 */
	public Teleport(Map m, int x, int y) {
		this.map = m;
		this.x = x;
		this.y = y;
	}

	@Override
	public Tile.Chip getChip() {
		return Tile.Chip.H_TELEPORT;
	}

	@Override
	public String getName() {
		return "teleporter";
	}

	/**
	 * Takes the character off the current map and puts it at the target
	 * place on the target map.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// Any character is moved, not just the hero. Removal goes through the game's current map,
		// so c must stand there, even when the target map is that same map.
		Game.getMap().removeCharacter(c);
		// The place is used as given.
		map.addCharacter(c, x, y);
	}
}
