package com.mob.web;

import com.google.inject.multibindings.Multibinder;
import com.google.inject.servlet.ServletModule;

/**
 * Serves MainServlet at /*; an app adds its ContextProcessors to the set declared here,
 * and binds its controllers in a module of its own.
 */
public class WebModule extends ServletModule {

    @Override
    protected void configureServlets() {
        Multibinder.newSetBinder(binder(), ContextProcessor.class);
        bind(ReverseMapper.class).to(AnnotatedUrlMapper.class);
        serve("/*").with(MainServlet.class);
    }
}
