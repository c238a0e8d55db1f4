package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * The armored wasp is a heavily armored insect whose sting slows its target
 * down for a few turns.
 */
public class Hornet extends Char {
	
	/**
	 * Creates a default hornet at (0, 0)
	 */
	public Hornet() {
		this(0, 0);
	}
	
	/**
	 * Creates a hornet that can sting your eye at given coordinates
	 * @param x The x coordinate of the new arthropod
	 * @param y The y coordinate of the new arthropod
	 */
	public Hornet( int x, int y ) {
		super();
		
		// Visuals
		me = new Sprite(x, y, Sprite.Type.HORNET);
		name = "the armored wasp";
		
		// Stats
		setStat(Stat.MELEE_BASE, 3);
		setStat(Stat.MELEE_VARY, 5);
		setStat(Stat.WALK_EP, 700);
		setStat(Stat.ARMOR, 12);
		setStat(Stat.VISION, 5);
		setStat(Stat.MHP, 55);
		hp = getStat(Stat.MHP);
		
		// Other AI
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		
		// Flavor
		sex = Sex.FEMALE;
		dangerLevel = 10;
		faction = new Faction(Faction.Family.INSECT);
		rarity = 30;
		lordable = true;
		
		// Starting a war
		getHitlist().add(Game.getPC());
	}

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "buzz";
	}

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#specialDamageEffect(int, net.tormelia.sk.Char)
	 */
	@Override
	public void specialDamageEffect( int dmg, Char target ) {
		// Only hits that did damage slow the target, and targets flagged CANT_DRAIN are spared.
		if( dmg > 0 && !target.getFlag(Modifier.Flag.CANT_DRAIN) ) {
			Modifier m = new Modifier();
			m.setStat(Stat.MELEE_EP, 150);
			m.setStat(Stat.WALK_EP, 150);
			m.setStat(Stat.MELEE_BASE, -1);
			// The slow lasts 4 ticks: melee and walk cost 150 more each, and melee base drops by
			// 1.
			m.setDuration(4);
			target.addEffect(m);
			if( Game.getPC().inLoS(target)) {
				Game.msg(target.getName() + " slows down a bit. ");
			}
		}
	}
	
}
