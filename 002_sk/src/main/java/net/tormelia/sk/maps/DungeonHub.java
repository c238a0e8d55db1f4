package net.tormelia.sk.maps;

import net.tormelia.sk.Char;
import net.tormelia.sk.Dungeon;
import net.tormelia.sk.ErrorReport;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.MapGenerator;
import net.tormelia.sk.Tile;
import net.tormelia.sk.features.DungeonFeature;
import net.tormelia.sk.items.Item;
import net.tormelia.sk.items.Relic;

/**
 * The hub. This is the central level connecting the other dungeons. Most of
 * this works just like any other dungeon, though the generator is different.
 */
public class DungeonHub extends Dungeon {

	/**
	 * Kept so the hub map can be built with links to all three dungeons on first generation.
	 */
	protected Dungeon dungeonA, dungeonB, dungeonC;
	/**
	 * Set only when level 0 is generated; post relies on it.
	 */
	protected MapHub here;
	
	/**
	 * Creates the hub level.
	 * @param dungeonA A dungeon to include in the hub.
	 * @param dungeonB A second dungeon.
	 * @param dungeonC A third dungeon.
	 */
	public DungeonHub(Dungeon dungeonA, Dungeon dungeonB, Dungeon dungeonC) {
		super("the hub", DEFAULT_WIDTH, DEFAULT_HEIGHT);
		this.dungeonA = dungeonA;
		this.dungeonB = dungeonB;
		this.dungeonC = dungeonC;
	}
	
	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#getGenerator(net.tormelia.sk.Map)
	 */
	@Override
	public MapGenerator getGenerator(Map map) {
		// Level 0 is the hub proper; any deeper level is the final showdown.
		if (map.getLevel() == 0) {
			here = new MapHub(map, dungeonA, dungeonB, dungeonC);
			return here;
		} else {
			return new MapShowdown(map);
		}
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#getChipset()
	 */
	@Override
	public net.tormelia.sk.Tile.Set getChipset() {
		return Tile.Set.HUB;
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomMonster()
	 */
	@Override
	public Char randomMonster() {
		// The hub never spawns random monsters; calling this reports an error and returns null.
		String info = "Tried to generate a random monster on the hub.";
		ErrorReport er = new ErrorReport(new Exception(), info);
		Game.error(er);
		return null;
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomLoot()
	 */
	@Override
	public Item randomLoot() {
		// Any loot roll on the hub yields a relic.
		return new Relic();
	}

	/* (non-Javadoc)
	 * @see net.tormelia.sk.Dungeon#randomFeature(net.tormelia.sk.Tile.Set)
	 */
	@Override
	public DungeonFeature randomFeature(Tile.Set chipset) {
		String info = "Tried to generate a random feature on the hub.";
		ErrorReport er = new ErrorReport(new Exception(), info);
		Game.error(er);
		return null;
	}

	/**
	 * Must be called only after level 0 has been generated, or here is null.
	 */
	public void post() {
		here.post();
	}
	
}
