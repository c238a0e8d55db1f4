package net.tormelia.sk.characters;

import java.util.Vector;

import net.tormelia.sk.Char;
import net.tormelia.sk.Faction;
import net.tormelia.sk.Game;
import net.tormelia.sk.Map;
import net.tormelia.sk.Modifier;
import net.tormelia.sk.Sprite;
import net.tormelia.sk.ai.ActFlail;
import net.tormelia.sk.ai.Intelligence;
import net.tormelia.sk.features.HubTeleport;
import net.tormelia.sk.io.StringSource;

/**
 * The queen, the digsite boss. She fills two by two tiles: this char is her
 * lower left part and holds her health, and her other three parts pass the
 * damage they take on to it. Killing her ends the digsite mission and sends
 * the player back to the home dungeon.
 */
public class Queen extends Char {

	/** The lower left part, which holds the health; the queen itself on that part */
	protected Queen body;
	/** The other three parts, kept by the lower left part */
	protected Vector<Queen> parts = new Vector<Queen>();

	/**
	 * Creates a new queen
	 */
	public Queen() {
		this(0, 0);
	}

	/**
	 * Creates a new queen whose lower left part is at the given location.
	 * @param x Initial location
	 * @param y Initial location
	 */
	public Queen(int x, int y) {
		this(x, y, Sprite.Type.QUEEN_L_B, null);
	}

	/**
	 * Creates one part of the queen.
	 * @param x Initial location
	 * @param y Initial location
	 * @param piece The sprite of this part
	 * @param body The lower left part, or null for that part itself
	 */
	protected Queen(int x, int y, Sprite.Type piece, Queen body) {
		super();
		me = new Sprite(x, y, piece);
		// A null body marks the lower left part itself. Every other part points to it, so body is
		// never null.
		this.body = (body == null) ? this : body;
		name = "the queen";
		setStat(Modifier.Stat.MELEE_BASE, 12);
		setStat(Modifier.Stat.MELEE_VARY, 4);
		setStat(Modifier.Stat.VISION, 5);
		setStat(Modifier.Stat.MHP, 300);
		setStat(Modifier.Stat.ARMOR, 2);
		setStat(Modifier.Stat.DODGE, 0);
		// Each part starts at 300, but only the lower left part's hp is the queen's; the others
		// are refilled after every hit.
		hp = getStat(Modifier.Stat.MHP);
		// She never moves, but strikes whoever stands next to any of her parts.
		ai = new Intelligence(this);
		ai.add(new ActFlail(this));
		faction = new Faction(Faction.Family.BOSS);
		sex = Sex.FEMALE;
		bexp = 200;
	}

	/** @see net.tormelia.sk.Char#getSound() */
	@Override
	public String getSound() {
		return "hiss";
	}

	/**
	 * Adds the other three parts above and to the right of this one.
	 * @see net.tormelia.sk.Char#afterPlacement(Map)
	 */
	@Override
	public void afterPlacement(Map m) {
		// Smaller y is one row up: a queen at (10, 5) adds parts at (10, 4), (11, 5) and (11, 4).
		parts.add(new Queen(getX(), getY() - 1, Sprite.Type.QUEEN_L_T, this));
		parts.add(new Queen(getX() + 1, getY(), Sprite.Type.QUEEN_R_B, this));
		parts.add(new Queen(getX() + 1, getY() - 1, Sprite.Type.QUEEN_R_T, this));
		for (Queen p : parts) m.addCharacter(p);
	}

	/**
	 * A part other than the lower left one hands the health it lost on to
	 * that part, which then checks its own defeat.
	 * @see net.tormelia.sk.Char#checkDefeat(Char, String)
	 */
	@Override
	public void checkDefeat(Char murderer, String murdererName) {
		if (body != this) {
			// E.g. a part at 280 of 300 takes 20 off the body and then goes back to 300, so no hit
			// is counted twice.
			body.hp -= getMHP() - hp;
			hp = getMHP();
			body.checkDefeat(murderer, murdererName);
		} else {
			// Only the lower left part gets here, so only it can be defeated and run onDeath.
			super.checkDefeat(murderer, murdererName);
		}
	}

	/** @see net.tormelia.sk.Char#onDeath() */
	@Override
	public void onDeath() {
		// Only the lower left part fills this list, and its parts hold no health of their own.
		for (Queen p : parts) Game.getMap().removeCharacter(p);
		super.onDeath();
		// As for the AI core: the digsite-end event is recorded before the teleport home.
		Game.getPC().addEvent(StringSource.Index.DIGSITE_END);
		Game.msg("(press [SPACE] to continue) ");
		Game.getInstance().messageUpdate();
		Game.getIn().prompt();
		HubTeleport tp = new HubTeleport(Game.getInstance().getHomeDungeon());
		tp.effect(Game.getPC());
	}
}
