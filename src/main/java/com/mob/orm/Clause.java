package com.mob.orm;

import java.util.Arrays;
import java.util.List;

/**
 * SQL text whose values stand as ? parameters, with those values in order.
 */
public class Clause {

	private final String sql;
	private final List<Object> values;

	public Clause(String sql, Object... values) {
		this.sql = sql;
		this.values = Arrays.asList(values);
	}

	public String getSql() {
		return sql;
	}

	public List<Object> getValues() {
		return values;
	}
}
