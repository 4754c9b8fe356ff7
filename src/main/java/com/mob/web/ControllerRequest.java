package com.mob.web;

import java.util.List;

/**
 * The controller whose pattern matched a URL, and the parts that its groups captured.
 */
public class ControllerRequest {

    private final Class<? extends Controller> controllerClass;
    private final List<String> args;

    public ControllerRequest(Class<? extends Controller> controllerClass, List<String> args) {
        this.controllerClass = controllerClass;
        this.args = args;
    }

    public Class<? extends Controller> getControllerClass() {
        return controllerClass;
    }

    public List<String> getArgs() {
        return args;
    }
}
