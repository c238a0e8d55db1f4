/*
 * Pairs an exception with a text note so they travel to error handling together.
 */
package net.tormelia.gar;

public class ErrorReport {
	
	private Exception e;
	private String info;
	
	public ErrorReport(Exception e, String info) {
		this.e = e; this.info = info;
	}

	public Exception getError() { return e; }
	public String getInfo() { return info; }
	
}
