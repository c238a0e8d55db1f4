package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.ActRevenge;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.io.StringSource;
import net.tormelia.sk.items.LanceSilver;

/**
 * The opposite gender version of PC, the friendly partner. Practically
 * unkillable, and only fights back against those who attack it. Leaves the
 * map once the digsite has been finished.
 * 
 */
public class PartnerDocile extends Char {

	/**
	 * Default constructor
	 */
	public PartnerDocile() {
		this(0, 0);
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "murmur";
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public PartnerDocile(int x, int y) {
		super();
		// Reads the player's sex, so the player must exist before this partner is built. Any sex
		// other than MALE gets the male partner.
		if (Game.getPC().getSex() == Sex.MALE) {
			this.me = new Sprite(x, y, Sprite.Type.SPACE_F);
			this.sex = Sex.FEMALE;
		} else {
			this.me = new Sprite(x, y, Sprite.Type.SPACE_M);
			this.sex = Sex.MALE;
		}
		
		this.name = "your partner";
		this.baseStats.setStat(Modifier.Stat.VISION, 6);
		// A huge maximum keeps the partner practically unkillable.
		this.baseStats.setStat(Modifier.Stat.MHP, 99999);
		// Equipment is added before recalcStats so the lance is counted in the final stats.
		this.getEquipment().equip(new LanceSilver());
		
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 10);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 5);
		// Replaces the VISION of 6 set above; the last setStat wins, leaving 4.
		this.baseStats.setStat(Modifier.Stat.VISION, 4);
		
		this.recalcStats();
		// Health is taken after recalcStats, so it includes the equipment.
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
		// Revenge only, so the partner fights just those who attack it.
		this.ai.add(new ActRevenge(this));
		
		this.faction = new Faction(Faction.Family.CREW);
	}
	
	/**
	 * @see net.tormelia.sk.Char#chat()
	 */
	@Override
	public String chat() {
		// Once the player is on the partner's hitlist, the chat turns hostile.
		if (this.getHitlist().contains(Game.getPC())) {
			return this.getName() + " yells \"You traitor!\"";
		} else {
			return this.getName() + " says \"You can go ahead and pick which mission we "
				+ "do next. If you want to go over the briefing again, check your "
				+ "[m]ission log.\"";
		}
	}
	
	/**
	 * @see net.tormelia.sk.Char#onDeath()
	 */
	@Override
	public void onDeath() {
		super.onDeath();
	}
	
	@Override
	/**
	 * @see net.tormelia.sk.Char#doTurn()
	 */
	public int doTurn() {
		// All three checks test the same event, so this reduces to one DIGSITE_END check.
		if (Game.getPC().getEvents()[StringSource.Index.DIGSITE_END.ordinal()]
			&& Game.getPC().getEvents()[StringSource.Index.DIGSITE_END.ordinal()]
			&& Game.getPC().getEvents()[StringSource.Index.DIGSITE_END.ordinal()]) {
			// Leaves the map once the digsite is done, returning 0 instead of taking a turn.
			Game.getMap().removeCharacter(this);
			return 0;
		} else {
			return super.doTurn();
		}
	}

}
