package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * A trap on the floor. It shows the unsprung chip of its tileset until
 * someone steps on it; then it springs, shows the chip of its kind, and does
 * its harm, every time it is stepped on.
 */
public abstract class Trap extends DungeonFeature {

	/** The tileset whose chips this trap uses */
	protected Tile.Set chipset;
	/** Whether the trap has sprung at least once */
	protected boolean sprung;

	/**
	 * Creates an unsprung trap.
	 * @param chipset The tileset whose chips the trap uses
	 */
	protected Trap(Tile.Set chipset) {
		this.chipset = chipset;
		sprung = false;
	}

	/** @return The name of this kind of trap, which the level editor saves */
	public abstract String trapName();

	/** @return The chip of this kind of trap in its tileset, once sprung */
	protected abstract Tile.Chip sprungChip();

	/**
	 * Does the trap's harm to the character standing on it.
	 * @param c The character
	 */
	protected abstract void harm(Char c);

	/** @return The set's unsprung chip, or the chip of the trap's kind once sprung */
	@Override
	public Tile.Chip getChip() {
		// Once sprung, the chip stays sprung, since nothing in this class resets the flag.
		if (sprung) return sprungChip();
		switch (chipset) {
		case BLUE: return Tile.Chip.B_TP_UNSPRUNG;
		case SURFACE: return Tile.Chip.S_TP_UNSPRUNG;
		case DIG: return Tile.Chip.D_TP_UNSPRUNG;
		case FLOODED: return Tile.Chip.TP_UNSPRUNG_FL;
		default: return Tile.Chip.TP_UNSPRUNG;
		}
	}

	/** @return "trap" until the trap has sprung, then the name of its kind */
	@Override
	public String getName() {
		// An unsprung trap hides its kind behind the generic name.
		return sprung ? trapName() : "trap";
	}

	/**
	 * Springs the trap under a character who stepped on it.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// Set on every step, not only the first, and set before the harm. A pitfall that moves the
		// hero still leaves this trap drawn as sprung.
		sprung = true;
		if (Game.getPC().inLoS(c)) {
			// Names the kind even on the first springing, though getName still said "trap" a
			// moment before.
			Game.msg(c.getName() + " springs the " + trapName() + ". ");
		}
		harm(c);
	}

	/**
	 * Deals trap damage, reduced by armour, and checks for defeat by this
	 * trap.
	 * @param c The character hurt
	 * @param dmg The base damage
	 */
	protected void damage(Char c, int dmg) {
		// Passes null as the attacker, and the trap's kind as the cause given to the defeat check.
		c.takeDamage(dmg, null);
		c.checkDefeat(null, trapName());
	}
}
