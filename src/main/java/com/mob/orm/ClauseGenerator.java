package com.mob.orm;

public interface ClauseGenerator {

	/**
	 * The clause that selects the row whose key is id.
	 */
	public Clause make(Object id);
}
