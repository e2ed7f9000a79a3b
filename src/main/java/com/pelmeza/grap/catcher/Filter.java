/*
 * Applies a named chain of regex replacements to text, and splits a comma-joined list of filter
 * names.
 */
package com.pelmeza.grap.catcher;

import java.util.List;

public class Filter {

	private String name;
	private List<Replace> replaces;

	public void setName(String name) {
		this.name = name;
	}

	public void setReplaces(List<Replace> replaces) {
		this.replaces = replaces;
	}

	/**
	 * Each Replace runs on the previous result in list order, with from as a regex and to as its
	 * replacement; for example [(a,b),(b,c)] turns a into c. Replaces must be set first.
	 */
	public String filte(String input) {
		for (Replace replace : replaces) {
			input = input.replaceAll(replace.getFrom(), replace.getTo());
		}
		return input;
	}

	public static String[] split(String filters) {
		return filters.split(",");
	}
}
