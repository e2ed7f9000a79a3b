/*
 * An immutable pair; Filter uses from as a regex and to as its replacement.
 */
package com.pelmeza.grap.catcher;

public class Replace {

	private String from;
	private String to;

	public Replace(String from, String to) {
		this.from = from;
		this.to = to;
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}
}
