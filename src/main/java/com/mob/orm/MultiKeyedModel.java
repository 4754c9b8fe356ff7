/*
 * Marker base for models keyed by several fields; it adds no members.
 */
package com.mob.orm;

public abstract class MultiKeyedModel extends KeyedModel {

}
