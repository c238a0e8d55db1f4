package net.tormelia.sk.characters;

import net.tormelia.sk.Sprite;
import net.tormelia.sk.items.AssaultRifle;
import net.tormelia.sk.items.BeatClip;

/**
 * Like an ordinary ICrewman, but with an assault rifle.
 */
public class ICrewmanA extends ICrewman {
	
	/**
	 * Creates a Type A crewman at (0, 0)
	 */
	public ICrewmanA() {
		this( 0, 0 );
	}
	
	/**
	 * Creates a Type A crewman at coordinates of your choosing
	 * @param x The x coord of the crewman
	 * @param y The y coord of the crewman
	 */
	public ICrewmanA( int x, int y ) {
		// This runs ICrewman() and so its (0, 0) setup, then swaps the sprite with the real
		// coordinates.
		super();
		me = new Sprite(x, y, Sprite.Type.INFECTED_1);
		this.getEquipment().equip(new AssaultRifle());
		this.getInventory().addItem(new BeatClip());

	}

}
