package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A slow, heavily armored beast that hits hard.
 */
public class Wurm extends Char {

	/**
	 * Default constructor
	 */
	public Wurm() {
		this(0, 0);
	}

	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public Wurm(int x, int y) {
		super();
		this.me = new Sprite(x, y, Sprite.Type.WURM);

		this.name = "the wurm";
		// The infection avatar's numbers: the other slow heavy brute.
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 15);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 5);
		this.baseStats.setStat(Modifier.Stat.VISION, 4);
		this.baseStats.setStat(Modifier.Stat.MHP, 60);
		// Armor 10, against 2 for the queen and the yellow creeper.
		this.baseStats.setStat(Modifier.Stat.ARMOR, 10);
		// 1200 for both walking and attacking, against the sand shark's 800 and 500.
		this.baseStats.setStat(Modifier.Stat.WALK_EP, 1200);
		this.baseStats.setStat(Modifier.Stat.MELEE_EP, 1200);
		this.recalcStats();
		// Read after recalcStats, so the wurm starts at its full 60.
		this.hp = stats.getStat(Modifier.Stat.MHP);

		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		this.ai.add(new ActAgression(this));

		this.sex = Sex.BOTH;
		this.dangerLevel = 7;
		this.faction = new Faction(Faction.Family.BEAST);
		this.lordable = true;
	}

	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "rumble";
	}

}
