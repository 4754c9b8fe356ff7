/*
 * Contract for parts whose optional flag can be set and queried.
 */
package com.mob.web;

public interface OptionalPart {

    public void setOptional(boolean value);

    public boolean getOptional();
}
