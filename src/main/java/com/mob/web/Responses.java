/*
 * Makes the WebResponse a controller returns: text wraps a string as is, and redirect points at
 * another controller's URL, rebuilt by the ReverseMapper from that controller's pattern and the
 * given args.
 */
package com.mob.web;

import com.google.inject.Inject;

/**
 * Makes what a controller returns.
 */
public class Responses {

    private final ReverseMapper reverseMapper;

    @Inject
    public Responses(ReverseMapper reverseMapper) {
        this.reverseMapper = reverseMapper;
    }

    public WebResponse text(String text) {
        return new StringWebResponse(text);
    }

    public WebResponse redirect(Class<? extends Controller> controllerClass, String... args) {
        return new RedirectResponse(reverseMapper.reverseMatch(controllerClass, args));
    }
}
