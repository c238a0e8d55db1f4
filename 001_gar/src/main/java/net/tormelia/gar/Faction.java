/*
 * Gives each character a faction family and answers how one family regards another through a fixed
 * table of relations. The static relate takes its row from the object family and its column from
 * the subject, and the instance forms pass this faction's own family as the object. The table is
 * not symmetric: JELLY regards PC as HOSTILE, while PC regards JELLY as NEUTRAL.
 */
package net.tormelia.gar;

public class Faction {
	
	public enum Family {
		JELLY,
		LIZARD,
		WISE_BEAST,
		BEAST,
		UNDEAD,
		BOSS,
		PC,
		KEY_NPC,
		NONE
	}
	
	public enum Relation {
		ENSLAVED,
		ALLIED,
		FRIENDLY,
		NEUTRAL,
		HOSTILE,
		HOMICIDAL
	}
	
	private Family me;
	
	public Faction(Family allegiance) {
		me = allegiance;
	}
	
	public Family getFamily() { return me; }
	
	/**
	 * The first argument picks the row, so relate(BEAST, WISE_BEAST) is ALLIED while
	 * relate(WISE_BEAST, BEAST) is FRIENDLY. Every row lists all nine subject families and
	 * returns, so no row falls through into the next.
	 */
	public static Relation relate(Family object, Family subject) {
		switch (object) {
		case JELLY: {
			switch (subject) {
			case JELLY: { return Relation.NEUTRAL; }
			case KEY_NPC: { return Relation.FRIENDLY; }
			case LIZARD: return Relation.HOSTILE;
			case WISE_BEAST: return Relation.HOSTILE;
			case BEAST: return Relation.HOSTILE;
			case UNDEAD: return Relation.HOSTILE;
			case BOSS: return Relation.HOSTILE;
			case PC: return Relation.HOSTILE;
			case NONE: return Relation.HOSTILE;
			}
		} 
		case LIZARD: {
			switch (subject) {
			case JELLY: { return Relation.HOSTILE; }
			case KEY_NPC: { return Relation.FRIENDLY; }
			case LIZARD: return Relation.ALLIED;
			case WISE_BEAST: return Relation.HOSTILE;
			case BEAST: return Relation.HOSTILE;
			case UNDEAD: return Relation.HOSTILE;
			case BOSS: return Relation.HOSTILE;
			case PC: return Relation.HOSTILE;
			case NONE: return Relation.HOSTILE;
			}
		} 
		case WISE_BEAST: {
			switch (subject) {
			case JELLY: { return Relation.NEUTRAL; }
			case KEY_NPC: { return Relation.FRIENDLY; }
			case LIZARD: return Relation.NEUTRAL;
			case WISE_BEAST: return Relation.FRIENDLY;
			case BEAST: return Relation.FRIENDLY;
			case UNDEAD: return Relation.NEUTRAL;
			case BOSS: return Relation.NEUTRAL;
			case PC: return Relation.NEUTRAL;
			case NONE: return Relation.NEUTRAL;
			}
		} 
		case BEAST: {
			switch (subject) {
			case JELLY: { return Relation.HOSTILE; }
			case KEY_NPC: { return Relation.FRIENDLY; }
			case LIZARD: return Relation.HOSTILE;
			case WISE_BEAST: return Relation.ALLIED;
			case BEAST: return Relation.NEUTRAL;
			case UNDEAD: return Relation.HOSTILE;
			case BOSS: return Relation.HOSTILE;
			case PC: return Relation.HOSTILE;
			case NONE: return Relation.HOSTILE;
			}
		} 
		case UNDEAD: {
			switch (subject) {
			case JELLY: { return Relation.HOSTILE; }
			case KEY_NPC: { return Relation.FRIENDLY; }
			case LIZARD: return Relation.HOSTILE;
			case WISE_BEAST: return Relation.HOSTILE;
			case BEAST: return Relation.HOSTILE;
			case UNDEAD: return Relation.FRIENDLY;
			case BOSS: return Relation.HOSTILE;
			case PC: return Relation.HOSTILE;
			case NONE: return Relation.HOSTILE;
			}
		} 
		// BOSS is HOSTILE only toward PC and NEUTRAL toward every other family.
		case BOSS: {
			switch (subject) {
			case JELLY: { return Relation.NEUTRAL; }
			case KEY_NPC: { return Relation.NEUTRAL; }
			case LIZARD: return Relation.NEUTRAL;
			case WISE_BEAST: return Relation.NEUTRAL;
			case BEAST: return Relation.NEUTRAL;
			case UNDEAD: return Relation.NEUTRAL;
			case BOSS: return Relation.NEUTRAL;
			case PC: return Relation.HOSTILE;
			case NONE: return Relation.NEUTRAL;
			}
		} 
		// The PC row is NEUTRAL toward every family, PC included.
		case PC: {
			switch (subject) {
			case JELLY: { return Relation.NEUTRAL; }
			case KEY_NPC: { return Relation.NEUTRAL; }
			case LIZARD: return Relation.NEUTRAL;
			case WISE_BEAST: return Relation.NEUTRAL;
			case BEAST: return Relation.NEUTRAL;
			case UNDEAD: return Relation.NEUTRAL;
			case BOSS: return Relation.NEUTRAL;
			case PC: return Relation.NEUTRAL;
			case NONE: return Relation.NEUTRAL;
			}
		} 
		// KEY_NPC regards every family as FRIENDLY, and every row except BOSS and PC answers
		// FRIENDLY toward KEY_NPC.
		case KEY_NPC: {
			switch (subject) {
			case JELLY: { return Relation.FRIENDLY; }
			case KEY_NPC: { return Relation.FRIENDLY; }
			case LIZARD: return Relation.FRIENDLY;
			case WISE_BEAST: return Relation.FRIENDLY;
			case BEAST: return Relation.FRIENDLY;
			case UNDEAD: return Relation.FRIENDLY;
			case BOSS: return Relation.FRIENDLY;
			case PC: return Relation.FRIENDLY;
			case NONE: return Relation.FRIENDLY;
			}
		} 
		case NONE: {
			switch (subject) {
			case JELLY: { return Relation.NEUTRAL; }
			case KEY_NPC: { return Relation.FRIENDLY; }
			case LIZARD: return Relation.NEUTRAL;
			case WISE_BEAST: return Relation.NEUTRAL;
			case BEAST: return Relation.NEUTRAL;
			case UNDEAD: return Relation.NEUTRAL;
			case BOSS: return Relation.NEUTRAL;
			case PC: return Relation.HOSTILE;
			case NONE: return Relation.NEUTRAL;
			}
		} 
		}
		
		// Every current Family pair returns inside the switch, so this fallback reports through
		// Game.error and answers NEUTRAL only for a Family that has no row above.
		String info = "No viable relation found between " + object + " and " + subject;
		Game.error(new ErrorReport(new Exception(), info));
		return Relation.NEUTRAL;
	}

	public Relation relate(Family subject) {
		return relate(me, subject);
	}

	/**
	 * Reads the other faction's family field directly and uses this faction as the object, so
	 * a.relate(b) can differ from b.relate(a).
	 */
	public Relation relate(Faction f) {
		return relate(me, f.me);
	}
	
}
