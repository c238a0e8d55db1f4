package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Dungeon;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * A teleporter pad between the hub and a mission dungeon. The hero who
 * steps on it arrives at the start of the target dungeon's first level.
 */
public class HubTeleport extends DungeonFeature {

	/** The dungeon to arrive in */
	private Dungeon target;

	/**
	 * Creates a teleporter to a dungeon.
	 * @param target The dungeon to arrive in
	 */
	public HubTeleport(Dungeon target) {
		this.target = target;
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
	 * Teleports the hero who steps on the pad.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// Only the hero is moved. Other characters on the pad stay.
		if (c == Game.getPC()) effect(c);
	}

	/**
	 * Moves the hero into the target dungeon: off the current map while it is
	 * still the old one, then the dungeon switch, then the entry at level 0.
	 * @param c The hero
	 */
	public void effect(Char c) {
		Game.getMap().removeCharacter(c);
		Game.setDungeon(target);
		// Always level 0, whatever level the hero last left this dungeon on.
		target.enter(0);
	}
}
