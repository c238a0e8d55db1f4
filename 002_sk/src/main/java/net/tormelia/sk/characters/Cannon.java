package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.Tile;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActWait;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.items.PulseCapsule;
import net.tormelia.sk.items.PulseRepeater;

/**
 * It's a cannon! Shooty-shooty! ...That's about all I got.
 */
public class Cannon extends Char {
	
	/**
	 * Creates a new, generic cannon
	 */
	public Cannon() {
		this(0, 0);
	}

	/**
	 * Generates a new cannon at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public Cannon(int x, int y) {
		super();
		// Picks one of two sprites with even odds.
		if (Game.getR().nextBoolean()) {
			me = new Sprite(x, y, Sprite.Type.CANNON_1);
		} else me = new Sprite(x, y, Sprite.Type.CANNON_2);
		name = "the turret";
		missileOnly = true;
		baseStats.setFlag(Modifier.Flag.CANT_DRAIN, Modifier.Flagval.ADD);
		baseStats.setStat(Modifier.Stat.MISSILE_BASE, 5);
		baseStats.setStat(Modifier.Stat.MELEE_VARY, 1);
		baseStats.setStat(Modifier.Stat.VISION, 6);
		baseStats.setStat(Modifier.Stat.MHP, 25);
		baseStats.setStat(Modifier.Stat.ARMOR, 0);
		baseStats.setStat(Modifier.Stat.DODGE, 0);
		// The base stats only apply after recalculation, and hp depends on them.
		recalcStats();
		hp = stats.getStat(Modifier.Stat.MHP);
		PulseRepeater primary = new PulseRepeater() {
			
			/**
			 * Only fires along its own row.
			 * @see PulseRepeater#canHit(Char, Point)
			 */
			@Override
			public boolean canHit(Char user, Point target) {
				// Keeps the normal repeater range check but adds the rule that the target must
				// share the turret's row.
				if (super.canHit(user, target) && user.getY() == target.getY())
					return true;
				return false;
			}
		};
		this.getEquipment().equip(primary);
		// Fifty rounds of ammo, not dropped when the turret dies.
		this.getInventory().addItem(new PulseCapsule() {{
			amount = 50;
			dropsOnCarrierDeath = false;
		}});
		ai = new Intelligence(this);
		ai.add(new ActWait(this));
		ai.add(new ActAgression(this));
		sex = Sex.NEITHER;
		faction = new Faction(Faction.Family.ROBOT);
		rarity = 70;
	}

	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "beep";
	}
	
	/** @see net.tormelia.sk.Char#afterPlacement(Map)*/
	@Override
	public void afterPlacement(Map m) {
		// Moves the turret at random until neither the tile above nor the tile below is floor; a
		// spot with exactly one floor neighbor is kept 1 time in 10.
		while (true) {
			int floors = 0;
			if (m.getTile(this.getX(), this.getY()+1).getType()==Tile.Type.FLOOR)
				floors++;
			if (m.getTile(this.getX(), this.getY()-1).getType()==Tile.Type.FLOOR)
				floors++;
			// Keep spots without floor above or below; rarely keep one with a single floor
			if (floors == 0) return;
			if (floors == 1 && Game.getR().nextInt(10) == 0) return;
			// The turret is removed before the 1-in-100 bail-out, so giving up leaves it off the
			// map.
			m.removeCharacter(this);
			// Rarely gives up, leaving the turret off the map
			if (Game.getR().nextInt(100) == 0) {
				return;
			}
			m.addRandomly(this);
		}
	}
}
