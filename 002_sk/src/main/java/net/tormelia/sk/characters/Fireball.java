package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A wandering ball of fire of the red element that attacks quickly. Having
 * no blood, it cannot be drained.
 */
public class Fireball extends Char {

	/**
	 * Default constructor
	 */
	public Fireball() {
		this(0, 0);
	}

	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public Fireball(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.FLAME);

		this.name = "the fireball";
		// The red jelly's numbers: the other quick red attacker.
		this.baseStats.setFlag(Modifier.Flag.CANT_DRAIN, Modifier.Flagval.ADD);
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 2);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 4);
		this.baseStats.setStat(Modifier.Stat.VISION, 4);
		this.baseStats.setStat(Modifier.Stat.MHP, 40);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 0);
		// The same 400 as the red creeper, against the sand shark's 500 and the wurm's 1200.
		this.baseStats.setStat(Modifier.Stat.MELEE_EP, 400);
		// baseStats count only once recalculated. hp is read afterwards, so it starts at the full
		// 40.
		this.recalcStats();
		this.hp = stats.getStat(Modifier.Stat.MHP);

		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));

		this.dangerLevel = 2;
		this.rarity = 20;
		// Red element, applied after stats are final.
		this.setElement(Modifier.Core.RED);
	}

	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "roar";
	}

}
