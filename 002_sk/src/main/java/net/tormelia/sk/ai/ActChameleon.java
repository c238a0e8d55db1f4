package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;

/**
 * When my back is to the wall, I change elements! 
 */
public class ActChameleon extends Action {
	
	ColorShift chameleon;
	
	public ActChameleon(Char me, ColorShift chameleon) {
		super(me);
		this.chameleon = chameleon;
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		Vector<Char> hitlist = me.getHitlist();
		for(int i = 0; i < hitlist.size(); i++) {
			if(hitlist.get(i).getHP() <= 0) hitlist.remove(i--);
			else if(me.inLoS(hitlist.get(i))) {
				Char hit = hitlist.get(i);
				// Try them all!
				Modifier.Core best = Modifier.Core.NONE;
				Modifier.Core oldElement = chameleon.getElement();
				float bestMult = 1.0f;
				// Every element is tried on myself; the strict comparison keeps NONE unless some
				// element beats the neutral multiplier of 1.0.
				for(Modifier.Core c : Modifier.Core.values()) {
					chameleon.shift(c);
					float mult = Modifier.calcCoreMult(me.getStats(), hit.getStats());
					if(mult > bestMult) {
						best = c;
						bestMult = mult;
					}
				}
				// Applied even when unchanged, since the loop left me on the last element tried.
				chameleon.shift(best);
				// Only spend time if the element actually changed
				if(best != oldElement) {
					if(Game.getPC().inLoS(me)) Game.msg(me.getName() + " changes color. ");
					// Half a turn spent; no change means 0 and another action runs.
					return 500;
				}
			}
		}
		return 0;
	}
}
