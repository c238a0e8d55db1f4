package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActFlail;
import net.tormelia.sk.ai.ActWait;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.items.PulseCapsule;
import net.tormelia.sk.items.PulseRepeater;

/**
 * A small AI core unit armed with a short range pulse repeater.
 */
public class AIBlob extends Char {

	/**
	 * Creates a new, generic core unit
	 */
	public AIBlob() {
		this(0, 0);
	}

	/**
	 * Generates a new core unit at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public AIBlob(int x, int y) {
		super();
		me = new Sprite(x, y, Sprite.Type.AI_UNIT);
		name = "the core unit";
		setStat(Modifier.Stat.MELEE_BASE, 6);
		setStat(Modifier.Stat.MELEE_VARY, 1);
		setStat(Modifier.Stat.VISION, 5);
		setStat(Modifier.Stat.MHP, 10);
		setStat(Modifier.Stat.ARMOR, 12);
		setStat(Modifier.Stat.DODGE, 0);
		setFlag(Modifier.Flag.CANT_DRAIN, Modifier.Flagval.ADD);
		// Starts at full health; this must come after the MHP stat is set, or hp would take the
		// earlier value.
		hp = getStat(Modifier.Stat.MHP);
		ai = new Intelligence(this);
		ai.add(new ActWait(this));
		ai.add(new ActFlail(this));
		faction = new Faction(Faction.Family.AI);
		
		PulseRepeater primary = new PulseRepeater() {
			
			/**
			 * Only a short range weapon
			 * @see PulseRepeater#canHit(Char, Point)
			 */
			@Override
			public boolean canHit(Char user, Point target) {
				// Only targets fewer than 2 tiles away can be hit, so the unit fires only at
				// adjacent or same-tile targets, never from range.
				if (user.distTo(target) < 2) {
					return true;
				}
				return false;
			}
		};
		this.getEquipment().equip(primary);
		// Fifty rounds of ammo that are not dropped when the unit dies, so killing it yields no
		// capsules.
		this.getInventory().addItem(new PulseCapsule() {{
			amount = 50;
			dropsOnCarrierDeath = false;
		}});
		
		// The unit attacks only with its repeater, which keeps it from using the melee stats set
		// above.
		missileOnly = true;
	}
	
	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "beep";
	}
}
