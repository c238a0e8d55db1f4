package net.tormelia.sk.ai;

import net.tormelia.sk.Modifier;

/**
 * A color shift character is one that can be recolored, changing element as it
 * does.
 */
public interface ColorShift {
	/**
	 * Changes this mob's elemental alignment. The caller of this method is
	 * responsible for updating the tile as well, if needed.
	 * @param newElement The new element for me to be
	 */
	public void shift(Modifier.Core newElement);
	
	/**
	 * Gets the current color
	 * @return This mob's current color
	 */
	public Modifier.Core getElement();
}
