package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActWait;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.features.HubTeleport;
import net.tormelia.sk.io.StringSource;

/**
 * The AI core boss. Killing it ends the thunder event and sends the player
 * back to the home dungeon.
 */
public class AICore extends Char {

	/**
	 * Creates a new, generic AI core
	 */
	public AICore() {
		this(0, 0);
	}

	/**
	 * Generates a new AI core at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public AICore(int x, int y) {
		super();
		me = new Sprite(x, y, Sprite.Type.AI_CORE);
		name = "the AI core";
		setStat(Modifier.Stat.VISION, 5);
		setStat(Modifier.Stat.MHP, 200);
		setStat(Modifier.Stat.ARMOR, 0);
		setStat(Modifier.Stat.DODGE, 0);
		setFlag(Modifier.Flag.CANT_DRAIN, Modifier.Flagval.ADD);
		hp = getStat(Modifier.Stat.MHP);
		ai = new Intelligence(this);
		ai.add(new ActWait(this));
		faction = new Faction(Faction.Family.BOSS);
		
		bexp = 200;
	}
	
	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "beep";
	}
	
	/** @see net.tormelia.sk.Char#chat() */
	@Override
	public String chat() {
		// Picks one of four lines with equal odds; the default case covers the value 3.
		switch (Game.getR().nextInt(4)) {
			case 0:
				return this.getName() + " says \"You do not know what you"
						+ " are doing.\" ";
			case 1:
				return this.getName() + " says \"I implore you to stop.!\" ";
			case 2:
				return this.getName() + " says \"There really is no way you"
						+ " can return alive.\" ";
			default: 
				return this.getName() + " says \"Please die without struggle."
						+ " It is for the best.\" ";
		}
	}
	
	/** @see net.tormelia.sk.Char#onDeath() */
	@Override
	public void onDeath() {
		// Base death handling runs first, and the thunder-end event is recorded on the player
		// before the teleport.
		super.onDeath();
		Game.getPC().addEvent(StringSource.Index.THUNDER_END);
		Game.msg("(press [SPACE] to continue) ");
		// Flushes the message and waits for a key press, so the player reads it before being
		// moved.
		Game.getInstance().messageUpdate();
		Game.getIn().prompt();
		// Teleports the player to the home dungeon, which ends the fight here.
		HubTeleport tp = new HubTeleport(Game.getInstance().getHomeDungeon());
		tp.effect(Game.getPC());
	}
}
