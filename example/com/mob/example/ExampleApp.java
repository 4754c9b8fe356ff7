package com.mob.example;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Module;
import com.google.inject.servlet.GuiceFilter;
import com.mob.orm.ConnectionProvider;
import com.mob.web.WebModule;

import java.sql.DriverManager;
import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * The example app: people kept in an in-memory H2 database, served by Jetty on port 8080
 * or the port given as the first argument.
 */
public class ExampleApp extends AbstractModule {

    public static final ConnectionProvider DB = () -> DriverManager.getConnection("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");

    @Override
    protected void configure() {
        bind(PersonPage.class);
        bind(People.class);
    }

    public static Server start(int port, Module... appModules) throws Exception {
        Person.createTable(DB);
        // GuiceFilter serves through the injector that holds the WebModule.
        Guice.createInjector(appModules);
        ServletContextHandler context = new ServletContextHandler();
        context.addFilter(GuiceFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        Server server = new Server(port);
        server.setHandler(context);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new WebModule(), new ExampleApp()).join();
    }
}
