package net.tormelia.sk.characters;

import net.tormelia.sk.Sprite;
import net.tormelia.sk.items.Shotgun;
import net.tormelia.sk.items.ShotgunShell;

/**
 * Like an ordinary Crewman, but with a shotgun.
 */
public class CrewmanB extends Crewman {
	
	/**
	 * Creates a Type B crewman at (0, 0)
	 */
	public CrewmanB() {
		this( 0, 0 );
	}
	
	/**
	 * Creates a Type B crewman at coordinates of your choosing
	 * @param x The x coord of the crewman
	 * @param y The y coord of the crewman
	 */
	public CrewmanB( int x, int y ) {
		// Runs the Crewman (0, 0) setup, then swaps the sprite for one at (x, y).
		super();
		me = new Sprite(x, y, Sprite.Type.CREW_2);
		this.getEquipment().equip(new Shotgun());
		this.getInventory().addItem(new ShotgunShell());
	}

}
