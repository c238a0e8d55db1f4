package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActCirclesummon;
import net.tormelia.sk.ai.ActFlail;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.ai.Spawn;

/**
 * A fire that stays where it burns and lashes out at whatever comes next to
 * it. A flame that was placed spreads to the open squares around it a few
 * times; the flames it spreads to do not spread again, so a fire stays small.
 */
public class Flame extends Char {

	/**
	 * Default constructor
	 */
	public Flame() {
		this(0, 0);
	}

	/**
	 * Constructor for a flame that spreads
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public Flame(int x, int y) {
		// Both public constructors make a spreading flame; only the protected one can make one
		// that does not.
		this(x, y, true);
	}

	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 * @param spreads Whether this flame spreads to the squares around it
	 */
	protected Flame(int x, int y, boolean spreads) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.FIRE);

		this.name = "the flame";
		// The green jelly's numbers, the other thing that only flails, on the larva's small body
		// since one flame can become several.
		this.baseStats.setFlag(Modifier.Flag.CANT_DRAIN, Modifier.Flagval.ADD);
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 8);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 1);
		this.baseStats.setStat(Modifier.Stat.VISION, 3);
		this.baseStats.setStat(Modifier.Stat.MHP, 15);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 0);
		this.recalcStats();
		// hp is read after recalcStats, so each flame starts at the full 15.
		this.hp = stats.getStat(Modifier.Stat.MHP);

		this.ai = new Intelligence(this);
		// Without spreading, ActFlail is the only act.
		if (spreads) {
			this.ai.add(new ActCirclesummon(this, new Spawn() {
				@Override
				public Char spawn() {
					// Passing false gives the new flame no summon act, so spreading stops after
					// one step.
					return new Flame(0, 0, false);
				}
			}));
		}
		// Added last, so burning what stands next to it comes before spreading.
		this.ai.add(new ActFlail(this));

		this.dangerLevel = 3;
		this.rarity = 20;
		this.setElement(Modifier.Core.RED);
	}

	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "crackle";
	}

}
