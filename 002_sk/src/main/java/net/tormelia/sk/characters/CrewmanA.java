package net.tormelia.sk.characters;

import net.tormelia.sk.Sprite;
import net.tormelia.sk.items.AssaultRifle;
import net.tormelia.sk.items.BeatClip;

/**
 * Like an ordinary Crewman, but with an assault rifle.
 */
public class CrewmanA extends Crewman {
	
	/**
	 * Creates a Type A crewman at (0, 0)
	 */
	public CrewmanA() {
		this( 0, 0 );
	}
	
	/**
	 * Creates a Type A crewman at coordinates of your choosing
	 * @param x The x coord of the crewman
	 * @param y The y coord of the crewman
	 */
	public CrewmanA( int x, int y ) {
		// Runs the Crewman (0, 0) setup, then swaps the sprite for one at (x, y).
		super();
		me = new Sprite(x, y, Sprite.Type.CREW_1);
		this.getEquipment().equip(new AssaultRifle());
		this.getInventory().addItem(new BeatClip());
	}

}
