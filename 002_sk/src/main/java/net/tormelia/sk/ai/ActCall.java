package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

/**
 * Calls others to help you out!
 */
public class ActCall extends Action {
	
	private boolean summoned = false;
	private Spawn type;
	
	public ActCall(Char me, Spawn type) {
		super(me);
		this.type = type;
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		
		// Above ten characters on the map, no more help is called, capping the crowd.
		if (Game.getMap().getCharacters().size() > 10) return 0;
		
		// If we have summoned someone, calm down a bit
		if (summoned) {
			// After a summon, each turn has about a 97% chance to clear the cooldown, so it
			// usually lasts a single turn.
			if (Game.getR().nextInt(100) > 2) summoned = false;
			return 0;
		}
		
		// I am not calling for help if I'm at full health
		if (me.getHP() < me.getMHP()) {
			Vector<Char> hitlist = me.getHitlist();
			for(int i = 0; i < hitlist.size(); i++) {
				if(me.inLoS(hitlist.get(i))) {
					// CALL FOR HELP!!
					if (Game.getR().nextInt(100) > 40) {
						if(Game.getPC().inLoS(me)) Game.msg(me.getName() + " calls for help. ");
						Char mob = type.spawn();
						mob.setHitlist(me.getHitlist());
						Game.getMap().addAtSightEdge(mob);
						// Only about half of successful calls start the cooldown.
						if (Game.getR().nextInt(100) > 50) summoned = true;
						return 1000;
					}
				}
			}
		}
		
		return 0;
	}

}
