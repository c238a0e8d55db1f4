package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;

/**
 * This creature picks up items he's standing on, and will also home in on
 * items if it is able to see one. Hence the name; this brainless animal
 * just wants to pick up stuff.
 */
public class ActItemPickup extends Action {

	/**
	 * Creates a new ActItemPickup
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActItemPickup(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		Tile t = Game.getMap().getTile(me.getX(), me.getY());
		// Standing on an item beats seeking one; one item is picked up per turn.
		if(t.pickup() != Tile.PickupResult.NO_ITEM) {
			me.pickUpItem(t.pickOneItem());
			return 1000;
		} else {
			Point p = Game.getMap().nearestItem(me);
			if(p == null) return 0;
			if(me.inLoS(p.x, p.y)) {
				me.homeOn(p.x, p.y);
				return 1000;
			} else return 0;
		}
	}

}
