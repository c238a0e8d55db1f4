package net.tormelia.gar;

/**
 * A modifier changes finite attributes of characters.
 */
public class Modifier implements Cloneable {

	/** Represents a statistic to modifty */
	public enum Stat { MHP, DMG_BASE, DMG_RANGE, VISION, ARMOR, DODGE, WALK_EP,
		/**
		 * Ordinals index the arrays sized 25, so up to 25 stats fit.
		 */
		ATTACK_EP, DISARM_CHANCE };
	/** Represents a flag to modify */
	public enum Flag { PACIFY_IMMUNE, CANT_DRAIN, CURSED_DAMAGE, BERSERK };
	/** Represents if this flag should add or remove */
	public enum Flagval { ADD, REMOVE, NOTHING };
	/** Stat values */
	private int[] stats = new int[25];
	/** Flag values */
	private Flagval[] flags = new Flagval[25];
	
	/** Duration */
	private int duration;
	
	/**
	 * Instantiates a blank modifier. All zeros.
	 */
	public Modifier() {
		// Duration -1 means the modifier lasts forever until setDuration is called.
		for (int i = 0; i < 25; ++i) stats[i] = 0;
		for (int i = 0; i < 25; ++i) flags[i] = Flagval.NOTHING;
		duration = -1;
	}
	
	/**
	 * Sets up a duration for this modifier.
	 * @param turns: The number of turns this modifier lasts. Anything <0 is
	 * treated as infinite lasting.
	 */
	public void setDuration(int turns) {
		this.duration = turns;
	}
	
	/**
	 * Creates a copy of this modifier's stats and flags.
	 * @return: A copy 'o da modifier, without the duration.
	 */
	public Modifier copy() {
		// The copy comes from new Modifier(), so its duration is reset to -1.
		Modifier m = new Modifier();
		for (Stat s : Stat.values()) {
			m.setStat(s, this.getStat(s));
		}
		for (Flag f : Flag.values()) {
			m.setFlag(f, this.flags[f.ordinal()]);
		}
		return m;
	}
	
	/**
	 * Directly sets the stat value to whatever is desired.
	 * @param s: The Stat to set
	 * @param value: the new value for the Stat
	 */
	public void setStat(Stat s, int value) {
		stats[s.ordinal()] = value;
	}
	
	/**
	 * Gets the gien stat. For some reason.
	 * @param s: The desired stat
	 * @return: The desired stat
	 */
	public int getStat(Stat s) {
		return stats[s.ordinal()];
	}
	
	/**
	 * Gets the given flag's value
	 * @param f: The flag to fetch
	 * @return True if the flag is set to add, false otherwise
	 */
	public boolean getFlag(Flag f) {
		if (flags[f.ordinal()] == Flagval.ADD) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Directly sets the flag to whatever is desired
	 */
	public void setFlag(Flag f, Flagval value) {
		flags[f.ordinal()] = value;
	}
	
	/**
	 * Adds the given modifier to this one, straight up. If a flag is ever ADDed
	 * or REMOVEd, this value represents that, with REMOVE taking precedence. If
	 * not, NOTHING stands out.
	 * @param m: the modifier to add.
	 */
	public void add(Modifier m) {
		multiply(m, 1);
	}
	
	/**
	 * Takes a modifier, multiplies its stats by a number, and adds them to this
	 * one. Flag values are not overwritten, but rather combined as specified
	 * above. Durations remain unchanged.
	 * @param m: The modifier to add into this one
	 * @param sign: The multiplication by value
	 */
	private void multiply(Modifier m, int sign) {
		for (int i = 0; i < 25; ++i) {
			// The add uses sign 1; any other sign scales the stats, while flags are still combined
			// the same way.
			stats[i] += sign * m.stats[i];
		}
		for (int i = 0; i < 25; ++i) {
			flags[i] = add(flags[i], m.flags[i]);
		}
	}
	
	/**
	 * Also potentially useful for debugging. Gets a string representation of
	 * this modifier. Only stats are reported.
	 */
	@Override
	public String toString() {
		String out = "";
		for (Stat s : Stat.values()) {
			out += s + ": " + stats[s.ordinal()] + "\n";
		}
		return out;
	}
	
	/**
	 * Updates the duration. Tells the holders of the message whether to remove
	 * the modifier from their list, when the duration has reached zero.
	 * @return True if the duration has reached zero.
	 */
	public boolean update() {
		// A negative duration is never decremented and never reports zero. A duration of 1 reports
		// expiry on the first update.
		if (duration > 0) --duration;
		if (duration == 0) return true;
		else return false;
	}
	
	/**
	 * Combines two flag values, where REMOVE has a higher weight than ADD, and
	 * ADD a higher weight than NOTHING.
	 * @param f1: The first flag
	 * @param f2: The second flag
	 * @return: The representation of the best of the two
	 */
	private Flagval add(Flagval f1, Flagval f2) {
		// REMOVE beats ADD, and ADD beats NOTHING, no matter which side each comes from.
		if (f1 == Flagval.REMOVE || f2 == Flagval.REMOVE) {
			return Flagval.REMOVE;
		} else if (f1 == Flagval.ADD || f2 == Flagval.ADD) {
			return Flagval.ADD;	
		} else {
			return Flagval.NOTHING;
		}
	}
	
}
