/*
 * Loads single-keyed models by primary key. Each call builds a new instance of the configured
 * class to learn its fields and key column, builds a select query, and runs it through the
 * connection provider.
 */
package com.mob.orm;

import java.util.List;

import org.apache.log4j.Logger;

public class KeyedModelManager<T extends SingleKeyedModel> extends
		ModelManager {
	private static final Logger log = Logger.getLogger(ModelManager.class);

	public KeyedModelManager(Class returnClass, ConnectionProvider connProvider) {
		super(returnClass, connProvider);
	}
	
	public T get(Object id) {
		try {
			// This needs a no-argument constructor. The instance both shapes the query and
			// receives the row.
			T returnVal = (T) this.returnClass.newInstance();
			SelectQuerySet q = QuerySets.select(returnVal.fields())
					.where(Clauses.eq(returnVal.pkField(), id));
			QueryExecutor qe = new QueryExecutor(connProvider);
			BasicResultSet results = qe.execute(q);

			// With no match the result is null. Only the first row is read, starting at offset
			// zero.
			if(!results.next()) {
				return null;
			}
			returnVal.populateWithRS(results, 0, 0);
			return returnVal;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public List<T> getByIds(Object ...ids) {
		try {
			T model = (T) this.returnClass.newInstance();
			// The IN clause on the key column goes to the get(Clause) overload, whose list is
			// returned.
			Clause inClause = Clauses.in(model.pkField(), ids);
			return get(inClause);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
