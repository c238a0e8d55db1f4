package net.tormelia.sk.characters;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.Tile;
import net.tormelia.sk.ai.ActWait;
import net.tormelia.sk.ai.Intelligence;

/**
 * An egg that just sits there. Leaves an egg tile behind when destroyed on
 * some chipsets.
 */
public class AncientEgg extends Char {

	/**
	 * Creates a new, generic AncientEgg
	 */
	public AncientEgg() {
		this(0, 0);
	}
	
	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "shake";
	}
	
	/**
	 * Generates a new egg at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public AncientEgg(int x, int y) {
		super();
		me = new Sprite(x, y, Sprite.Type.EGG);
		name = "the ancient egg";
		baseStats.setStat(Modifier.Stat.VISION, 5);
		baseStats.setStat(Modifier.Stat.MHP, 80);
		// The base stats only take effect after recalculation, so hp must be read afterwards.
		recalcStats();
		hp = stats.getStat(Modifier.Stat.MHP);
		ai = new Intelligence(this);
		ai.add(new ActWait(this));
		this.sex = Sex.BOTH;
		faction = new Faction(Faction.Family.VIRUS);
	}
	
	/** @see net.tormelia.sk.Char#onDeath() */
	@Override
	public void onDeath() {
		// The corpse must be chosen before super.onDeath(), which presumably uses it; on any other
		// chipset the corpse is left unchanged.
		Tile.Set curr = Game.getMap().getChipset();
		if (curr == Tile.Set.BLUE) {
			corpse = Tile.Chip.B_EGG;
		} else if (curr == Tile.Set.SURFACE) {
			// On the surface, one of two egg tiles is picked with even odds.
			if (Game.getR().nextBoolean())
				corpse = Tile.Chip.S_EGG_1;
			else corpse = Tile.Chip.S_EGG_2;
		}
		super.onDeath();
	}
	
}
