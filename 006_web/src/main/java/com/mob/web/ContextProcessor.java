package com.mob.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class ContextProcessor {
    public abstract void process(final HttpServletRequest request, final HttpServletResponse response);
}
