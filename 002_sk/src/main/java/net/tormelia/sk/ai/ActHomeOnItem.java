package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;

/**
 * This will cause me to home in on whoever has a specific item equipped.
 */
public class ActHomeOnItem extends Action {
	
	String targetItemName;

	/**
	 * Creates a new ActHomeOnItem
	 * @param me See {@link Action#Action(Char)}
	 * @param targetItemName The item I be after
	 */
	public ActHomeOnItem(Char me, String targetItemName) {
		super(me);
		this.targetItemName = targetItemName;
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		Vector<Char> characters = Game.getMap().getCharacters();
		for(int i = 0; i < characters.size(); i++) {
			if(characters.get(i).getEquipment().isEquipped(targetItemName)) {
				return me.pathfindTo(characters.get(i));
			}
		}
		return 0;
	}

}
