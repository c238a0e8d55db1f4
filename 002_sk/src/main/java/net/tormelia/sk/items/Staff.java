/*
 * Base for charged staves: each special attack spends one charge to run use, which subclasses
 * override.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Modifier.Stat;

public class Staff extends Weapon {

	/**
	 * Remaining charges; a plain staff starts at 0, so its special attack does nothing.
	 */
	protected int uses;
	
	public Staff() {
		super(Item.Display.STAFF_TEAL);
		this.stats = new Modifier();
		// MELEE_VARY is 0 or 1.
		int range = Game.getR().nextInt(2);
		stats.setStat(Stat.MELEE_BASE, 2);
		stats.setStat(Stat.MELEE_VARY, range);
		this.uses = 0;
	}
	
	/** @see net.tormelia.sk.items.Weapon#getName() */
	@Override
	public String getName() {
		return "wooden staff";
	}
	
	@Override
	public String getDisplayName() {
		if (this instanceof Staff) return super.getDisplayName();
		if (uses == 0) return getName() + "(depleted)";
		else {
			return getName() + " (" + uses + ")";
		}
	}
	
	/** @see net.tormelia.sk.items.Weapon#specialAttack(net.tormelia.sk.Char, net.tormelia.sk.Char, int) */
	@Override
	public void specialAttack(Char attacker, Char defender, int damage) {
		if (uses > 0) {
			// use runs before the decrement, so the last charge still takes effect.
			use(attacker, defender);
			uses--;
		}
	}
	
	public void use(Char attacker, Char defender) {
		
	}
}
