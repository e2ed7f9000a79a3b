/*
 * Holds the settings of one matcher as plain properties: a compiled Pattern, an int range, a
 * scale, a format string, a filter string and a list of Replace pairs. It only stores these
 * values; nothing in it applies them.
 */
package com.pelmeza.grap.catcher;

import java.util.List;
import java.util.regex.Pattern;

public class CatchMatcher {

	private Pattern reg;
	/**
	 * Unset bounds leave the range from 0 up to Integer.MAX_VALUE; scale starts at 0.0, and the
	 * object fields start as null until their setters run.
	 */
	private int min = 0;
	private int max = Integer.MAX_VALUE;
	private double scale;
	private String format;
	private String filter;
	private List<Replace> replaces;

	public Pattern getReg() {
		return reg;
	}

	public void setReg(Pattern reg) {
		this.reg = reg;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public double getScale() {
		return scale;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public List<Replace> getReplaces() {
		return replaces;
	}

	public void setReplaces(List<Replace> replaces) {
		this.replaces = replaces;
	}
}
