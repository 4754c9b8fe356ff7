/*
 * Maps each request's path within the web app to a controller class and arguments, gets that
 * controller from the injector, runs every bound context processor on its visit, then preprocess
 * and setContext, and finally get() or post(), whose response writes itself out; failures end as
 * 404 or 405.
 */
package com.mob.web;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Singleton;

import java.io.IOException;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Bound as a single instance, so any fields would be shared across concurrent requests.
 */
@Singleton
public class MainServlet extends HttpServlet {

    private final UrlMapper urlMapper;
    private final Injector injector;
    private final Set<ContextProcessor> contextProcessors;

    @Inject
    public MainServlet(UrlMapper urlMapper, Injector injector, Set<ContextProcessor> contextProcessors) {
        this.urlMapper = urlMapper;
        this.injector = injector;
        this.contextProcessors = contextProcessors;
    }

    /**
     * Answers POST too, as doPost hands on here: the request's method picks get() or post().
     */
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        // Strips the context path so mapping sees only the app-relative part, e.g. URI
        // "/app/users/5" under context "/app" is matched as "/users/5".
        ControllerRequest match = urlMapper.matchUrl(req.getRequestURI().substring(req.getContextPath().length()));
        if (match == null) {
            res.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        Controller controller = injector.getInstance(match.getControllerClass());
        controller.setArgs(match.getArgs());
        // Processors work on the visit after args are set and before preprocess, so later steps
        // see what they add.
        for (ContextProcessor processor : contextProcessors) {
            processor.process(controller.visit);
        }
        controller.preprocess();
        controller.setContext();
        // Any method other than exactly "POST" goes to get().
        WebResponse response = "POST".equals(req.getMethod()) ? controller.post() : controller.get();
        // A null response sends 405 and nothing else is written.
        if (response == null) {
            res.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
            return;
        }
        response.writeResponse(req, res);
    }

    public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        doGet(req, res);
    }
}
