package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActHatch;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.ai.Spawn;

/**
 * Young, immature blood drinkers. They mutate into leechwings over time or
 * once they draw blood.
 * 
 */
public class Larva extends Char {

	/**
	 * Default constructor
	 */
	public Larva() {
		this(0, 0);
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "burble";
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y pos to place on
	 */
	public Larva(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.LARVA);
		
		this.name = "the larva";
		this.dangerLevel = 4;
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 6);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 1);
		this.baseStats.setStat(Modifier.Stat.VISION, 5);
		this.baseStats.setStat(Modifier.Stat.MHP, 15);
		this.recalcStats();
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));
		// Hatches with parameter 20 into a fresh Leechwing built by the no-argument constructor at
		// (0, 0); where it ends up is left to ActHatch.
		this.ai.add(new ActHatch(this, 20, "mutates", new Spawn() {
			@Override
			public Char spawn() {
				return new Leechwing();
			}
		}));
		
		this.sex = Sex.BOTH;
		this.faction = new Faction(Faction.Family.VIRUS);
		this.rarity = 30;
	}
	
	/**
	 * Replaces this larva with a leechwing once it draws blood.
	 * @see net.tormelia.sk.Char#specialDamageEffect(int, net.tormelia.sk.Char)
	 */
	@Override
	public void specialDamageEffect(int dmg, Char target) {
		// Only damage above zero against a drainable target triggers the change; misses and
		// CANT_DRAIN targets such as turrets leave the larva as it is.
		if (dmg > 0 && !target.getFlag(Modifier.Flag.CANT_DRAIN)) {
			Char spawn = new Leechwing(getX(), getY());
			// The leechwing is added before this larva is removed, both at this larva's own
			// position.
			Game.getMap().addCharacter(spawn);
			Game.getMap().removeCharacter(this);
			// Visibility is checked after removal, so the message depends on inLoS for a character
			// no longer on the map.
			if (Game.getPC().inLoS(this)) Game.msg(this.getName() + " thrives on its victim's blood. ");
		}
	}
}
