package com.mob.orm;

import java.util.ArrayList;
import java.util.List;

public class ModelManager<T extends Model> {

	protected final Class<T> returnClass;
	protected final ConnectionProvider connProvider;

	public ModelManager(Class<T> returnClass, ConnectionProvider connProvider) {
		this.returnClass = returnClass;
		this.connProvider = connProvider;
	}

	/**
	 * Returns a new model for each row that the clause matches, or null when any step throws.
	 */
	public List<T> get(Clause clause) {
		try {
			SelectQuerySet q = QuerySets.select(returnClass.newInstance().fields()).where(clause);
			BasicResultSet results = new QueryExecutor(connProvider).execute(q);
			List<T> models = new ArrayList<T>();
			while (results.next()) {
				T model = returnClass.newInstance();
				model.populateWithRS(results, 0, 0);
				models.add(model);
			}
			return models;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
