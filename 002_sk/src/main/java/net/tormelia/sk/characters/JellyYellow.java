package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A fairly non-threatening jelly.
 * 
 */
public class JellyYellow extends Char {

	/**
	 * Default constructor
	 */
	public JellyYellow() {
		this(0, 0);
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public JellyYellow(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.SLIME_E);
		
		this.name = "the jelly";
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 2);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 2);
		this.baseStats.setStat(Modifier.Stat.VISION, 3);
		this.baseStats.setStat(Modifier.Stat.MHP, 25);
		// High dodge, 50 against the black jelly's 1, is what makes up for its low health.
		this.baseStats.setStat(Modifier.Stat.DODGE, 50);
		this.recalcStats();
		// Full health taken from recalculated stats.
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));
		
		this.sex = Sex.BOTH;
		this.rarity = 20;
		this.faction = new Faction(Faction.Family.JELLY);
		this.lordable = true;
		// Yellow element set after the stats are built.
		this.setElement(Modifier.Core.YELLOW);
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "burble";
	}

}
