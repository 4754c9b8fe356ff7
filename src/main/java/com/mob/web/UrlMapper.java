/*
 * Maps a URL string to a ControllerRequest; Guice binds it to AnnotatedUrlMapper when no other
 * binding is given.
 */
package com.mob.web;

import com.google.inject.ImplementedBy;

@ImplementedBy(AnnotatedUrlMapper.class)
public interface UrlMapper {

    public ControllerRequest matchUrl(String urlString);
}
