/*
 * Base contract for rows: insert, list columns, and fill from result-set offsets.
 */
package com.mob.orm;

import java.util.List;

public abstract class Model {

	public abstract void insert(ConnectionProvider connProvider);

	public abstract List<DbField> fields();

	public abstract void populateWithRS(BasicResultSet results, int pkOffset,
			int fieldsOffset);
}
