package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActBerserk;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A berserk jelly that hits hard.
 * 
 */
public class JellyBlack extends Char {

	/**
	 * Default constructor
	 */
	public JellyBlack() {
		this(0, 0);
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public JellyBlack(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.SLIME_F);
		
		this.name = "the jelly";
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 12);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 3);
		this.baseStats.setStat(Modifier.Stat.VISION, 3);
		this.baseStats.setStat(Modifier.Stat.MHP, 30);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 0);
		this.baseStats.setStat(Modifier.Stat.DODGE, 1);
		// Must follow every setStat call, or the later base values would not reach the live stats.
		this.recalcStats();
		// Sets health to the recalculated maximum, 30 unless modifiers change it.
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		// Acts run in the order added, so berserk behaviour sits after the random walk.
		this.ai.add(new ActBerserk(this));
		
		this.sex = Sex.BOTH;
		this.faction = new Faction(Faction.Family.JELLY);
		this.dangerLevel = 2;
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "sizzle";
	}

}
