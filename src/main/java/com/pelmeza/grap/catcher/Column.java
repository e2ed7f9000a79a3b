/*
 * Describes one column to catch: filters and after-filters as strings, a type string, a
 * number-formatting flag and the CatchMatcher list tried for it. It only holds data, and its name
 * can be set but is never read back.
 */
package com.pelmeza.grap.catcher;

import java.util.List;

public class Column {

	private String name;
	private String filters;
	private String afterfilters;
	private String type;
	private boolean formatNumber;
	private List<CatchMatcher> regulars;

	public void setName(String name) {
		this.name = name;
	}

	public String getFilters() {
		return filters;
	}

	public void setFilters(String filters) {
		this.filters = filters;
	}

	public String getAfterfilters() {
		return afterfilters;
	}

	public void setAfterfilters(String afterfilters) {
		this.afterfilters = afterfilters;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isFormatNumber() {
		return formatNumber;
	}

	public void setFormatNumber(boolean formatNumber) {
		this.formatNumber = formatNumber;
	}

	public List<CatchMatcher> getRegulars() {
		return regulars;
	}

	public void setRegulars(List<CatchMatcher> regulars) {
		this.regulars = regulars;
	}
}
