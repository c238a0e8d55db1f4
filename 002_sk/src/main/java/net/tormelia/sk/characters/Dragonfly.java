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
 * A quick insect of one of the five colors, spawned by hives. Like the rest
 * of the insects it leaves the PC alone until the PC is on its hitlist.
 */
public class Dragonfly extends Char {

	/**
	 * Creates a default dragonfly at (0, 0)
	 */
	public Dragonfly() {
		this(0, 0);
	}

	/**
	 * Creates a dragonfly of a random color at the given coordinates
	 * @param x The x coordinate
	 * @param y The y coordinate
	 */
	public Dragonfly( int x, int y ) {
		super();
		name = "the dragonfly";

		// The armored wasp's sting and speed, on the small body of the blood brood, since a hive
		// makes many of these.
		setStat(Stat.MELEE_BASE, 3);
		setStat(Stat.MELEE_VARY, 5);
		setStat(Stat.WALK_EP, 700);
		setStat(Stat.VISION, 5);
		setStat(Stat.MHP, 12);
		setStat(Stat.ARMOR, 2);
		// Read after the last setStat, so hp starts at the full 12.
		hp = getStat(Stat.MHP);

		// The AI is built after the stats. The color roll comes last and picks only the sprite and
		// element, never stats.
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));

		sex = Sex.NEITHER;
		dangerLevel = 4;
		faction = new Faction(Faction.Family.INSECT);
		rarity = 30;

		// Each color has even odds; black ones have no element, as with crabs and creepers.
		switch (Game.getR().nextInt(5)) {
		case 0:
			me = new Sprite(x, y, Sprite.Type.DFLY_B);
			break;
		case 1:
			me = new Sprite(x, y, Sprite.Type.DFLY_U);
			setElement(Modifier.Core.BLUE);
			break;
		case 2:
			me = new Sprite(x, y, Sprite.Type.DFLY_G);
			setElement(Modifier.Core.GREEN);
			break;
		case 3:
			me = new Sprite(x, y, Sprite.Type.DFLY_R);
			setElement(Modifier.Core.RED);
			break;
		// nextInt(5) returns 0 to 4, so only 4 reaches here: yellow gets one chance in five like
		// the rest.
		default:
			me = new Sprite(x, y, Sprite.Type.DFLY_Y);
			setElement(Modifier.Core.YELLOW);
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "buzz";
	}

}
