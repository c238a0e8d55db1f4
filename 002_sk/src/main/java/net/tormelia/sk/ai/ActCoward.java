package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Sprite;

/**
 * Does whatever it can to get away from any nearby character, including the
 * PC. Basically, runs directly away. Not smart, but not lazy either. Attacker
 * always is top priority
 */
public class ActCoward extends Action {

	/**
	 * Creates a new ActCoward
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActCoward(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		if(me.getHitlist().size() != 0) {
			Char attacker = me.getHitlist().get(0);
			if(attacker != null) {
				// The first hitlist entry is fled from before anyone else, but only within 12
				// tiles.
				if(me.distTo(attacker) < 12) {
					int dir = me.dirTo(attacker.getX(), attacker.getY());
					dir = Sprite.inverseDir(dir);
					return me.homeOn(dir);
				}
			}
		}
		Vector<Char> characters = Game.getMap().getCharacters();
		for(int i = 0; i < characters.size(); i++) {
			// Otherwise run from the first character in the map's list within 12 tiles, not
			// necessarily the nearest.
			if(me.distTo(characters.get(i)) < 12 && characters.get(i) != me) {
				int dir = me.dirTo(characters.get(i).getX(), characters.get(i).getY());
				dir = Sprite.inverseDir(dir);
				return me.homeOn(dir);
			}
		}
		return 0;
	}

}
