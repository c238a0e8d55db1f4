package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActCoward;
import net.tormelia.sk.ai.ActHatch;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.ai.Spawn;

/**
 * A cowardly viral creature that flees the player and eventually mutates
 * into an infection avatar.
 */
public class BloodBrood extends Char {

	/**
	 * Creates a new, generic BloodBrood
	 */
	public BloodBrood() {
		this(0, 0);
	}

	/**
	 * Generates a new BloodBrood at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public BloodBrood(int x, int y) {
		super();
		me = new Sprite(x, y, Sprite.Type.BLOODBROOD);
		name = "the blood brood";
		baseStats.setStat(Modifier.Stat.MELEE_BASE, 1);
		baseStats.setStat(Modifier.Stat.MELEE_VARY, 3);
		baseStats.setStat(Modifier.Stat.VISION, 4);
		baseStats.setStat(Modifier.Stat.MHP, 12);
		baseStats.setStat(Modifier.Stat.ARMOR, 2);
		// A raised walk cost, set in base stats before recalcStats() applies it.
		baseStats.setStat(Modifier.Stat.WALK_EP, 900);
		recalcStats();
		hp = stats.getStat(Modifier.Stat.MHP);
		ai = new Intelligence(this);
		// The player is placed on the hitlist up front, so the coward behavior has someone to flee
		// from at once.
		this.getHitlist().add(Game.getPC());
		ai.add(new ActCoward(this));
		// After the hatch timer of 20, this mutates into an InfectionAvatar; the false flag is
		// passed through unchanged.
		ai.add(new ActHatch(this, 20, 
				"mutates", 
				false, 
				new Spawn() {
					@Override
					public Char spawn() {
						return new InfectionAvatar();
					}
				}));
		this.sex = Sex.NEITHER;
		rarity = 30;
		faction = new Faction(Faction.Family.VIRUS);
	}

	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "jibber";
	}
}
