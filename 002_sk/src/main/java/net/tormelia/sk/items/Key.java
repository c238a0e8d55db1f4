/*
 * Plain item whose use only tells the player to walk into a gate and returns false; it keeps
 * Item's default rarity and danger level.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

public class Key extends Item {

	/**
	 * Creates a new key.
	 */
	public Key() {
		super(Type.OTHER, Display.KEY);
	}

	/**
	 * @see net.tormelia.sk.items.Item#use(net.tormelia.sk.Char)
	 */
	@Override
	public boolean use(Char user) {
		Game.msg("Walk into a gate to use this. ");
		return false;
	}

	@Override
	public String getName() {
		return "key";
	}

	@Override
	public String getDisplayName() {
		// Bare name, with no count or stat tag.
		return getName();
	}

}
