package net.tormelia.sk.characters;

import net.tormelia.sk.Sprite;
import net.tormelia.sk.items.PulseCapsule;
import net.tormelia.sk.items.PulseRepeater;

/**
 * Like an ordinary Crewman, but with a pulse gun.
 */
public class CrewmanC extends Crewman {
	
	/**
	 * Creates a Type C crewman at (0, 0)
	 */
	public CrewmanC() {
		this( 0, 0 );
	}
	
	/**
	 * Creates a Type C crewman at coordinates of your choosing
	 * @param x The x coord of the crewman
	 * @param y The y coord of the crewman
	 */
	public CrewmanC( int x, int y ) {
		// Runs the Crewman (0, 0) setup, then swaps the sprite for one at (x, y).
		super();
		me = new Sprite(x, y, Sprite.Type.CREW_3);
		this.getEquipment().equip(new PulseRepeater());
		this.getInventory().addItem(new PulseCapsule());
	}

}
