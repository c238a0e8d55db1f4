package net.tormelia.sk.ai;

import net.tormelia.sk.Char;
import net.tormelia.sk.items.Item;
import net.tormelia.sk.items.MedkitSmall;

/**
 * Just look for items we're trained to use when we need something, like
 * healing items. If any are found we use them, then go on with our day.
 */
public class ActPanicItemUse extends Action {

	/**
	 * Creates a new ActPanicItemUse
	 * @param me See {@link Action#Action(Char)}
	 */
	public ActPanicItemUse(Char me) {
		super(me);
	}

	/** See {@link Action#doAction()} */
	@Override
	public int doAction() {
		if(me.isLowOnHealth()) {
			Item i = null;
			// Looks up a small medkit by a fresh instance as the key.
			i = me.getInventory().getItem(new MedkitSmall());
			if(i != null) {
				// Removed only if use succeeds; the turn is spent either way.
				if(i.use(me)) me.getInventory().removeItem(i);
				return 1000;
			}
		}
		return 0;
	}

}
