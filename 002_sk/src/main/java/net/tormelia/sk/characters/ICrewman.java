package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.Tile;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActHatch;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.ai.Spawn;

/**
 * The standbys of the infected ship. Holds the stats and behavior shared by
 * all infected crewmen.
 */
public class ICrewman extends Char {
	
	/**
	 * Default constructor. Creates an infected crewman at (0, 0).
	 */
	public ICrewman() {
		this(0, 0);
	}
	
	/**
	 * The most annoying zombie in the universe, with way less style than Mr.
	 * Thriller or Bub. This one is a maggot factory. Creates an infected
	 * crewman wandering around, be very careful near these hordes.
	 * @param x The x coord
	 * @param y The y coord
	 */
	public ICrewman( int x, int y ) {
		super();
		me = new Sprite(x, y, Sprite.Type.SOLDIER_B);
		name = "the infected crewman";
		dangerLevel = 1;
		
		baseStats.setStat(Stat.MELEE_BASE, 5);
		baseStats.setStat(Stat.MELEE_VARY, 2);
		baseStats.setStat(Stat.VISION, 5);
		baseStats.setStat(Stat.MHP, 32);
		baseStats.setStat(Stat.WALK_EP, 1100);
		recalcStats();
		hp = stats.getStat(Stat.MHP);
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		// The hatch spawns an InfectionAvatar.
		ai.add(new ActHatch(this, 30, "mutates", true,
				new Spawn(){
			@Override
			public Char spawn() {
				return new InfectionAvatar();
			}
		}));
		
		sex = Sex.MALE;
		faction = new Faction(Faction.Family.INFECTED);
		rarity = 42;
	}

	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "moan";
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#onDeath()
	 */
	@Override
	public void onDeath() {
		// Blood corpse tiles are picked only on the BLUE chipset, and other sets keep the default
		// corpse.
		if( Game.getMap().getChipset() == Tile.Set.BLUE ) {
			// nextInt(4) yields 0–3, so the default case never runs.
			switch( Game.getR().nextInt( 4 ) ) {
			case 0:
				corpse = Tile.Chip.B_FLOOR_BLOOD1;
				break;
			case 1:
				corpse = Tile.Chip.B_FLOOR_BLOOD2;
				break;
			case 2:
				corpse = Tile.Chip.B_FLOOR_BLOOD3;
				break;
			case 3:
				corpse = Tile.Chip.B_FLOOR_BLOOD4;
				break;
			default:
				break;
			}
		}
		// The corpse is set before the base death handling, then a BloodBrood is added on the same
		// square.
		super.onDeath();
		Game.getMap().addCharacter(new BloodBrood(getX(), getY()));
	}
	
}
