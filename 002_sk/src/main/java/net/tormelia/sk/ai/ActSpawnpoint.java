package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;

/**
 * Produce minions as long as I am left alive. When angry gotta spawn more.
 * Once my spawn limit is used up, I stop.
 */
public class ActSpawnpoint extends Action {

	protected int maxSpawns;
	protected Spawn summons;
	
	/**
	 * Creates a new ActSpawnpoint.
	 * @param me See {@link Action#Action(Char)}
	 * @param maxSpawns The maximum number of creatures spawned
	 * @param summons The type of creature to spawn
	 */
	public ActSpawnpoint(Char me, int maxSpawns, Spawn summons) {
		super(me);
		this.summons = summons;
		this.maxSpawns = maxSpawns;
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		// Once the budget is spent, this action never acts again.
		if(maxSpawns <= 0) return 0; // No more minions can be produced
		
		// If I am angry, spawn a full circle
		if(me.getHitlist().size() > 0) {
			// When angry, a spawn is tried every turn and the full turn is spent even if no spot
			// was open.
			summon(4);
			return 1000;
		}
		
		// Otherwise sometimes summon one
		if(Game.getR().nextInt(100) < 3) {
			summon(1);
			return 1000;
		}
		
		// Do nothing
		return 0;
	}

	/**
	 * Summons up to a specified number of spawns into the open spots around me.
	 * @param max The max number of my kids that should appear
	 */
	protected void summon(int max) {
		String name = "";
		// Orthogonal neighbors only, stopping after max spawns; maxSpawns may drop below zero if
		// max exceeds it.
		for(int dir = 2; dir <= 9 && max != 0; dir += 2) {
			Point p = Sprite.dirCoords(new Point(me.getX(), me.getY()), dir);
			if(Game.getMap().isOpen(p)) {
				Char summonedChar = summons.spawn();
				name = summonedChar.getName();
				// Spawns take on my current hitlist.
				summonedChar.setHitlist(me.getHitlist());
				Game.getMap().addCharacter(summonedChar, p.x, p.y);
				maxSpawns--;
				max--;
			}
		}
		// The message names the last spawned character.
		if(Game.getPC().inLoS(me) && !name.equals("")) Game.msg(me.getName() + " spawns " + name + ". ");
	}

}
