package net.tormelia.sk.ai;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.items.Item;

/**
 * The AI uses items it can use without situational bonus! Sweet! This will not
 * use equipment. Uses the first usable item or book once an opponent is in
 * sight.
 */
public class ActPassiveItemUse extends Action {

	/**
	 * Creates a new ActPassiveItemUse
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActPassiveItemUse(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		Vector<Char> hitlist = me.getHitlist();
		Char observer = null;
		// Any visible hitlist entry counts first; failing that, any visible hostile.
		for(int i = 0; i < hitlist.size(); i++) {
			if (me.inLoS(hitlist.get(i))) {
				observer = hitlist.get(i);
				break;
			}
		}
		if (observer == null) {
			Vector<Char> characters = Game.getMap().getCharacters();
			for(int i = 0; i < characters.size(); i++) {
				Char c = characters.get(i);
				if(!me.inLoS(c)) continue;
				if(me.getFaction().relate(c.getFaction()) == Faction.Relation.HOSTILE) {
					observer = characters.get(i);
					break;
				}
			}
		}
		if(observer != null) {
			Vector<Item> items = me.getInventory().getAllItems();
			for(int i = 0; i < items.size(); i++) {
				// Only the first usable or book item is tried each turn; others wait.
				if(items.get(i).getType() == Item.Type.USABLE || items.get(i).getType() == Item.Type.BOOK) {
					// On failed use the item stays, so the same item may be retried next turn.
					if(items.get(i).use(me)) {
						me.getInventory().removeItem(items.get(i));
					}
					return 1000;
				}
			}
		}
		return 0;
	}

}
