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
 * A virus lord. Whatever it kills is ravaged by parasites and spawns a blood
 * brood.
 * 
 */
public class InfectionAvatar extends Char {

	/**
	 * Default constructor
	 */
	public InfectionAvatar() {
		this(0, 0);
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public InfectionAvatar(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.AVATAR);
		
		this.name = "the infection avatar";
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 15);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 5);
		this.baseStats.setStat(Modifier.Stat.VISION, 4);
		this.baseStats.setStat(Modifier.Stat.MHP, 60);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 10);
		this.baseStats.setStat(Modifier.Stat.WALK_EP, 1200);
		this.baseStats.setStat(Modifier.Stat.MELEE_EP, 1200);
		// Base stats only take effect through recalcStats, so hp must be read from stats after it,
		// never from baseStats before.
		this.recalcStats();
		// Starts at full health; reading MHP from stats picks up any modifiers recalcStats folded
		// in.
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));
		
		this.sex = Sex.NEITHER;
		this.dangerLevel = 7;
		this.faction = new Faction(Faction.Family.VIRUS);
		this.lordable = true;
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "roar";
	}
	
	/**
	 * @see net.tormelia.sk.Char#chat()
	 */
	public String chat() {
		return this.getName() + " roars \"FLESH. FLESH. FLESH.\"";
	}
	
	/**
	 * @see net.tormelia.sk.Char#onKill(net.tormelia.sk.Char)
	 */
	public void onKill(Char victim) {
		super.onKill(victim);
		// Targets flagged CANT_DRAIN leave no brood and no message; the kill itself still goes
		// through super.onKill first.
		if (!victim.getFlag(Modifier.Flag.CANT_DRAIN)) {
			Game.getMap().addCharacter(new BloodBrood(victim.getX(), victim.getY()));
			// The message is shown only when the player can see the avatar, though the brood
			// spawns either way.
			if (Game.getPC().inLoS(this)) Game.msg(victim.getName() + "'s corpse is ravaged by parasites. ");
		}
	}

}
