/*
 * Entry point for building a select over the given columns.
 */
package com.mob.orm;

import java.util.List;

public class QuerySets {

	public static SelectQuerySet select(List<DbField> fields) {
		return new SelectQuerySet(fields);
	}
}
