package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Tile;

/**
 * Something fixed on a tile of the map that a character can activate: a
 * trap, a fountain, a stair, a door. Features are never removed from their
 * tile; they change state instead. Constructors and getters use no Game, as
 * the level editor creates features without one.
 */
public abstract class DungeonFeature {

	/** The tile this feature stands on, known once it is placed */
	protected Tile tile;

	/**
	 * Tells the feature the tile it was placed on. The tile's type may
	 * still change after this call.
	 * @param t The tile
	 */
	public void onPlace(Tile t) {
		// The tile is null until this call, so activate code that uses it needs the feature placed
		// first.
		tile = t;
	}

	/** @return The chip drawn for this feature */
	public abstract Tile.Chip getChip();

	/** @return The name shown when looking at the tile, or "" for none */
	public abstract String getName();

	/**
	 * A passable feature is activated when a character steps onto it; a
	 * blocking one is activated by walking into it.
	 * @return Whether characters may stand on this feature
	 */
	public boolean isPassable() {
		// Traps and teleporters keep this default, so they fire when stepped onto.
		return true;
	}

	/**
	 * Called when a character steps onto or walks into this feature. Does
	 * nothing by default.
	 * @param c The character
	 */
	public void activate(Char c) { }
}
