package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActSpawnpoint;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.ai.Spawn;

/**
 * The spawner of many insects.
 */
public class Hive extends Char {
	
	/**
	 * Default constructor. Creates a hive at (0, 0).
	 */
	public Hive() {
		this(0, 0);
	}
	
	/**
	 * Creates a hive in the place of your enemies' peace
	 * @param x The x spawnpoint
	 * @param y The y spawnpoint
	 */
	public Hive( int x, int y ) {
		super();
		me = new Sprite(x, y, Sprite.Type.HIVE);
		name = "the hive";
		
		baseStats.setStat(Stat.VISION, 5);
		baseStats.setStat(Stat.MHP, 100);
		baseStats.setStat(Stat.ARMOR, -5);
		baseStats.setStat(Stat.DODGE, 0);
		recalcStats();
		hp = stats.getStat(Stat.MHP);
		ai = new Intelligence(this);
		// The spawnpoint is given a value drawn from 15 to 24.
		ai.add(new ActSpawnpoint(this, Game.getR().nextInt(10) + 15, new Spawn(){
			@Override
			public Char spawn() {
				// One spawn in 35 is a Hornet, and the rest are Dragonflies.
				if( Game.getR().nextInt(35) == 0 ) return new Hornet();
				return new Dragonfly();
			}
		}));
		
		sex = Sex.NEITHER;
		faction = new Faction(Faction.Family.INSECT);
		dangerLevel = 4;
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
