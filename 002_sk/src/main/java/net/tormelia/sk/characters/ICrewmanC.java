package net.tormelia.sk.characters;

import net.tormelia.sk.Sprite;
import net.tormelia.sk.items.PulseCapsule;
import net.tormelia.sk.items.PulseRepeater;

/**
 * Infected w/ a pulse gun.
 */
public class ICrewmanC extends ICrewman {
	
	/**
	 * Creates a Type C crewman at (0, 0)
	 */
	public ICrewmanC() {
		this( 0, 0 );
	}
	
	/**
	 * Creates a Type C crewman at coordinates of your choosing
	 * @param x The x coord of the crewman
	 * @param y The y coord of the crewman
	 */
	public ICrewmanC( int x, int y ) {
		// Runs the ICrewman (0, 0) setup, then replaces the sprite with one at (x, y).
		super();
		me = new Sprite(x, y, Sprite.Type.INFECTED_3);
		this.getEquipment().equip(new PulseRepeater());
		this.getInventory().addItem(new PulseCapsule());

	}

}
