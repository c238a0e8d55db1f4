package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;

/**
 * If attacked, or sometimes at random, Char spawns other Chars in the open
 * spots around it.
 */
public class ActCirclesummon extends Action {
	
	/**
	 * Each circlesummoner starts with 2 or 3 summons.
	 */
	int summonCount = Game.getR().nextInt(2) + 2;
	protected Spawn summons;

	/**
	 * Creates a new ActCirclesummon
	 * @param me See {@link Action#Action(Char)}
	 * @param summons What type of char I summon
	 */
	public ActCirclesummon(Char me, Spawn summons) {
		super(me);
		this.summons = summons;
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		
		String name = "";
		
		// Summons only when attacked or on a 10% roll, and only while uses remain.
		if (Game.getR().nextInt(100) < 10 || me.getHitlist().size() != 0) {
			if(summonCount <= 0) return 0;
		}
		else return 0;
		
		// Fill every open orthogonal neighbor
		int summoned = 0;
		// Directions 2, 4, 6, 8 are the four orthogonal neighbors.
		for(int dir = 2; dir <= 9; dir += 2) {
			Point p = Sprite.dirCoords(new Point(me.getX(), me.getY()), dir);
			if(Game.getMap().isOpen(p)) {
				Char summonedChar = summons.spawn();
				name = summonedChar.getName();
				Game.getMap().addCharacter(summonedChar, p.x, p.y);
				summoned++;
			}
		}
		
		// A full circle may use up more than one summon
		if (summoned == 4) summonCount -= Game.getR().nextInt(2) + 1;
		else if (summoned > 0) summonCount--;
		else return 0;
		
		// The message names the last summoned character.
		if (Game.getPC().inLoS(me) && !name.equals("")) Game.msg(me.getName() + " spreads to " + name + ". ");
		return 1000;
	}

}
