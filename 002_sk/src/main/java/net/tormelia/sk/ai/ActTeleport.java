package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Point;

/**
 * Teleports the char to a random open spot with the chance provided.
 */
public class ActTeleport extends Action {

	protected String dismsg, appmsg;
	protected int chance;
	
	/**
	 * Creates a new ActTeleport. Provides only one message.
	 * @param me See {@link Action#Action(Char)}
	 * @param msg The message to display
	 * @param chance The chance of teleportation, 1/chance to teleport
	 */
	public ActTeleport(Char me, String msg, int chance) {
		this(me, msg, msg, chance);
	}
	
	/**
	 * Creates a new ActTeleport
	 * @param me See {@link Action#Action(Char)}
	 * @param appmsg The message on the new spot
	 * @param dismsg The message on the old place
	 * @param chance The chance this occurs, 1/chance
	 */
	public ActTeleport(Char me, String appmsg, String dismsg, int chance) {
		super(me);
		// The parameters are crossed: dismsg is set from appmsg and appmsg from dismsg.
		this.dismsg = appmsg;
		this.appmsg = dismsg;
		this.chance = chance;
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		// A 1-in-chance roll; chance must be positive.
		if(Game.getR().nextInt(chance) == 0) {
			Point p = Game.getMap().getRandomOpen();
			if(Game.getPC().inLoS(me)) {
				Game.msg(me.getName() + " " + dismsg + ". ");
				// If the PC saw me vanish, don't reappear within the PC's sight
				while(Game.getPC().inLoS(p)) p = Game.getMap().getRandomOpen();
			}
			me.setLoc(p.x, p.y);
			// The arrival message shows only if the new spot is visible.
			if(Game.getPC().inLoS(p)) {
				Game.msg(me.getName() + " " + appmsg + ". ");
			}
			return 1000;
		} else return 0;
	}

}
