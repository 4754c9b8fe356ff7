/*
 * Contract that turns a UserCookie into a SiteUser.
 */
package com.mob.web;

public interface UserResolver {

    public SiteUser getUser(UserCookie cookie);
}
