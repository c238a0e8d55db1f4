/*
 * Supplies the dig-site theme to the dungeon framework: a map size five thirds of the default, a
 * per-level generator, the DIG tile set, and random pickers for monsters, loot and features. Each
 * call to getGenerator also records a level-specific event on the player character. The monster
 * and loot pickers redraw until the created object's shouldGenerate accepts the current level,
 * while the feature picker takes its first draw.
 */
package net.tormelia.sk.maps;

import net.tormelia.sk.Char;
import net.tormelia.sk.Dungeon;
import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.MapGenerator;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.Creeper;
import net.tormelia.sk.characters.Egg;
import net.tormelia.sk.characters.Fireball;
import net.tormelia.sk.characters.Flame;
import net.tormelia.sk.characters.Fromeleon;
import net.tormelia.sk.characters.JellyBlack;
import net.tormelia.sk.characters.JellyBlue;
import net.tormelia.sk.characters.JellyGreen;
import net.tormelia.sk.characters.JellyRed;
import net.tormelia.sk.characters.JellyYellow;
import net.tormelia.sk.characters.Larva;
import net.tormelia.sk.characters.Leechwing;
import net.tormelia.sk.characters.RobotA;
import net.tormelia.sk.characters.RobotB;
import net.tormelia.sk.characters.Spark;
import net.tormelia.sk.characters.UberEgg;
import net.tormelia.sk.features.AcidTrap;
import net.tormelia.sk.features.ChargeStation;
import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.features.PitfallTrap;
import net.tormelia.sk.io.StringSource;
import net.tormelia.sk.items.ArmorBasic;
import net.tormelia.sk.items.ArmorSurvival;
import net.tormelia.sk.items.ArmorUpgrade;
import net.tormelia.sk.items.BeatClip;
import net.tormelia.sk.items.CoreBlue;
import net.tormelia.sk.items.CoreGreen;
import net.tormelia.sk.items.CoreRed;
import net.tormelia.sk.items.CoreYellow;
import net.tormelia.sk.items.EmergencyVial;
import net.tormelia.sk.items.EvacPac;
import net.tormelia.sk.items.Flashlight;
import net.tormelia.sk.items.HelmetCombat;
import net.tormelia.sk.items.HelmetScout;
import net.tormelia.sk.items.Item;
import net.tormelia.sk.items.LanceSilver;
import net.tormelia.sk.items.MedkitLarge;
import net.tormelia.sk.items.MedkitMedium;
import net.tormelia.sk.items.MedkitSmall;
import net.tormelia.sk.items.PulseCapsule;
import net.tormelia.sk.items.ShotgunShell;

/**
 * The dungeon theme for the dig site.
 */
public class DungeonDigsite extends Dungeon {

