package com.mob.web;

import javax.servlet.http.HttpServletRequest;

public abstract class ContextProcessor {

    /**
     * Works only by side effect on the request, and returns nothing.
     */
    public abstract void process(HttpServletRequest request);
}
