package com.mob.orm;

import java.util.List;

/**
 * The rows of a query, read into memory, so nothing stays open; columns count from 0.
 */
public class BasicResultSet {

	private final List<Object[]> rows;
	private int row = -1;

	public BasicResultSet(List<Object[]> rows) {
		this.rows = rows;
	}

	public boolean next() {
		return ++row < rows.size();
	}

	public int getInt(int column) {
		return ((Number) rows.get(row)[column]).intValue();
	}

	public String getString(int column) {
		return (String) rows.get(row)[column];
	}
}
