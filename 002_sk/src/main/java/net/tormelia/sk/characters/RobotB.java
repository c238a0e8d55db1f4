package net.tormelia.sk.characters;

import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.items.PulseCapsule;
import net.tormelia.sk.items.PulseRepeater;

/**
 * Like an ordinary robot, but armed with the turret's pulse repeater. It
 * shoots what it can hit and fights hand to hand when next to its target.
 */
public class RobotB extends RobotA {

	/**
	 * Creates a new, generic armed robot
	 */
	public RobotB() {
		this(0, 0);
	}

	/**
	 * Generates a new armed robot at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public RobotB(int x, int y) {
		// Builds a full RobotA at (0, 0), then replaces its sprite with an armed one at (x, y).
		super();
		me = new Sprite(x, y, Sprite.Type.ROBOT_2);
		// Set on top of the robot's melee stats, which stay as they are.
		setStat(Modifier.Stat.MISSILE_BASE, 5);
		this.getEquipment().equip(new PulseRepeater());
		// The turret's fifty rounds, not dropped when the robot dies.
		this.getInventory().addItem(new PulseCapsule() {{
			amount = 50;
			dropsOnCarrierDeath = false;
		}});
	}
}
