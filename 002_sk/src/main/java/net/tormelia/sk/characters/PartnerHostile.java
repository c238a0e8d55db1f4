package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.items.CombineCharge;
import net.tormelia.sk.items.LaserCombine;

/**
 * The final boss, which really is the PC's partner. Killing it wins the game.
 * 
 */
public class PartnerHostile extends Char {

	/**
	 * Default constructor
	 */
	public PartnerHostile() {
		this(0, 0);
	}
	
	/**
	 * @see net.tormelia.sk.Char#getSound()
	 */
	@Override
	public String getSound() {
		return "yell";
	}
	
	/**
	 * Constructor
	 * @param x The x position to place this character on
	 * @param y The y position to place this character on
	 */
	public PartnerHostile(int x, int y) {
		super();
		// Same rule as the docile partner: the opposite sex to the player, and male for any
		// non-MALE player.
		if (Game.getPC().getSex() == Sex.MALE) {
			this.me = new Sprite(x, y, Sprite.Type.SPACE_F_I);
			this.sex = Sex.FEMALE;
		} else {
			this.me = new Sprite(x, y, Sprite.Type.SPACE_M_I);
			this.sex = Sex.MALE;
		}
		
		this.name = "your partner";
		this.baseStats.setStat(Modifier.Stat.MELEE_BASE, 25);
		this.baseStats.setStat(Modifier.Stat.MELEE_VARY, 5);
		this.baseStats.setStat(Modifier.Stat.VISION, 6);
		this.baseStats.setStat(Modifier.Stat.MHP, 250);
		this.baseStats.setStat(Modifier.Stat.ARMOR, 3);
		this.recalcStats();
		this.hp = stats.getStat(Modifier.Stat.MHP);
		
		this.ai = new Intelligence(this);
		this.ai.add(new ActRandomWalk(this));
 		this.ai.add(new ActAgression(this));
		
		// The laser needs the charges added next in order to fire.
		this.getEquipment().equip(new LaserCombine());
		// 50 charges that are not dropped on death, so the player cannot loot them.
		this.getInventory().addItem(new CombineCharge() {{amount = 50; dropsOnCarrierDeath = false;}});
		
		// Gives 250 base experience on defeat.
		this.bexp = 250;
		
		this.faction = new Faction(Faction.Family.BOSS);
	}
	
	/**
	 * @see net.tormelia.sk.Char#chat()
	 */
	@Override
	public String chat() {
		return this.getName() + " yells \"DIE!\"";
	}
	
	/**
	 * @see net.tormelia.sk.Char#onKill(net.tormelia.sk.Char)
	 */
	@Override
	public void onKill(Char victim) {
		super.onKill(victim);
	}
	
	/**
	 * @see net.tormelia.sk.Char#onDeath()
	 */
	@Override
	public void onDeath() {
		super.onDeath();
		// Runs after the base death handling, so killing this boss ends the game in a win.
		Game.getInstance().triggerGameWin();
	}
	
}
