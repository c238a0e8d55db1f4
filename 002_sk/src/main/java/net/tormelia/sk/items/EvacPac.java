package net.tormelia.sk.items;

import net.tormelia.sk.Char;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Point;
import net.tormelia.sk.features.Teleport;

/**
 * Emergency device that teleports the player up one level.
 */
public class EvacPac extends Usable {

	public EvacPac() {
		super(Display.ETD_1);
		rarity = 40;
	}

	/**
	 * Teleports the player to a random open spot on the level above, unless
	 * already on the top level.
	 * @see net.tormelia.sk.items.Item#use(net.tormelia.sk.Char)
	 */
	@Override
	public boolean use(Char user) {
		// On level 0 there is no level above, so the pack is not consumed.
		if (Game.getMap().getLevel() == 0) {
			Game.msg("Nothing happens. ");
		} else {
			Char pc = Game.getPC();
			pc.getInventory().removeItem(this);
			// Target map and spot are chosen before the level changes.
			Map m = Game.getDungeon().getMap(Game.getMap().getLevel() - 1);
			Point p = m.getRandomOpen();
			Teleport effect = new Teleport(m, p.x, p.y);
			Game.msg(pc.getName() + " teleports out of the level. ");
			Game.msg("(press [SPACE] to continue) ");
			Game.getInstance().messageUpdate();
			Game.getIn().prompt();

			// The player leaves this level's map before the ascend, while it is still the current
			// one; ascend happens before the teleport so the player lands on the new current level.
			Game.getMap().removeCharacter(pc);
			Game.getDungeon().ascend();
			effect.activate(Game.getPC());
			rarity = 30;
		}
		// Returns true even on level 0 where nothing happened.
		return true;
	}

	@Override
	public String getName() {
		return "evac pack";
	}

}
