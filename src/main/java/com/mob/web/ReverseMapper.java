/*
 * Contract for producing a string from a controller class and any number of string arguments.
 */
package com.mob.web;

public interface ReverseMapper {

    public String reverseMatch(Class<? extends Controller> controllerClass, String... args);
}
