/*
 * Recall that, after a yes/no prompt, leaves the player's whole inventory on their tile and sends
 * them to the home dungeon through a HubTeleport.
 */
package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.features.HubTeleport;

public class EmergencyHubTeleport extends Usable {

	/**
	 * Creates a new staging point recall.
	 */
	public EmergencyHubTeleport() {
		super(Display.ETD_3);
		rarity = 20;
	}

	@Override
	public boolean use(Char user) {
		// Only the player character can trigger it; any other user gets false and nothing happens.
		if (user != Game.getPC()) { return false; }
		if (Game.getDungeon() == Game.getInstance().getHomeDungeon()) {
			Game.msg("There's nowhere to go. ");
			return false;
		}
		Game.msg("Really return to the staging point? Your inventory will be "
				+ "left behind. [y/n] ");
		Game.getInstance().messageUpdate();
		if (Game.getIn().getYesNo() == Game.Option.YES) {
			Char pc = Game.getPC();
			// Removed first so the recall itself is not among the items left on the floor.
			pc.getInventory().removeItem(this);
			Game.getMap().getTile(pc.getX(), pc.getY()).addItem(
					pc.getInventory().getAllItems());
			Game.getPC().getInventory().removeAll();
			Game.msg(pc.getName() + " teleports out of the level. ");
			Game.msg("(press [SPACE] to continue) ");
			Game.getInstance().messageUpdate();
			Game.getIn().prompt();
			HubTeleport tp = new HubTeleport(
					Game.getInstance().getHomeDungeon());
			tp.effect(Game.getPC());
		}
		// Returns false on every path, including a completed recall.
		return false;
	}

	@Override
	public String getName() {
		return "staging point recall";
	}

}
