package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

/**
 * Walks unintelligently in a random direction. Doesn't even check bumping.
 */
public class ActRandomWalk extends Action {

	/**
	 * Creates a new ActRandomWalk
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActRandomWalk(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		// Random direction 1 to 9 excluding nothing but 0; 5 may mean staying in place.
		me.stepTo(Game.getR().nextInt(8) + 1);
		return 1000;
	}

}
