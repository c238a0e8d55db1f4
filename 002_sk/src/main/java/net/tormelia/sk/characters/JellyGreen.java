package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActFlail;
import net.tormelia.sk.ai.Intelligence;

/**
 * A tough jelly that flails at whatever it can reach.
 * 
 */
public class JellyGreen extends Char {

	/**
	 * Default constructor
	 */
	public JellyGreen() {
		this(0, 0);
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public JellyGreen(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.SLIME_D);
		
		this.name = "the jelly";
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 8);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 1);
		this.baseStats.setStat(Modifier.Stat.VISION, 3);
		this.baseStats.setStat(Modifier.Stat.MHP, 80);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 0);
		// Recalculate only once every base stat is in place.
		this.recalcStats();
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		// Only one act, so this jelly never wanders; it just flails at what it can reach.
		this.ai.add(new ActFlail(this));
		
		this.sex = Sex.BOTH;
		this.dangerLevel = 3;
		this.faction = new Faction(Faction.Family.JELLY);
		this.rarity = 20;
		this.lordable = true;
		// Element set last, after health is filled.
		this.setElement(Modifier.Core.GREEN);
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "huff";
	}

}
