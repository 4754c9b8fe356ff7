/*
 * Minimal user contract that exposes only whether the user is logged in.
 */
package com.mob.web;

public interface SiteUser {
    public boolean getIsLoggedIn();
}
