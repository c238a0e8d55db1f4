package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

/**
 * Goes after anyone on my hitlist that I can see. If none are in sight, goes
 * after any other character in sight, friend or foe.
 */
public class ActBerserk extends Action {

	/**
	 * Creates a new ActBerserk
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActBerserk(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		Vector<Char> hitlist = me.getHitlist();
		for(int i = 0; i < hitlist.size(); i++) {
			if (me.inLoS(hitlist.get(i))) {
				// The first visible hitlist entry wins, even if another is closer.
				return me.pathfindTo(hitlist.get(i));
			}
		}
		hitlist = Game.getMap().getCharacters();
		for(int i = 0; i < hitlist.size(); i++) {
			// Skipping myself matters because the map's list includes me; everyone else is a
			// target, whatever their faction.
			if (hitlist.get(i) == me) continue;
			if (me.inLoS(hitlist.get(i))) {
				return me.pathfindTo(hitlist.get(i));
			}
		}
		// Nobody else is in sight.
		return 0;
	}

}
