/*
 * Supplies the desktop build's fixed texts to the shared StringSource: the in-game manual, the
 * main menu and the one-line prompts for looking, choosing a direction, game over, choosing a sex
 * and shooting. Each method builds or returns its text on every call and keeps no state, so
 * callers may invoke them in any order.
 */
package net.tormelia.sk.io;

/**
 * This is the source used by the desktop version of the game.
 */
public class JavaStringSource extends StringSource {

	@Override
	protected String getManualText() {
		// One string joined from literals, where each "\n" ends a paragraph or list entry and each
		// paired "\n" leaves an empty line between sections.
		return "Welcome to Steel Knights.\n" +
			"\n" +
			"Some controls to get you started:\n" +
			"12346789 - Movement. Walk into an enemy to attack. " +
				"You can also use the arrow keys instead of the numpad, " +
				"but you won't be able to move diagonally. So even if " +
				"you're using a laptop, it's best to try and use numbers " +
				"instead.\n" +
			"p - Pick up items\n" +
			"s - shoot your equipped gun\n" +
			"e - Equip Items\n" +
			"u - Use Items\n" +
			"l - Look (at stuff in the dungeon)\n" +
			"c - Chat (with monsters)\n" +
			"m - Mission log (read it)\n" +
			"w - Walk (in a direction\n" +
			"\n" +
			"Don't worry about memorizing these, as you can access them " +
				"all from the in-game menu.\n" +
			"\n" +
			"Items are either usable or equippable. Equip them with [e] " +
				"or use them with [u]. You also start with a Steel Knight's " +
				"selection of guns. Equip them, and if you have ammo, that " +
				"ammo will automatically be used.\n" +
			"\n" +
			"Guns: \n" +
			"Assault Rifle: Basic weapon. Can hit anything within a 5 " +
				"square radius. Ammo: beat clip\n" +
			"Shotgun: Can hit anything within a 3 square radius, but it " +
				"inflicts damage to a small cone-shaped area in front of " +
				"you, so it can hit multiple targets. Ammo: shotgun shell\n" +
			"Pulse Repeater: Unlimited range, but can only fire in straight " +
				"lines. Highest damage of basic weapons. Ammo: pulse capsule\n" +
			"Laser Combine: The most powerful weapon, but it can only be " +
				"charged from special stations found throughout the game. " +
				"It hits anything in a straight line and can hit multiple " +
				"targets. Ammo: capacitor\n" +
			"\n" +
			"Cores: \n" +
			"Cores are used to increase defenses against enemies that share " +
				"that core's color. However, enemies aligned to the opposing " +
				"core will do double damage. For instance, a green core " +
				"nullifies damage from a green jelly, but it doubles damage " +
				"from a yellow jelly.\n" +
			"\n" +
			"This is a roguelike dungeon crawler, and therefore, you have " +
				"two objectives:\n" +
			"\n" +
			"1 - Survive\n" +
			"2 - Complete the missions in the 3 portals\n" +
			"\n" +
			"There is no saving, and when your character dies, they are " +
				"dead. Play carefully if you want to survive. Stay healed " +
				"and don't take chances. Also, don't feel obligated to " +
				"kill everything. Some enemies are a pain and better left " +
				"alone. In fact, some aren't enemies at all. It may be " +
				"worth [c]hatting with the occupants of the dungeons " +
				"rather than trying to kill everything in sight.\n" +
			"\n" +
			"Good luck!";
	}
	
	@Override
	public Menu getMainMenu() {
		// The Menu constructor already stores this header at index 0 and an empty line at index 1,
		// so the lines added below begin at index 2.
		Menu m = new Menu("Steel Knights Main Menu");
		// The welcome text and the empty line after it are added as unselectable, so only the six
		// options that follow can be chosen.
		m.addLine(false,
				"Welcome to Steel Knights. Please select an option.");
		m.addLine(false, "");
		// The selectable entries land at indices 4 through 9, from New Game at 4 to Credits at 9,
		// and inserting any line above them shifts every one of these positions.
		m.addLine(true, "New Game");
		m.addLine(true, "Read the In-Game Manual");
		m.addLine(true, "All-Time High Scores");
		m.addLine(true, "Today's Top Scores");
		m.addLine(true, "Friends' High Scores");
		m.addLine(true, "Credits");
		return m;
	}

	@Override
	public String getLookPrompt() {
		return "Look at a tile ([z] to cancel): ";
	}

	@Override
	public String getDirPrompt() {
		// Offers the nine numpad digits plus Z, matching the digit movement keys described in the
		// manual.
		return "What direction? [123456789Z] ";
	}

	@Override
	public String getGameOverPrompt() {
		return "Game over. (Press space bar to continue)";
	}

	@Override
	public String getMaleFemalePrompt() {
		return "Choose [m]ale or [f]emale";
	}

	@Override
	public String getShootPrompt() {
		return "Select a target ([s] to shoot): ";
	}

}
