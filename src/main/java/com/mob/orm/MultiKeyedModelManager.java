/*
 * Model manager typed to multi-keyed models; it only passes class and provider upward.
 */
package com.mob.orm;

public class MultiKeyedModelManager <T extends MultiKeyedModel> extends
														ModelManager {
	public MultiKeyedModelManager(Class returnClass, ConnectionProvider connProvider) {
		super(returnClass, connProvider);
	}
}
