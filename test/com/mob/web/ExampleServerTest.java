/*
 * Starts the example app once for the whole class, on a port Jetty picks. An extra module binds a
 * test controller, registers a ContextProcessor that sets a request attribute, and injects the
 * ReverseMapper into a static field. Tests then send real HTTP requests with java.net.http and
 * check status codes, headers and bodies, or call the mapper directly. All tests share one server
 * and one in-memory database until stop.
 */
package com.mob.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.inject.AbstractModule;
import com.google.inject.Inject;
import com.google.inject.multibindings.Multibinder;
import com.mob.example.ExampleApp;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExampleServerTest {

    /**
     * The pattern captures a word and then needs a literal ".txt" with an optional trailing slash;
     * it serves both matching and reverseMatch.
     */
    @At("^/hello/(\\w+)\\.txt/?$")
    public static class Hello extends Controller {
        @Inject
        public Hello(Visit visit) { super(visit); }

        public WebResponse get() {
            return responses.text(visit.getRequest().getAttribute("greeting") + " " + args.get(0));
        }
    }

    /**
     * requestStaticInjection fills this field while the injector is created in start, so it stays
     * null until then.
     */
    @Inject
    static ReverseMapper reverseMapper;
    private static Server server;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets Jetty choose a free port; send reads the chosen port back from the first
        // connector.
        server = ExampleApp.start(0, new WebModule(), new ExampleApp(), new AbstractModule() {
            protected void configure() {
                bind(Hello.class);
                requestStaticInjection(ExampleServerTest.class);
                Multibinder.newSetBinder(binder(), ContextProcessor.class).addBinding().toInstance(new ContextProcessor() {
                    public void process(Visit visit) {
                        visit.getRequest().setAttribute("greeting", "hi");
                    }
                });
            }
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static HttpResponse<String> send(String path, String postedForm) throws Exception {
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
        if (postedForm != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(postedForm));
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void addedPersonIsRedirectedToAndShown() throws Exception {
        // The form is URL-encoded, as a servlet needs to read POST parameters.
        HttpResponse<String> added = send("/people", "id=7&name=Ann");
        assertEquals(302, added.statusCode());
        // The redirect target comes from reverseMatch on PersonPage with the new id.
        assertTrue(added.headers().firstValue("Location").get().endsWith("/people/7"));
        assertEquals("7 Ann", send("/people/7", null).body());
        // "x" is not an integer and is skipped, so only person 7 is listed.
        assertEquals("[7 Ann]", send("/people?id=7&id=x", null).body());
    }

    @Test
    public void badPostGivesErrorKeys() throws Exception {
        String body = send("/people", "id=abc").body();
        // The body is the text of the error collection, with each field's keys in brackets.
        assertTrue(body.contains("id=[not a valid integer]"));
        assertTrue(body.contains("name=[Required field missing]"));
    }

    @Test
    public void unknownUrlOrMethodIsRefused() throws Exception {
        assertEquals(404, send("/nobody", null).statusCode());
        // An empty body still makes this a POST, and PersonPage defines only get.
        assertEquals(405, send("/people/7", "").statusCode());
    }

    @Test
    public void contextProcessorRunsBeforeController() throws Exception {
        // "hi" comes from the ContextProcessor and "Ann" from the pattern's group, so the
        // processor must run before the controller.
        assertEquals("hi Ann", send("/hello/Ann.txt", null).body());
    }

    @Test
    public void reverseMatchFillsGroupsAndDropsOptionals() {
        assertEquals("/hello/Ann.txt", reverseMapper.reverseMatch(Hello.class, "Ann"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void reverseMatchNeedsAnArgForEachGroup() {
        reverseMapper.reverseMatch(Hello.class);
    }
}
