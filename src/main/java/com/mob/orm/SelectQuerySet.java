/*
 * Builds the SQL of a single-table select from a list of fields and a clause set by where.
 */
package com.mob.orm;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Selects the given columns from the table of the first one.
 */
public class SelectQuerySet {

	private final List<DbField> fields;
	private Clause clause;

	public SelectQuerySet(List<DbField> fields) {
		this.fields = fields;
	}

	public SelectQuerySet where(Clause clause) {
		this.clause = clause;
		return this;
	}

	public String getSql() {
		String columns = fields.stream().map(DbField::toString).collect(Collectors.joining(", "));
		// where must be called first and the field list must not be empty; Person's fields with
		// Clauses.eq(ID, 2) give "SELECT people.id, people.name FROM people WHERE people.id = ?".
		return "SELECT " + columns + " FROM " + fields.get(0).getTable() + " WHERE " + clause.getSql();
	}

	public List<Object> getValues() {
		return clause.getValues();
	}
}