	/**
	 * Creates a new dungeon to go down into.
	 * @param name The displayed name of the dungeon.
	 */
	public DungeonDigsite(String name) {
		// Multiplying before dividing keeps precision in integer math: a default of 80 gives 80 *
		// 5 / 3 = 133, whereas 80 / 3 * 5 would give 130.
		super(name, DEFAULT_WIDTH * 5 / 3, DEFAULT_HEIGHT * 5 / 3);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#getGenerator(net.tormelia.sk.Map)
	 */
	@Override
	public MapGenerator getGenerator(Map map) {
		// The event is found by offset from DIGSITE_1, so the per-level constants must be declared
		// consecutively; level 3 selects the constant three places after DIGSITE_1, and a level
		// past the end of values() throws ArrayIndexOutOfBoundsException.
		StringSource.Index i = StringSource.Index.values()[
		                                       StringSource.Index.DIGSITE_1.ordinal()
		                                       + map.getLevel()];
		// The event is added every time a generator is requested, before the level-14 branch, so
		// the special level records one too.
		Game.getPC().addEvent(i);
		// Only level 14 gets the fixed MapQueen layout; every other level is built procedurally by
		// GenDig.
		if (map.getLevel() == 14) return new MapQueen(map);
		return new GenDig(map);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#getChipset()
	 */
	@Override
	public Tile.Set getChipset() { return Tile.Set.DIG; }

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomMonster()
	 */
	@Override
	public Char randomMonster() {
		Char c;
		// Rejection sampling: the loop repeats until shouldGenerate approves the creature for this
		// dungeon's level, so if no creature ever accepts a level, the loop never ends.
		do {
			// The bound of 19 yields 0 to 18, matching the cases one for one. Eggs fill three
			// cases and larvae two, so before any rejection an egg is drawn 3 times in 19 and a
			// larva 2 times in 19.
			int r = Game.getR().nextInt(19);
			switch (r) {
			case 0: c = new RobotA(); break;
			case 1: c = new RobotB(); break;
			case 2: c = new JellyBlack(); break;
			case 3: c = new JellyBlue(); break;
			case 4: c = new JellyRed(); break;
			case 5: c = new JellyYellow(); break;
			case 6: c = new JellyGreen(); break;
			case 7: c = new Egg(); break;
			case 8: c = new Egg(); break;
			case 9: c = new Egg(); break;
			case 10: c = new Larva(); break;
			case 11: c = new Larva(); break;
			case 12: c = new Fromeleon(); break;
			case 13: c = new Leechwing(); break;
			case 14: c = new Fireball(); break;
			case 15: c = new Flame(); break;
			case 16: c = new Spark(); break;
			case 17: c = new UberEgg(); break;
			case 18: c = new Creeper(); break;

			// Reached only if the bound grows past the listed cases; the error is reported and the
			// caller receives null rather than a creature.
			default:
				String info = "Random monster didn't have enough options for r";
				ErrorReport er = new ErrorReport(new Exception(), info);
				Game.error(er);
				return null;
			}
		} while (!c.shouldGenerate(getLevel()));
		// The returned creature is a fresh instance that has passed shouldGenerate for the current
		// level.
		return c;
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomLoot()
	 */
	@Override
	public Item randomLoot() {
		Item i;
		do {
			// Nineteen item types, one case each, so every item has a 1 in 19 chance per draw
			// before the level check.
			int r = Game.getR().nextInt(19);
			switch (r) {
			case 0: i = new BeatClip(); break;
			case 1: i = new PulseCapsule(); break;
			case 2: i = new ShotgunShell(); break;
			case 3: i = new MedkitSmall(); break;
			case 4: i = new MedkitMedium(); break;
			case 5: i = new MedkitLarge(); break;
			case 6: i = new EvacPac(); break;
			case 7: i = new CoreRed(); break;
			case 8: i = new CoreBlue(); break;
			case 9: i = new CoreGreen(); break;
			case 10: i = new CoreYellow(); break;
			case 11: i = new ArmorBasic(); break;
			case 12: i = new ArmorUpgrade(); break;
			case 13: i = new ArmorSurvival(); break;
			case 14: i = new LanceSilver(); break;
			case 15: i = new EmergencyVial(); break;
			case 16: i = new HelmetCombat(); break;
			case 17: i = new HelmetScout(); break;
			case 18: i = new Flashlight(); break;

			default:
				String info = "Random item didn't have enough options for r";
				ErrorReport er = new ErrorReport(new Exception(), info);
				Game.error(er);
				return null;
			}
		} while (!i.shouldGenerate(getLevel()));
		return i;
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomFeature(net.tormelia.sk.Tile.Set)
	 */
	@Override
	public DungeonFeature randomFeature(Tile.Set chipset) {
		DungeonFeature df = null;
		// Each of the three features is picked 1 time in 3, with no level check, so depth has no
		// effect on the mix.
		int r = Game.getR().nextInt(3);
		switch (r) {
		case 0:
			df = new ChargeStation();
			break;
		case 1:
			df = new AcidTrap(chipset);
			break;
		case 2:
			df = new PitfallTrap(chipset);
			break;
		// On this path df stays null, so the method returns null after reporting the error.
		default:
			String info = "Not enough dungeon features, index too big.";
			Game.error(new ErrorReport(new Exception(), info));
			break;
		}
		return df;
	}

}
