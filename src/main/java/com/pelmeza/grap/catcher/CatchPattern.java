/*
 * Groups one pattern's id, its filter names kept as a single string, and its columns keyed by
 * column name.
 */
package com.pelmeza.grap.catcher;

import java.util.Map;

public class CatchPattern {

	private int id;
	private String filters;
	private Map<String, Column> columns;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFilters() {
		return filters;
	}

	public void setFilters(String filters) {
		this.filters = filters;
	}

	public void setColumns(Map<String, Column> columns) {
		this.columns = columns;
	}

	/**
	 * Looks up by exact name. setColumns must have run first, and a name with no entry yields
	 * null.
	 */
	public Column getColumn(String name) {
		return columns.get(name);
	}
}
