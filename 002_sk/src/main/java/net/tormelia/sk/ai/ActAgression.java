package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;

/**
 * An AI action meant to fight the player, be them enemy or ally. This will
 * check hitlists first, then if those are nonfunctional, all enemies/allies.
 * The initial AI should not come with this, but when it gets set up, this will
 * be a very clear set up to have.
 */
public class ActAgression extends Action {
	public ActAgression(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		Vector<Char> hitlist = me.getHitlist();
		for(int i = 0; i < hitlist.size(); i++) {
			// Dead targets are dropped as the scan goes, keeping the hitlist to living characters;
			// an attack is tried only on those in line of sight.
			if (hitlist.get(i).getHP() <= 0) hitlist.remove(i--);
			else if(me.inLoS(hitlist.get(i))) {
				int ep = me.attackTo(hitlist.get(i));
				if(ep > 0) return ep;
			}
		}
		
		// When low on health this action won't pick fights beyond its hitlist, so a lower-priority
		// action such as fleeing can run.
		if (me.isLowOnHealth()) return 0;
		
		Vector<Char> characters = Game.getMap().getCharacters();
		for(int i = 0; i < characters.size(); i++) {
			Char c = characters.get(i);
			if(!me.inLoS(c)) continue;
			if(me.getFaction().relate(c.getFaction()) == Faction.Relation.HOSTILE) {
				int ep = me.attackTo(c);
				if(ep > 0) return ep;
			}
		}
		
		// No hostile in reach; returning 0 passes the turn to the next action.
		return 0;
	}
}
