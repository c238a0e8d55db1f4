package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A bog standard jelly of the blue element.
 * 
 */
public class JellyBlue extends Char {

	/**
	 * Default constructor
	 */
	public JellyBlue() {
		this(0, 0);
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public JellyBlue(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.SLIME_A);
		
		this.name = "the jelly";
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 1);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 3);
		this.baseStats.setStat(Modifier.Stat.VISION, 4);
		this.baseStats.setStat(Modifier.Stat.MHP, 45);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 2);
		// Must come after all base stats are set so that MHP and armor are current.
		this.recalcStats();
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));
		
		this.sex = Sex.BOTH;
		// Shares rarity 20 with the green, red and yellow jellies.
		this.rarity = 20;
		this.faction = new Faction(Faction.Family.JELLY);
		this.lordable = true;
		// Element is set after recalcStats, so any stat effect it has depends on setElement
		// itself.
		this.setElement(Modifier.Core.BLUE);
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "burble";
	}

}
