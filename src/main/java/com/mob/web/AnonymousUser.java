/*
 * Represents a visitor who is not logged in; it always reports false for the login check.
 */
package com.mob.web;

public class AnonymousUser implements SiteUser {

    @Override
    public boolean getIsLoggedIn() {
        return false;
    }
}
