/*
 * Base for request handlers: Guice supplies the Visit at construction and Responses afterwards,
 * and subclasses override get or post, which return null unless overridden.
 */
package com.mob.web;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public abstract class Controller {

	protected final Visit visit;

    /**
     * Starts empty so args is never null before setArgs replaces it.
     */
    protected List<String> args = new ArrayList<String>(0);
    protected Responses responses;

    @Inject
    public Controller(Visit visit) { this.visit = visit; }

    /**
     * Guice calls this after the constructor, so responses is still null inside any constructor.
     */
    @Inject
    public void setResponses(Responses responses) { this.responses = responses; }


    public void preprocess() { }

    public WebResponse get() { return null; }

    public WebResponse post() { return null; }

    protected void setArgs(List<String> args) { this.args = args; }
    public void setContext() { }

}
