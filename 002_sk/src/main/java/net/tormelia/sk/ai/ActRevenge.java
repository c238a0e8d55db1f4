package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;

/**
 * Paths to anyone on my hitlist that I can see.
 */
public class ActRevenge extends Action {

	/**
	 * Creates a new ActRevenge
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActRevenge(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		Vector<Char> hitlist = me.getHitlist();
		for(int i = 0; i < hitlist.size(); i++) {
			// Dead entries are pruned while scanning; the first visible live one is chased.
			if(hitlist.get(i).getHP() <= 0) hitlist.remove(i--);
			else if(me.inLoS(hitlist.get(i))) {
				return me.pathfindTo(hitlist.get(i));
			}
		}
		return 0;
	}

}
