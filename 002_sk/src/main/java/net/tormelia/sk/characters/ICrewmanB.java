package net.tormelia.sk.characters;

import net.tormelia.sk.Sprite;
import net.tormelia.sk.items.Shotgun;
import net.tormelia.sk.items.ShotgunShell;

/**
 * Converted and equipped with a shotgun, this infected crewman carries more
 * tools of destruction than is healthy.
 */
public class ICrewmanB extends ICrewman {
	
	/**
	 * Creates a Type B crewman at (0, 0)
	 */
	public ICrewmanB() {
		this( 0, 0 );
	}
	
	/**
	 * Creates a Type B crewman at coordinates of your choosing
	 * @param x The x coord of the crewman
	 * @param y The y coord of the crewman
	 */
	public ICrewmanB( int x, int y ) {
		// Runs the ICrewman (0, 0) setup, then swaps the sprite for one at the given coordinates.
		super();
		me = new Sprite(x, y, Sprite.Type.INFECTED_2);
		this.getEquipment().equip(new Shotgun());
		this.getInventory().addItem(new ShotgunShell());

	}

}
