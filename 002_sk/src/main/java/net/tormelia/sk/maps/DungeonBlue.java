/*
 * Dungeon variant that fixes the map size, tile set, generator choice and random spawn tables for
 * blue levels. getGenerator also queues a level-specific event on the player each time it is
 * called. The monster and loot tables pick uniformly and reroll until the candidate's
 * shouldGenerate accepts this dungeon's level. randomFeature picks among three features with no
 * level check.
 */
package net.tormelia.sk.maps;

import net.tormelia.sk.Char;
import net.tormelia.sk.Dungeon;
import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.MapGenerator;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.BloodBrood;
import net.tormelia.sk.characters.Cannon;
import net.tormelia.sk.characters.Creeper;
import net.tormelia.sk.characters.Egg;
import net.tormelia.sk.characters.ICrewmanA;
import net.tormelia.sk.characters.ICrewmanB;
import net.tormelia.sk.characters.ICrewmanC;
import net.tormelia.sk.characters.InfectionAvatar;
import net.tormelia.sk.characters.JellyBlack;
import net.tormelia.sk.characters.JellyBlue;
import net.tormelia.sk.characters.JellyGreen;
import net.tormelia.sk.characters.JellyRed;
import net.tormelia.sk.characters.JellyYellow;
import net.tormelia.sk.characters.Larva;
import net.tormelia.sk.characters.Leechwing;
import net.tormelia.sk.characters.RobotA;
import net.tormelia.sk.characters.RobotB;
import net.tormelia.sk.characters.Wheeler;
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
 * Handles the specifics of blue dungeons, drops, and stuff. And adds additional
 * event messages.
 */
public class DungeonBlue extends Dungeon {

	/**
	 * Creates a new water dungeon map thingy
	 * @param name The name
	 */
	public DungeonBlue(String name) {
		// Integer math runs left to right, so the default is multiplied by 5 before dividing by 4:
		// a default of 10 becomes 12, where 10 * (5/4) would stay 10.
		super(name, DEFAULT_WIDTH * 5/4, DEFAULT_HEIGHT * 5/4);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#getGenerator(net.tormelia.sk.Map)
	 */
	@Override
	public MapGenerator getGenerator(Map map) {
		// Picks the enum constant map.getLevel() places after THUNDER_1 in declaration order, so
		// level 0 gives THUNDER_1 and level 2 the constant two further on; a level past the end of
		// values() throws ArrayIndexOutOfBoundsException.
		StringSource.Index i = StringSource.Index.values()[StringSource.Index.THUNDER_1.ordinal() + map.getLevel()];
		// The event is added before the generator is built, so it is queued whichever generator
		// the level gets.
		Game.getPC().addEvent(i);
		// Level 17 alone is built by MapAI; every other level uses GenSpace.
		if (map.getLevel() != 17)
			return new GenSpace(map);
		else
			return new MapAI(map);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#getChipset()
	 */
	@Override
	public Tile.Set getChipset() {
		return Tile.Set.BLUE;
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomMonster()
	 */
	@Override
	public Char randomMonster() {
		Char c;
		int r;
		do {
			// nextInt(18) yields 0 to 17 and each value has a case, so the default branch runs
			// only if the bound and the cases fall out of step.
			r = Game.getR().nextInt(18);
			switch (r) {
			case 0: c = new RobotA(); break;
			case 1: c = new RobotB(); break;
			case 2: c = new BloodBrood(); break;
			case 3: c = new ICrewmanA(); break;
			case 4: c = new ICrewmanB(); break;
			case 5: c = new ICrewmanC(); break;
			case 6: c = new JellyBlack(); break;
			case 7: c = new JellyBlue(); break;
			case 8: c = new JellyRed(); break;
			case 9: c = new JellyYellow(); break;
			case 10: c = new JellyGreen(); break;
			case 11: c = new Egg(); break;
			case 12: c = new Larva(); break;
			case 13: c = new Cannon(); break;
			case 14: c = new Leechwing(); break;
			case 15: c = new InfectionAvatar(); break;
			case 16: c = new Wheeler(); break;
			case 17: c = new Creeper(); break;
			default:
				String info = "Random monster didn't have enough options for r";
				ErrorReport er = new ErrorReport(new Exception(), info);
				Game.error(er);
				return null;
			}
		} while (!c.shouldGenerate(getLevel()));
		return c;
	}
	
	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomLoot()
	 */
	@Override
	public Item randomLoot() {
		Item i;
		int r;
		do {
			// Bound 19 matches cases 0 to 18; as with monsters, the default is reached only when
			// bound and cases disagree.
			r = Game.getR().nextInt(19);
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
	 * @see net.tormelia.sk.Dungeon#randomFeature()
	 */
	@Override
	public DungeonFeature randomFeature(Tile.Set t) {
		DungeonFeature df = null;
		// Three features at equal odds; df stays null only if the default branch runs, after the
		// error is reported.
		int r = Game.getR().nextInt(3);
		switch (r) {
		case 0: df = new ChargeStation(); break;
		// Both traps receive the tile set passed in, while ChargeStation is built without it.
		case 1: df = new AcidTrap(t); break;
		case 2: df = new PitfallTrap(t); break;
		default:
			String info = "Not enough dungeon features, index too big.";
			Game.error(new ErrorReport(new Exception(), info));
		}
		return df;
	}

}
