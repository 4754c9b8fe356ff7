/*
 * Marker interface with no methods, implemented here by LiteralPart.
 */
package com.mob.web;

public interface MatchingPart {

}
