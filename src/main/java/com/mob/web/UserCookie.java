/*
 * Immutable holder for a single string that is set at construction and returned unchanged by
 * getAuthString.
 */
package com.mob.web;

public class UserCookie {

    private final String authString;

    public UserCookie(String authString) {
        this.authString = authString;
    }

    public String getAuthString() {
        return authString;
    }
}
