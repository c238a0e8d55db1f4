package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Modifier.Stat;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActFlee;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;

/**
 * A fast, annoying beast. They come in packs.
 */
public class Hound extends Char {
	
	/**
	 * Default constructor. Creates a barking beast at origin.
	 */
	public Hound() {
		this(0, 0);
	}
	
	/**
	 * Creates a new hound to annoy your soldiers with silly barks.
	 * @param x The x spawning location of the hound
	 * @param y The y spawning location of the hound
	 */
	public Hound( int x, int y ) {
		super();
		
		me = new Sprite(x, y, Sprite.Type.HOUND);
		
		name = "the hound";
		
		baseStats.setStat(Stat.MELEE_BASE, 3);
		baseStats.setStat(Stat.MELEE_VARY, 3);
		baseStats.setStat(Stat.VISION, 6);
		baseStats.setStat(Stat.MHP, 35);
		baseStats.setStat(Stat.MELEE_EP, 500);
		baseStats.setStat(Stat.WALK_EP, 800);
		recalcStats();
		hp = stats.getStat(Stat.MHP);
		
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		ai.add(new ActFlee(this));
		
		if( Game.getR().nextBoolean() ) sex = Sex.MALE;
		else sex = Sex.FEMALE;
		rarity = 50;
		dangerLevel = 3;
		faction = new Faction(Faction.Family.BEAST);
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "growl";
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.tormelia.sk.Char#afterPlacement(net.tormelia.sk.Map)
	 */
	@Override
	public void afterPlacement( Map m ) {
		// Make a pack!
		for( int i = Game.getR().nextInt(3); i >= 0; i-- ) {
			// Each new hound is built with the default constructor, then placed near this one.
			m.addNear(new Hound(), new Point(this.getX(), this.getY()));
		}
	}
	
}
