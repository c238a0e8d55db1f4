package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Point;
import net.tormelia.sk.Sprite;

/**
 * Just attacks anyone adjacent who is hostile.
 */
public class ActFlail extends Action {

	/**
	 * Creates a new ActFlail
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActFlail(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		// Loops over the eight neighbors of the numpad grid; 5 is my own tile.
		for(int dir = 1; dir <= 9; dir++) {
			if(dir == 5) continue;
			Point p = Sprite.dirCoords(me.getX(), me.getY(), dir);
			Char c = Game.getMap().charAt(p);
			if(c == null) continue;
			if(me.getFaction().relate(c.getFaction().getFamily()) == Faction.Relation.HOSTILE) {
				int ep = me.attackTo(c);
				if(ep != 0) return ep;
			}
		}
		return 0;
	}

}
