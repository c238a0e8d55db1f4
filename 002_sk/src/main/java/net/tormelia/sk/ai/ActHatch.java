package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

/**
 * This is an egg. Its timer starts once the PC has been seen. Once it
 * hatches in view of the PC, it becomes something else and vanishes from
 * the map.
 */
public class ActHatch extends Action {

	protected Spawn evolved;
	protected int timer;
	protected String msg;
	protected boolean sightNeeded;
	protected boolean active;
	
	/**
	 * Creates a new ActHatch
	 * @param me See {@link Action#Action(Char)}
	 * @param timer The number of turns until it hatches
	 * @param msg The message to display on hatching
	 * @param sightNeeded Whether the timer only runs while the PC sees me
	 * @param evolved What we ARE gonna hatch into
	 */
	public ActHatch(Char me, int timer, String msg, boolean sightNeeded, Spawn evolved) {
		super(me);
		this.timer = timer;
		this.evolved = evolved;
		this.msg = msg;
		this.sightNeeded = sightNeeded;
		this.active = false;
	}
	
	/**
	 * Creates a new ActHatch
	 * @param me See {@link Action#Action(Char)}
	 * @param timer The number of turns until it hatches
	 * @param msg The message to display on hatching
	 * @param evolved What we ARE gonna hatch into
	 */
	public ActHatch(Char me, int timer, String msg, Spawn evolved) {
		this(me, timer, msg, true, evolved);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		if(!active && me.inLoS(Game.getPC())) active = true;
		// At zero, hatching also needs the PC to see me; until then each turn costs a full 1000 EP
		// while the egg waits.
		if(timer == 0) {
			if(Game.getPC().inLoS(me)) {
				Game.msg(me.getName() + " " + msg + ". ");
				Char spawn = evolved.spawn();
				spawn.setLoc(me.getX(), me.getY());
				Game.getMap().removeCharacter(me);
				Game.getMap().addCharacter(spawn);
			}
			return 1000;
		} else if(active && (!sightNeeded || Game.getPC().inLoS(me))) {
			timer--;
		}
		// Returning 0 lets other actions run while the egg counts down.
		return 0;
	}

}
