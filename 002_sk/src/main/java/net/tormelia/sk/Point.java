package net.tormelia.sk;

/**
 * A location on a map: x is the column, y the row.
 */
public class Point {
	
	public int x;
	public int y;
	
	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int getX() { return x; }
	public int getY() { return y; }
	
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Point)) return false;
		Point p = (Point) o;
		return p.x == x && p.y == y;
	}
	
	@Override
	public int hashCode() {
		// Equal points hash alike; e.g. (1, 2) gives 31 + 2 = 33, as does (0, 33).
		return 31 * x + y;
	}
	
}
