package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Sprite;

/**
 * If I am low on health and my attacker is close, this action runs away
 * from the attacker.
 */
public class ActFlee extends Action {

	public ActFlee(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		if(me.getHitlist().size() == 0) return 0;
		Char attacker = me.getHitlist().get(0);
		// Requires a hitlist entry; 12 tiles is the flight range.
		if(me.isLowOnHealth() && me.distTo(attacker) < 12) {
			int dir = me.dirTo(attacker.getX(), attacker.getY());
			dir = Sprite.inverseDir(dir);
			// The turn is charged even if the step fails.
			me.homeOn(dir);
			return 1000;
		}
		return 0;
	}

}
