package net.tormelia.sk;

/**
 * An entity that has a location and can move around.
 */
public class Sprite {
	
	/**
	 * All of the sprite types in the game
	 */
	public enum Type {
		FREELANCER_M,
		FREELANCER_F,
		HUMAN_F,
		ARMOR,
		WYRM,
		EYEBALL,
		SKELETON,
		SLIME_A,
		TURTLE,
		FLAME,
		SLIME_B,
		LIZARD_A,
		LIZARD_B,
		SLIME_C,
		SLIME_D,
		SLIME_E,
		SHADOW,
		GHOST,
		SOLDIER_A,
		SOLDIER_B,
		DREAD_K,
		SPARK,
		SLIME_F,
		CREEPER,
		CRAB,
		SNAIL,
		WRAITH,
		GRANDFATHER,
		ANDREWS,
		LIZARD_C,
		SPACE_M,
		SPACE_F,
		INFECTED_1,
		INFECTED_2,
		INFECTED_3,
		CREEPER_R,
		CREEPER_U,
		CREEPER_B,
		CREEPER_G,
		CREEPER_Y,
		EGG,
		LARVA,
		BLOODBROOD,
		AVATAR,
		SANDSHARK,
		CRAB_B,
		CRAB_U,
		CRAB_Y,
		CRAB_R,
		CRAB_G,
		CANNON_1,
		CANNON_2,
		HOUND,
		CREW_1,
		CREW_2,
		CREW_3,
		ROBOT_1,
		ROBOT_2,
		WURM,
		DFLY_B,
		DFLY_U,
		DFLY_G,
		DFLY_R,
		DFLY_Y,
		HIVE,
		HORNET,
		STALKER,
		WHEELER,
		FROMELEON_U,
		FROMELEON_B,
		FROMELEON_R,
		FROMELEON_G,
		FROMELEON_Y,
		AI_CORE,
		AI_UNIT,
		FIRE,
		QUEEN_L_B,
		QUEEN_L_T,
		QUEEN_R_B,
		QUEEN_R_T,
		TENTACLE,
		HOLE_L_B,
		HOLE_L_T,
		HOLE_R_B,
		HOLE_R_T,
		SPACE_M_I,
		SPACE_F_I
	}
	
	/** The facing direction */
	protected int facing = 2;
	
	/** X-Y coordinate in space: where the sprite is */
	protected int x, y;
	
	/** What type of sprite this is */
	private Type type;
	
	/** The prefix for sprite assets */
	protected static String pre = "resource/chara/";
	
	/** The postfix for sprite assets */
	protected static String post = ".gif";
	
	/**
	 * Creates a new sprite of a particular type at the origin
	 * @param	type		The type to build with
	 */
	public Sprite(Type type) {
		this(0, 0, type);
	}
	
	/**
	 * Creates a new sprite with a particular type
	 * @param	startX		The starting x position
	 * @param	startY		The starting y position
	 * @param	type		The type to build with
	 */
	public Sprite(int startX, int startY, Type type) {
		this.type = type;
		this.x = startX;
		this.y = startY;
	
		// New sprites face 2, which is south on the keypad layout, the same as the field default.
		faceDir(2);
	}
	
	/**
	 * Steps toward a location, changing location but not direction. This has
	 * no bounds checking and will walk onto the interface if the dest is chosen
	 * to be of the interface.
	 * @param	destX		The x destination
	 * @param	destY		The y destination
	 */
	public void stepTo(int destX, int destY) {
		// The step moves at most one square on each axis, so a far target gives a one-square
		// diagonal or straight step toward it.
		if (x < destX) x++;
		if (x > destX) x--;
		if (y < destY) y++;
		if (y > destY) y--;
	}
	
