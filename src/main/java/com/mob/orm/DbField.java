/*
 * Names a column of a table; toString gives the qualified table.column form used in every SQL
 * text.
 */
package com.mob.orm;

/**
 * One column of one table.
 */
public class DbField {

	private final String table;
	private final String column;

	public DbField(String table, String column) {
		this.table = table;
		this.column = column;
	}

	public String getTable() {
		return table;
	}

	public String toString() {
		return table + "." + column;
	}
}
