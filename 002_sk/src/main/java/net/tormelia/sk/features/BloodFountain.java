package net.tormelia.sk.features;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Tile;

/**
 * A fountain running with blood. The blood drinkers of the virus heal from
 * it as others do from a stone pool; anyone else finds nothing to drink.
 */
public class BloodFountain extends DungeonFeature {

	@Override
	public Tile.Chip getChip() {
		return Tile.Chip.FOUNTAIN_BLOOD;
	}

	@Override
	public String getName() {
		return "bloody fountain";
	}

	/** A fountain is drunk from, not stood in. */
	@Override
	public boolean isPassable() {
		return false;
	}

	/**
	 * Heals a blood drinker; tells the hero that the fountain holds only
	 * blood.
	 * @see net.tormelia.sk.features.DungeonFeature#activate(net.tormelia.sk.Char)
	 */
	@Override
	public void activate(Char c) {
		// Only the virus family drinks. Anyone else who is not the hero gets no message and no
		// healing.
		if (c.getFaction().getFamily() == Faction.Family.VIRUS) {
			if (Game.getPC().inLoS(c)) {
				Game.msg(c.getName() + " drinks from the " + getName() + ". ");
			}
			// Heals by the stone pool's amount whether or not the hero sees it.
			c.recover(Fountain.HEAL);
		} else if (c == Game.getPC()) {
			Game.msg("The fountain runs with blood. ");
		}
	}
}
