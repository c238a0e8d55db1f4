package net.tormelia.sk.characters;

import net.tormelia.sk.Game;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActAgression;
import net.tormelia.sk.ai.ActChameleon;
import net.tormelia.sk.ai.ActRandomWalk;
import net.tormelia.sk.ai.ColorShift;
import net.tormelia.sk.ai.Intelligence;

/**
 * A creeping beast that changes its color, and so its element, to the one
 * that hurts its foe the most. Its sprite always shows its current color.
 */
public class Fromeleon extends Creeper implements ColorShift {

	/** The current color */
	protected Modifier.Core element;

	/**
	 * Creates a new, generic fromeleon
	 */
	public Fromeleon() {
		this(0, 0);
	}

	/**
	 * Generates a new fromeleon of a random color at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public Fromeleon(int x, int y) {
		// The creeper's stats, sex, family and sound.
		super();
		name = "the fromeleon";
		ai = new Intelligence(this);
		ai.add(new ActRandomWalk(this));
		ai.add(new ActAgression(this));
		// Added last, so it recolors before it attacks.
		ai.add(new ActChameleon(this, this));
		// shift rebuilds the sprite from me's coordinates, so the location must be set before it.
		setLoc(x, y);
		Modifier.Core[] cores = Modifier.Core.values();
		// Picks any Core value with even odds. Until this first shift, the element field is null.
		shift(cores[Game.getR().nextInt(cores.length)]);
	}

	/**
	 * Takes on the element and the sprite of that color; no element is black.
	 * @see net.tormelia.sk.ai.ColorShift#shift(Modifier.Core)
	 */
	@Override
	public void shift(Modifier.Core newElement) {
		// The field and setElement change together, so getElement matches the element in effect.
		element = newElement;
		setElement(newElement);
		Sprite.Type t;
		switch (newElement) {
		case BLUE: t = Sprite.Type.FROMELEON_U; break;
		case GREEN: t = Sprite.Type.FROMELEON_G; break;
		case RED: t = Sprite.Type.FROMELEON_R; break;
		case YELLOW: t = Sprite.Type.FROMELEON_Y; break;
		default: t = Sprite.Type.FROMELEON_B; break;
		}
		// Keeps the facing across the sprite swap; only position and facing carry over.
		int facing = me.getFacing();
		me = new Sprite(me.getX(), me.getY(), t);
		me.faceDir(facing);
	}

	/** @see net.tormelia.sk.ai.ColorShift#getElement() */
	@Override
	public Modifier.Core getElement() {
		return element;
	}

}
