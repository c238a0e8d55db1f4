package net.tormelia.sk.ai;

import net.tormelia.sk.Char;

/**
 * A simple action that just takes up an entire turn. Serves as the fallback
 * when every other action returns 0.
 */
public class ActWait extends Action {

	/**
	 * Creates a new ActWait
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActWait(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		// Always spends a full turn, so the brain never returns 0 when this is present.
		return 1000;
	}

}
