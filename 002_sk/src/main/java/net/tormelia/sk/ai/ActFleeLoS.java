package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Sprite;

/**
 * When the PC first comes into LoS, this character will flee away from the
 * PC and despawn once out of sight, never to be seen again.
 */
public class ActFleeLoS extends Action {

	boolean fled = false;
	
	/**
	 * Creates a new ActFleeLoS
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActFleeLoS(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		if(fled) { // Actually flee.
			if(Game.getPC().inLoS(me)) {
				int dir = me.dirTo(Game.getPC().getX(), Game.getPC().getY());
				dir = Sprite.inverseDir(dir);
				me.homeOn(dir);
				return 1000;
			} else {
				Game.getMap().removeCharacter(me);
				// A tiny nonzero cost so the turn ends without a following action using me after
				// removal.
				return 1;
			}
		} else { // Prepare to flee
			if(Game.getPC().inLoS(me)) {
				fled = true;
				return 1000;
			} else {
				return 0;
			}
		}
	}

}
