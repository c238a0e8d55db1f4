package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A jelly of the red element that attacks quickly.
 * 
 */
public class JellyRed extends Char {

	/**
	 * Default constructor
	 */
	public JellyRed() {
		this(0, 0);
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public JellyRed(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.SLIME_B);
		
		this.name = "the jelly";
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 2);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 4);
		this.baseStats.setStat(Modifier.Stat.VISION, 4);
		this.baseStats.setStat(Modifier.Stat.MHP, 40);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 0);
		// At 400 this jelly's MELEE_EP is a third of the avatar's 1200, in line with the class
		// note that it attacks quickly.
		this.baseStats.setStat(Modifier.Stat.MELEE_EP, 400);
		this.recalcStats();
		// Health is read after recalcStats so it matches the recalculated maximum.
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));
		
		this.sex = Sex.BOTH;
		this.dangerLevel = 2;
		this.faction = new Faction(Faction.Family.JELLY);
		this.rarity = 20;
		this.lordable = true;
		// Red element, applied after stats are final.
		this.setElement(Modifier.Core.RED);
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "burbles";
	}
	
}
