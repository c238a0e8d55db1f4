package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * Larval mutation, level 2. Heals itself by draining the blood of what it
 * hits.
 * 
 */
public class Leechwing extends Char {

	/**
	 * Default constructor
	 */
	public Leechwing() {
		this(0, 0);
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public Leechwing(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.EYEBALL);
		
		this.name = "the leechwing";
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 5);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 3);
		this.baseStats.setStat(Modifier.Stat.VISION, 4);
		this.baseStats.setStat(Modifier.Stat.MHP, 80);
		this.baseStats.setStat(Modifier.Stat.WALK_EP, 800);
		this.baseStats.setStat(Modifier.Stat.MELEE_EP, 800);
		this.recalcStats();
		// Overwritten straight away by the next line, so the leechwing always starts at its full
		// 80.
		this.hp = 40;
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));
		
		this.sex = Sex.BOTH;
		this.dangerLevel = 6;
		this.faction = new Faction(Faction.Family.VIRUS);
		this.lordable = true;
		this.rarity = 20;
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "hiss";
	}
	
	/**
	 * @see net.tormelia.sk.Char#chat()
	 */
	@Override
	public String chat() {
		return this.getName() + " hisses with hunger.";
	}
	
	/**
	 * Recovers three fifths of the damage dealt when hurt.
	 * @see net.tormelia.sk.Char#specialDamageEffect(int, net.tormelia.sk.Char)
	 */
	@Override
	public void specialDamageEffect(int dmg, Char target) {
		// Drains only when it dealt damage, is not already at full health and the target can be
		// drained.
		if (dmg > 0 && this.getHP() < this.getMHP() && !target.getFlag(Modifier.Flag.CANT_DRAIN)) {
			// Integer division rounds down: 7 damage heals 21/5 = 4, and 1 damage heals 0.
			int recover = (3 * dmg) / 5;
			// Whether recovery is capped at MHP is left to recover.
			this.recover(recover);
			if (Game.getPC().inLoS(this))
				Game.msg(this.getName() + " drained " + recover + " health. ");
		}
	}

}
