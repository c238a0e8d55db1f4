/*
 * Supplies the surface theme, and keeps one Stalker boss that follows the player from level to
 * level. getGenerator records a level event and chooses the layout, and the random pickers draw
 * monsters and loot until shouldGenerate accepts the level, or pick a feature directly. descend
 * measures how far a boss-family character was from the player, moves the boss off the old map,
 * and adds it to the new one after that delay. The boss is skipped if the new map already has a
 * boss-family character, and stays dead once its HP reaches zero.
 */
package net.tormelia.sk.maps;

import net.tormelia.sk.Char;
import net.tormelia.sk.Dungeon;
import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.MapGenerator;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Tile;
import net.tormelia.sk.characters.BigTurtle;
import net.tormelia.sk.characters.Crab;
import net.tormelia.sk.characters.CreeperBlack;
import net.tormelia.sk.characters.CreeperBlue;
import net.tormelia.sk.characters.CreeperGreen;
import net.tormelia.sk.characters.CreeperRed;
import net.tormelia.sk.characters.CreeperYellow;
import net.tormelia.sk.characters.CrewmanA;
import net.tormelia.sk.characters.CrewmanB;
import net.tormelia.sk.characters.CrewmanC;
import net.tormelia.sk.characters.Dragonfly;
import net.tormelia.sk.characters.Egg;
import net.tormelia.sk.characters.Fromeleon;
import net.tormelia.sk.characters.Hive;
import net.tormelia.sk.characters.Hound;
import net.tormelia.sk.characters.JellyBlack;
import net.tormelia.sk.characters.JellyBlue;
import net.tormelia.sk.characters.JellyGreen;
import net.tormelia.sk.characters.JellyRed;
import net.tormelia.sk.characters.JellyYellow;
import net.tormelia.sk.characters.Larva;
import net.tormelia.sk.characters.SandShark;
import net.tormelia.sk.characters.Stalker;
import net.tormelia.sk.characters.Wurm;
import net.tormelia.sk.features.AcidTrap;
import net.tormelia.sk.features.ChargeStation;
import net.tormelia.sk.features.DungeonFeature;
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
 * On the planet's surface. A boss follows the player down from level to
 * level.
 */
public class DungeonSurface extends Dungeon {

	/**
	 * One boss instance lives for the whole dungeon and is moved from map to map, so its HP and
	 * the effects it gains carry across levels.
	 */
	protected Char boss;
	
	/**
	 * Creates a new dungeon to go down into.
	 * @param name The displayed name of the dungeon.
	 */
	public DungeonSurface(String name) {
		super(name, DEFAULT_WIDTH, DEFAULT_HEIGHT);
		// The boss is created once here; no new one is made on later levels.
		boss = new Stalker();
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#getGenerator(net.tormelia.sk.Map)
	 */
	@Override
	public MapGenerator getGenerator(Map map) {
		// Indexed by offset from SURFACE_1, so the per-level constants must follow it in level
		// order; a level past the end of values() throws ArrayIndexOutOfBoundsException.
		StringSource.Index i = StringSource.Index.values()[
		                                       StringSource.Index.SURFACE_1.ordinal()
		                                       + map.getLevel()];
		Game.getPC().addEvent(i);
		// Level 14 and every deeper level use the MapSpikebridge layout; shallower levels use
		// GenSurface.
		if (map.getLevel() >= 14) return new MapSpikebridge(map);
		return new GenSurface(map);
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#getChipset()
	 */
	@Override
	public Tile.Set getChipset() { return Tile.Set.SURFACE; }

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomMonster()
	 */
	@Override
	public Char randomMonster() {
		Char c;
		// The loop redraws until shouldGenerate accepts the creature for this level, so each
		// listed creature must allow some level or the draw never ends there.
		do {
			// The bound of 23 yields 0 to 22, and each creature fills exactly one case, so each is
			// drawn 1 time in 23 before level filtering.
			int r = Game.getR().nextInt(23);
			switch (r) {
			case 0: c = new CreeperBlack(); break;
			case 1: c = new CreeperBlue(); break;
			case 2: c = new CreeperYellow(); break;
			case 3: c = new CreeperGreen(); break;
			case 4: c = new CreeperRed(); break;
			case 5: c = new JellyBlack(); break;
			case 6: c = new JellyBlue(); break;
			case 7: c = new JellyRed(); break;
			case 8: c = new JellyYellow(); break;
			case 9: c = new JellyGreen(); break;
			case 10: c = new Egg(); break;
			case 11: c = new Larva(); break;
			case 12: c = new Crab(); break;
			case 13: c = new CrewmanA(); break;
			case 14: c = new CrewmanB(); break;
			case 15: c = new CrewmanC(); break;
			case 16: c = new Hound(); break;
			case 17: c = new SandShark(); break;
			case 18: c = new Wurm(); break;
			case 19: c = new BigTurtle(); break;
			case 20: c = new Dragonfly(); break;
			case 21: c = new Hive(); break;
			case 22: c = new Fromeleon(); break;

			// Only reachable if the bound exceeds the cases; the error is reported and null is
			// returned.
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
		do {
			// The nineteen item cases match the bound of 19, one item per case.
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
		// A charge station or an acid trap, each half the time, regardless of level.
		int r = Game.getR().nextInt(2);
		switch (r) {
		case 0:
			df = new ChargeStation();
			break;
		case 1:
			df = new AcidTrap(chipset);
			break;
		default:
			String info = "Not enough dungeon features, index too big.";
			Game.error(new ErrorReport(new Exception(), info));
			break;
		}
		return df;
	}
	
	/**
	 * Carries the boss over to the next level, at the distance it had from the
	 * player on this one, unless the next level already has a boss.
	 */
	@Override
	public void descend() {
		// Used as the arrival delay when no boss-family character is found on the current map.
		int dist = 30;
		// Timers are cleared while Game.getMap() still refers to the level being left.
		Game.getMap().clearTimers();
		// The first character of the BOSS family ends the search; its distance to the player
		// becomes the delay, e.g. a boss 12 steps away arrives 12 later.
		for (Char c : Game.getMap().getCharacters()) {
			if (c.getFaction().getFamily() == Faction.Family.BOSS) {
				dist = Game.getPC().distTo(c);
				break;
			}
		}
		// The boss is taken off the old map before the change of level, so the same instance can
		// be added to the new one.
		Game.getMap().removeCharacter(boss);
		// Each descent adds one more effect that sets MELEE_BASE to 1 on the same boss.
		boss.addEffect(new Modifier() {{ setStat(Modifier.Stat.MELEE_BASE, 1); }});
		// After the parent's descend, Game.getMap() is used below to refer to the level just
		// entered.
		super.descend();
		// If the new level already holds a boss-family character, the carried boss is not added.
		for (Char c : Game.getMap().getCharacters()) {
			if (c.getFaction().getFamily() == Faction.Family.BOSS) {
				return;
			}
		}
		// A living boss arrives after a delay set by its old distance, 30 if it was not present;
		// a killed one stays dead.
		if (boss.getHP() > 0) Game.getMap().addCharacterAfter(boss, dist);
	}
}
