/*
 * Pairs an exception with a text message so both can be passed along as one report.
 */
package net.tormelia.sk;

public class ErrorReport {

	private Exception e;
	private String info;
	
	public ErrorReport(Exception e, String info) {
		this.e = e;
		this.info = info;
	}
	
	public Exception getError() { return e; }
	public String getInfo() { return info; }
	
}
