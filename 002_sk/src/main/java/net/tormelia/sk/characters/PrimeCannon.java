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
import net.tormelia.sk.items.CombineCharge;
import net.tormelia.sk.items.LaserCombine;

/**
 * A stationary turret that only fires horizontally. It's not very tough, but
 * if PC comes in its line of fire, watch out!
 * 
 */
public class PrimeCannon extends Char {

	/**
	 * Default constructor
	 */
	public PrimeCannon() {
		this(0, 0);
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public PrimeCannon(int x, int y) {
		super();
		// The sprite is picked at random between two looks; behaviour is identical either way.
		if (Game.getR().nextBoolean()) {
			this.me = new Sprite(x, y, Sprite.Type.CANNON_1);
		} else {
			this.me = new Sprite(x, y, Sprite.Type.CANNON_2);
		}
		
		this.name = "the turret";
		// Missile only, so it never attacks in melee.
		this.missileOnly = true;
		// CANT_DRAIN stops larvae and leechwings from feeding on the turret.
		this.baseStats.setFlag(Modifier.Flag.CANT_DRAIN, Modifier.Flagval.ADD);
		this.baseStats.setStat(Modifier.Stat.MISSILE_BASE, 5);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 1);
		this.baseStats.setStat(Modifier.Stat.VISION, 6);
		this.baseStats.setStat(Modifier.Stat.MHP, 15);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 10);
		this.baseStats.setStat(Modifier.Stat.DODGE, 0);
		this.recalcStats();
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.getEquipment().equip(new LaserCombine(){
			{
				// Non-penetrating shots stop at the first thing hit.
				isPenetrating = false;
			}
			
			/**
			 * Only allows horizontal shots
			 * @see net.tormelia.sk.items.LaserCombine#canHit(net.tormelia.sk.Char, net.tormelia.sk.Point)
			 */
			@Override
			public boolean canHit(Char user, Point target) {
				// Reset on every call, so the shot stays non-penetrating even if the field was
				// changed elsewhere.
				isPenetrating = false;
				if (super.canHit(user, target)
						&& user.getY() == target.getY()) {
					return true;
				}
				return false;
			}
		});
		// 50 charges that stay with the turret and are not dropped when it dies.
		this.getInventory().addItem(new CombineCharge() {{
			amount = 50;
			dropsOnCarrierDeath = false;
		}});
		
		this.ai = new Intelligence(this);
		// Waits instead of walking, which keeps the turret stationary.
		this.ai.add(new ActWait(this));
		this.ai.add(new ActAgression(this));
		
		this.sex = Sex.NEITHER;
		this.faction = new Faction(Faction.Family.ROBOT);
		this.rarity = 70;
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "beep";
	}
	
	/**
	 * Checks if we're in a valid tile. If not, picks a different one. Stays
	 * where there is no floor directly above or below, and rarely where there
	 * is floor on only one of those sides. Has a small chance of being removed
	 * from the map entirely.
	 * @see net.tormelia.sk.Char#afterPlacement(net.tormelia.sk.Map)
	 */
	public void afterPlacement(Map m) {
		// Keeps moving the turret until it lands on an accepted tile or is dropped from the map.
		while (true) {
			int floors = 0;
			// The tiles above and below must exist on the map; this code does no bounds check.
			if (m.getTile(getX(), getY() + 1).getType() == Tile.Type.FLOOR)
				floors += 1;
			if (m.getTile(getX(), getY() - 1).getType() == Tile.Type.FLOOR)
				floors += 1;
			// With no floor above or below it stays; with floor on one side it stays only 1 time
			// in 10; with floor on both sides it always moves.
			if (floors == 0 || (floors == 1 && Game.getR().nextInt(10) == 0)) return;
			
			m.removeCharacter(this);
			// On each move there is a 1 in 100 chance the turret is left off the map for good.
			if (Game.getR().nextInt(100) == 0) return;
			m.addRandomly(this);
		}
	}

}
