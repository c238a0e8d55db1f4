package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;

/**
 * An intelligence is a character's brain. It may be a simple token AI like,
 * "random walk". Or it may be a complex series of actions. "If I can't see the
 * player, simply go to the last seen location. If I get to that spot without
 * having found him, then move toward the original guard post. If I encounter
 * another NPC on the road, wave to him. If it's above 70 degrees F, rest
 * underneath the nearest tree overnight. If I see an item that looks 'cool',
 * pick it up for myself."
 */
public class Intelligence {
	
	protected Char me;
	protected Vector<Action> actions;
	
	/**
	 * Constructor for a basic AI that only knows how to wait.
	 * @param me The character this will possess
	 */
	public Intelligence(Char me) {
		this.me = me;
		actions = new Vector<Action>();
		// Added first, so it has the lowest priority and catches every turn no other action takes.
		actions.add(new ActWait(me));
	}
	
	/**
	 * Adds the provided action to myself, taking them over. This way if I have
	 * control over some guards and want them to all follow their own internal
	 * logic for a particular scene, I can do so easily.
	 * @param a The action to add to me
	 */
	public void add(Action a) {
		// Each action added later outranks all earlier ones.
		actions.add(a);
	}
	
	/**
	 * Executes the highest-priority action that does something.
	 * @return The number of EP spent taking this action
	 */
	public int act() {
		int ep = 1000;
		// Scanned newest first; the first nonzero cost wins. With the base wait in place, act
		// never returns 0.
		for(int i = actions.size() - 1; i >= 0; i--) {
			ep = actions.get(i).doAction(); // Later actions take priority
			if(ep != 0) break;
		}
		return ep;
	}
}
