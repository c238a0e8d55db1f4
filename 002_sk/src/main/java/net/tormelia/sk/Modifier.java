package net.tormelia.sk;

/**
 * <p>Modifier
 * A data holder that contains derived levels for any (or all) of a char's stats.
 * Modifiers can be combined together through the add method.
 * </p>
 */
public class Modifier implements Cloneable {
	
	public enum Stat {
		MHP, MELEE_BASE, MELEE_VARY, VISION, ARMOR, DODGE, WALK_EP, MELEE_EP,
		DISARM_CHANCE, MISSILE_BASE, MISSILE_VARY, MISSILE_EP
	}
	public enum Flag {
		PACIFY_IMMUNE, CANT_DRAIN, CURSED_DAMAGE, BERSERK, ACID_IMMUNE,
		ARMOR_IGNORE
	}
	public enum Flagval {
		ADD, REMOVE, NOTHING
	}
	public enum Core {
		NONE, BLUE, GREEN, RED, YELLOW
	}
	public enum CoreType {
		OFFENSE, DEFENSE
	}
	
	private int[] stats; // An array of the numeric stats
	private Flagval[] flags; // An array of flag values
	private float[][] mults; // An array of core multipliers
	private int duration; // How many more turns until it expires, if -1, forever

	/**
	 * Generate a modifier to be added or subtracted
	 */
	public Modifier() {
		// The arrays are sized at 25 slots. That covers every Stat, Flag and Core ordinal, since
		// indexing is by ordinal, and a new enum constant past 25 would overflow.
		stats = new int[25];
		for (int i=0; i<stats.length; i++) this.stats[i] = 0;
		flags = new Flagval[25];
		for (int i=0; i<flags.length; i++) this.flags[i] = Flagval.NOTHING;
		mults = new float[2][25];
		for (int i=0; i<CoreType.values().length; i++) {
			for (int j=0; j<Core.values().length; j++) {
				mults[i][j] = 0.0f;
			}
		}
		// A duration of -1 means the modifier lasts forever. update() never counts it down and
		// never reports it as expired.
		this.duration = -1; // Endless
	}
	
	/**
	 * Set a timer
	 */
	public void setDuration(int turns) {
		duration = turns;
	}
	
	/**
	 * Get a copy for this modifier.
	 * @return
	 */
	public Modifier copy() {
		// Values are carried over through the enum lists, so slots beyond the enums keep the
		// constructor defaults.
		Modifier m = new Modifier();
		for (Stat s : Stat.values()) m.setStat(s, getStat(s));
		for (Flag f : Flag.values()) m.setFlag(f, this.flags[f.ordinal()]);
		for (CoreType ct : CoreType.values()) {
			for (Core c : Core.values()) {
				m.setMult(c, ct, this.mults[ct.ordinal()][c.ordinal()]);
			}
		}
		return m;
	}
	
	//-----------------------------//
	// Getters/Setters             //
	//-----------------------------//
	
	public void setStat(Stat s, int value) { this.stats[s.ordinal()] = value; }
	
	public int getStat(Stat s) { return this.stats[s.ordinal()]; }
	
	public void setFlag(Flag f, Flagval value) { this.flags[f.ordinal()] = value; }
	
	public boolean getFlag(Flag f) {
		// Only ADD counts as set; both REMOVE and NOTHING read as false.
		if (this.flags[f.ordinal()] == Flagval.ADD) return true;
		return false;
	}
	
	public void setMult(Core c, CoreType ct, float val) {
		mults[ct.ordinal()][c.ordinal()] = val;
	}
	
	public float getMult(Core c, CoreType ct) {
		return mults[ct.ordinal()][c.ordinal()];
	}

	//-----------------------------//
	// Externals                   //
	/*-----------------------------/
	 * Invoking methods that allow
	 * you to modify the object in
	 * some way
	 *-----------------------------*/
	
	/**
	 * Performs an inline addition on this modifier using the passed mod.
	 * @param m
	 */
	public void add(Modifier m) {
		multiply(m, 1);
	}
	
	/**
	 * Adds the passed modifier's values, scaled by sign, into this one
	 * @param m
	 */
	private void multiply(Modifier m, int sign) {
		// The sign scales only stats and multipliers. Flags always combine the same way whatever
		// the sign.
		for (int i=0; i<stats.length; i++)
			this.stats[i] += sign * m.stats[i];
		for (int i=0; i<flags.length; i++)
			this.flags[i] = add(this.flags[i], m.flags[i]);
		for (int j=0; j<CoreType.values().length; j++) {
			for (int i=0; i<Core.values().length; i++) {
				this.mults[j][i] += sign * m.mults[j][i];
			}	
		}
	}
	
	@Override
	public String toString() {
		String out = "";
		for (Stat s : Stat.values()) {
			// Only stats are printed; flags and multipliers are left out.
			out += s + ": " + this.stats[s.ordinal()] + "\n";
		}
		return out;
	}
	
	/**
	 * Decrements the turn modifier by 1 (if it is set) and returns true if it
	 * is over.
	 * @return whether or not this modifier can be disposed of.
	 */
	public boolean update() {
		// A positive duration counts down one step per call and reports expiry at the call that
		// reaches zero. A duration set to zero is reported as expired on every call.
		if (duration > 0) --duration;
		if (duration == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Combination of two flagvals
	 * @param v1
	 * @param v2
	 * @return
	 */
	private Flagval add(Flagval v1, Flagval v2) {
		// REMOVE takes priority over ADD, and ADD over NOTHING, so once any source removes a flag,
		// adding more modifiers cannot restore it.
		if (v1 == Flagval.REMOVE || v2 == Flagval.REMOVE) return Flagval.REMOVE;
		if (v1 == Flagval.ADD || v2 == Flagval.ADD) return Flagval.ADD;
		return Flagval.NOTHING;
	}
	
	/**
	 * Calculates a multiplier for the core matchup between attacker and
	 * defender
	 * @param attacker
	 * @param defender
	 * @return
	 */
	public static float calcCoreMult(Modifier attacker, Modifier defender) {
		// Red and blue counter each other, as do green and yellow. An attacker's core adds against
		// the opposing defensive core and subtracts against its own. For example, red offense 0.5
		// against blue defense 1 gives 1.5, and against red defense 1 gives 0.5.
		float mult = 1;
		// Red/blue matchups
		mult += attacker.getMult(Core.RED, CoreType.OFFENSE) * defender.getMult(Core.BLUE, CoreType.DEFENSE);
		mult -= attacker.getMult(Core.BLUE, CoreType.OFFENSE) * defender.getMult(Core.BLUE, CoreType.DEFENSE);
		mult += attacker.getMult(Core.BLUE, CoreType.OFFENSE) * defender.getMult(Core.RED, CoreType.DEFENSE);
		mult -= attacker.getMult(Core.RED, CoreType.OFFENSE) * defender.getMult(Core.RED, CoreType.DEFENSE);
		// Green/yellow matchups
		mult += attacker.getMult(Core.GREEN, CoreType.OFFENSE) * defender.getMult(Core.YELLOW, CoreType.DEFENSE);
		mult -= attacker.getMult(Core.YELLOW, CoreType.OFFENSE) * defender.getMult(Core.YELLOW, CoreType.DEFENSE);
		mult += attacker.getMult(Core.YELLOW, CoreType.OFFENSE) * defender.getMult(Core.GREEN, CoreType.DEFENSE);
		mult -= attacker.getMult(Core.GREEN, CoreType.OFFENSE) * defender.getMult(Core.GREEN, CoreType.DEFENSE);
		
		return mult;
	}
	
}
