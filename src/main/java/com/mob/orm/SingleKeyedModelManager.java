/*
 * Loads one model by id. An injected generator turns the id into the where clause, in place of the
 * model's key field.
 */
package com.mob.orm;

public class SingleKeyedModelManager <T extends SingleKeyedModel>  extends
														ModelManager {
	private final ClauseGenerator idClauseGen;

	public <T extends SingleKeyedModel> SingleKeyedModelManager(Class<T> returnClass, ConnectionProvider connProvider, ClauseGenerator idClauseGen) {
		super(returnClass, connProvider);
		this.idClauseGen = idClauseGen;
	}
	
	public T	get(Object id) {
		try {
			// The new instance supplies the columns and takes the first row at offset zero.
			T model = (T) this.returnClass.newInstance();
			SelectQuerySet q = QuerySets.select(model.fields())
					.where(idClauseGen.make(id));
			QueryExecutor qe = new QueryExecutor(connProvider);
			BasicResultSet results = qe.execute(q);

			if(!results.next()) {
				return null;
			}

			model.populateWithRS(results, 0, 0);
			return model;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
