/*
 * Builds WHERE clauses on a qualified column with one ? per value; in with no values gives
 * "people.id IN ()".
 */
package com.mob.orm;

import java.util.Collections;

public class Clauses {

	public static Clause eq(DbField field, Object value) {
		return new Clause(field + " = ?", value);
	}

	public static Clause in(DbField field, Object... values) {
		return new Clause(field + " IN (" + String.join(", ", Collections.nCopies(values.length, "?")) + ")", values);
	}
}
