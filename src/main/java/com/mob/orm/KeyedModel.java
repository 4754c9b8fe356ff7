/*
 * Abstract model base that adds a row update and its primary-key fields.
 */
package com.mob.orm;

import java.util.List;

public abstract class KeyedModel extends Model {

	public abstract void update(ConnectionProvider connProvider);
	
	public abstract List<DbField> pkFields();
	
}
