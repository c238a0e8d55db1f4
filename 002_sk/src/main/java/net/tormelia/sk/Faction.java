/*
 * Holds one Family and answers how that family views another through the fixed lookup table in the
 * static relate. The beholder's family picks the outer case and the subject's family picks the
 * inner one, so the table is not symmetric and swapping the arguments can change the answer. The
 * instance relate methods always pass the stored family as the beholder. Each of the seventeen
 * current families has its own outer case; the default branch reports an error through Game.error
 * and answers NEUTRAL.
 */
package net.tormelia.sk;

public class Faction {

	/**
	 * The family this faction stands for; both instance relate methods use it as the beholder.
	 */
	private Family me;
	
	public Faction(Family f) {
		this.me = f;
	}
	
	public Family getFamily() { return this.me; }
	
	/**
	 * Family of the beholder (usually a character's)
	 * NONE should be used by landmarks or anyone to whom relationships
	 * aren't terribly important.
	 */
	public enum Family {
		
		JELLY, LIZARD, WISE_BEAST, BEAST, UNDEAD, CREW, VIRUS, INFECTED, INSECT,
		CREEPER, ROBOT, AI, BOSS, PC, KEY_NPC, STATIONARY, NONE

	}
	
	public enum Relation {
		
		ENSLAVED, ALLIED, FRIENDLY, NEUTRAL, HOSTILE, HOMICIDAL
		
	}
	
	/**
	 * Beholder views subject with the given relation.
	 * @param b The beholder family
	 * @param s The subject family
	 * @return The relation between them
	 */
	public static Relation relate(Family b, Family s) {
		// Every inner switch ends in a default that returns, so no beholder case falls through
		// into the next one. For example, relate(BEAST, WISE_BEAST) gives ALLIED, while
		// relate(WISE_BEAST, BEAST) gives FRIENDLY.
		switch(b) {
		case JELLY: switch (s) {
		case JELLY :			return Relation.NEUTRAL;
		case KEY_NPC : 			return Relation.FRIENDLY;
		default : 				return Relation.HOSTILE; 
		} // switch subject
		case LIZARD : switch (s) {
		case LIZARD : 			return Relation.ALLIED;
		case KEY_NPC :			return Relation.FRIENDLY;
		default : 				return Relation.HOSTILE;
		} // switch subject
		case WISE_BEAST : switch(s) { 
		case WISE_BEAST :		return Relation.FRIENDLY; 
		case BEAST : 			return Relation.FRIENDLY;
		case VIRUS :			return Relation.NEUTRAL;
		case INSECT : 			return Relation.FRIENDLY;
		case PC :				return Relation.NEUTRAL;
		case KEY_NPC : 			return Relation.FRIENDLY;
		default :				return Relation.HOSTILE;
		} // switch subject
		case BEAST : switch(s) {
		case WISE_BEAST :		return Relation.ALLIED;
		case BEAST : 			return Relation.FRIENDLY;
		case INSECT :			return Relation.NEUTRAL;
		case CREEPER : 			return Relation.NEUTRAL;
		case KEY_NPC :			return Relation.FRIENDLY;
		default :				return Relation.HOSTILE;
		} // switch
		case UNDEAD : switch(s) {
		case UNDEAD : 			return Relation.FRIENDLY;
		case VIRUS :			return Relation.NEUTRAL;
		case KEY_NPC :			return Relation.FRIENDLY;
		default :				return Relation.HOSTILE;
		} // switch subject
		case CREW : switch (s) {
		case CREW :				return Relation.ALLIED;
		case ROBOT : 			return Relation.FRIENDLY;
		case PC : 				return Relation.FRIENDLY;
		default :				return Relation.HOSTILE;
		} // switch subject
		case VIRUS : switch (s) {
		case VIRUS : 			return Relation.FRIENDLY;
		case INFECTED : 		return Relation.NEUTRAL;
		case AI : 				return Relation.FRIENDLY;
		case BOSS : 			return Relation.FRIENDLY;
		default : 				return Relation.HOSTILE;
		} // switch subject
		case INFECTED : switch (s) {
		case VIRUS :			return Relation.FRIENDLY;
		case INFECTED : 		return Relation.NEUTRAL;
		case ROBOT : 			return Relation.NEUTRAL;
		default : 				return Relation.HOSTILE;
		} // switch subject
		case INSECT : switch (s) {
		case WISE_BEAST :		return Relation.FRIENDLY;
		case BEAST :			return Relation.FRIENDLY;
		case INSECT :			return Relation.ALLIED;
		default :				return Relation.NEUTRAL;
		} // switch subject
		case CREEPER : switch (s) {
		case WISE_BEAST :		return Relation.FRIENDLY;
		case BEAST :			return Relation.NEUTRAL;
		// A creeper views other creepers as HOSTILE, so two creepers are hostile to each other;
		// STATIONARY, through its default, treats its own kind the same way.
		case CREEPER :			return Relation.HOSTILE;
		case KEY_NPC :			return Relation.FRIENDLY;
		default :				return Relation.HOSTILE;
		} // switch subject
		case ROBOT : switch (s) {
		case CREW :				return Relation.ALLIED;
		case INFECTED : 		return Relation.NEUTRAL;
		case ROBOT : 			return Relation.FRIENDLY;
		case AI : 				return Relation.FRIENDLY;
		case BOSS :				return Relation.FRIENDLY;
		default : 				return Relation.HOSTILE;
		} // switch subject
		case AI : switch (s) {
		case VIRUS : 			return Relation.FRIENDLY;
		case ROBOT : 			return Relation.FRIENDLY;
		case AI : 				return Relation.FRIENDLY;
		case BOSS :				return Relation.FRIENDLY;
		default : 				return Relation.HOSTILE;
		} // switch subject
		case BOSS : switch (s) {
		case VIRUS : 			return Relation.ALLIED;
		case PC : 				return Relation.HOSTILE;
		default : 				return Relation.NEUTRAL;
		} // switch subject
		// These two beholders ignore the subject: a PC views every family as NEUTRAL and a KEY_NPC
		// views every family as FRIENDLY.
		case PC :					return Relation.NEUTRAL;
		case KEY_NPC : 				return Relation.FRIENDLY;
		case STATIONARY : switch (s) {
		case PC :				return Relation.NEUTRAL;
		default :				return Relation.HOSTILE;
		} // switch subject
		case NONE : switch (s) {
		case PC :				return Relation.HOSTILE;
		case KEY_NPC :			return Relation.FRIENDLY;
		default :				return Relation.NEUTRAL;
		} // switch subject
		// Builds a fresh Exception only to carry the report, then answers NEUTRAL so the caller
		// still gets a usable relation.
		default: 
			String info = "No viable relation found between " + b + " and " + s;
			Game.error(new ErrorReport(new Exception(), info));
			return Relation.NEUTRAL;
		} // switch beholder
	}
	
	/**
	 * Asks how this faction sees s, not how s sees this faction; the two can differ.
	 */
	public Relation relate(Family s) {
		return relate(this.me, s);
	}
	
	/**
	 * Compares only the families, so two factions with the same family relate as that family does
	 * to itself; two CREEPER factions, for example, are HOSTILE.
	 */
	public Relation relate(Faction f) {
		return relate(this.me, f.me);
	}
	
}
