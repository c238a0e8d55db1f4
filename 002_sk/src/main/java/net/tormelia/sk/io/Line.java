package net.tormelia.sk.io;

/**
 * Plain data holder whose public fields are read and written directly.
 */
public class Line {
	
	/** If true, allow selection of this item */
	public boolean selectable;
	/** The message this line should say */
	public String msg;

	/** Just a simple constructor */
	public Line(boolean selectable, String msg) {
		this.selectable = selectable;
		this.msg = msg;
	}

}