	/**
	 * Sets the location of the sprite
	 * @param 	x		The new x location
	 * @param 	y		The new y location
	 */
	public void setLoc(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Returns what this sprite is facing
	 * @return	What direction we're facing
	 */
	public int getFacing() {
		return facing;
	}
	
	/**
	 * Returns the x coordinate of the sprite
	 * @return	The current x position
	 */
	public int getX() {
		return x;
	}
	
	/**
	 * Returns the y coordinate of the sprite
	 * @return	The current y position
	 */
	public int getY() {
		return y;
	}
	
	/**
	 * Returns the type of this sprite
	 * @return	The type
	 */
	public Type getType() {
		return type;
	}
	
	/**
	 * Sets up the facing direction for this sprite.
	 * @param	newDir	The new direction to face in
	 */
	public void faceDir(int newDir) {
		this.facing = newDir;
	}
	
	/**
	 * Returns the coordinates of a tile in a relative direction
	 * @param	atX			The current x position
	 * @param	atY			The current y position
	 * @param	moveDir		The direction of motion (0 is none)
	 * @return	The point the direction represents
	 */
	public static Point dirCoords(int atX, int atY, int moveDir) {
		// Keypad layout, with y growing downward: 7 8 9 on top, 4 5 6 in the middle, 1 2 3 below.
		// Direction 5 and unknown values return the same square.
		int x, y;
		switch (moveDir) {
		case 1:
			x = atX-1;
			y = atY+1;
			break;
		case 2:
			x = atX;
			y = atY+1;
			break;
		case 3:
			x = atX+1;
			y = atY+1;
			break;
		case 4:
			x = atX-1;
			y = atY;
			break;
		case 5:
			x = atX;
			y = atY;
			break;
		case 6:
			x = atX+1;
			y = atY;
			break;
		case 7:
			x = atX-1;
			y = atY-1;
			break;
		case 8:
			x = atX;
			y = atY-1;
			break;
		case 9:
			x = atX+1;
			y = atY-1;
			break;
		default:
			x = atX; y = atY;
			break;
		}
		return new Point(x, y);
	}
	
	/**
	 * Dir coords from a point
	 * @param p					The origin
	 * @param moveDir			The direction to move
	 * @return					The point representing the destination
	 */
	public static Point dirCoords(Point p, int moveDir) {
		return dirCoords(p.x, p.y, moveDir);
	}
	
	/**
	 * Rotates a direction by multiples of 45 degrees
	 * @param	dir			The rel start direction
	 * @param	amt			How many rotations
	 * @return				The new rel dir
	 */
	public static int rotateDir(int dir, int amt) {
		int newDir = dir;
		// Positive amounts step round 1, 4, 7, 8, 9, 6, 3, 2, which is clockwise on screen; for
		// example rotateDir(2, 2) gives 4.
		if (amt > 0) {
			for (int i = amt; i > 0; i--) {
				if (newDir == 1) newDir = 4;
				else if (newDir == 4) newDir = 7;
				else if (newDir == 7) newDir = 8;
				else if (newDir == 8) newDir = 9;
				else if (newDir == 9) newDir = 6;
				else if (newDir == 6) newDir = 3;
				else if (newDir == 3) newDir = 2;
				else if (newDir == 2) newDir = 1;
				// else no change
			}
		} else {
			// Negative amounts run the same ring backwards; for example rotateDir(8, -1) gives 9.
			// An amount of 0 also takes this branch and returns dir unchanged.
			for (int i = amt; i < 0; i++) {
				if (newDir == 1) newDir = 2;
				else if (newDir == 4) newDir = 1;
				else if (newDir == 7) newDir = 4;
				else if (newDir == 8) newDir = 7;
				else if (newDir == 9) newDir = 8;
				else if (newDir == 6) newDir = 9;
				else if (newDir == 3) newDir = 6;
				else if (newDir == 2) newDir = 3;
				// else no change
			}
		}
		return newDir;
	}
	
	/**
	 * Performs a weird dark magic to poorly invert a direction
	 * @param	dir			The dir to invert
	 * @return				The inverted direction
	 */
	public static int inverseDir(int dir) {
		// On the keypad layout the opposite of d is 10 - d: 1 to 9, 2 to 8, 4 to 6. Direction 5
		// maps to itself.
		return 10 - dir;
	}
}
