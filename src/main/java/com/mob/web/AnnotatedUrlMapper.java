/*
 * On construction it scans every binding in the injector and compiles the At pattern of each
 * Controller subclass that has one; the map is not changed afterwards. matchUrl tries the patterns
 * in map order and returns the first controller whose pattern is found in the URL, with its groups
 * as args, or null when none fits. reverseMatch walks a pattern's text to rebuild a URL, putting
 * one arg in place of each group.
 */
package com.mob.web;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps URLs to the bound controllers by the regular expression of their @At, each group an arg.
 */
@Singleton
public class AnnotatedUrlMapper implements UrlMapper, ReverseMapper {

    /**
     * LinkedHashMap keeps insertion order, so when two patterns fit one URL, the one put first
     * wins.
     */
    private final Map<Class<? extends Controller>, Pattern> patterns = new LinkedHashMap<Class<? extends Controller>, Pattern>();

    @Inject
    public AnnotatedUrlMapper(Injector injector) {
        for (Key<?> key : injector.getAllBindings().keySet()) {
            Class<?> type = key.getTypeLiteral().getRawType();
            if (Controller.class.isAssignableFrom(type) && type.isAnnotationPresent(At.class)) {
                patterns.put(type.asSubclass(Controller.class), Pattern.compile(type.getAnnotation(At.class).value()));
            }
        }
    }

    public ControllerRequest matchUrl(String urlString) {
        for (Map.Entry<Class<? extends Controller>, Pattern> entry : patterns.entrySet()) {
            Matcher m = entry.getValue().matcher(urlString);
            // find, not matches, is used, so a pattern needs ^ and $ to match the whole URL; the
            // patterns shown all have them.
            if (m.find()) {
                List<String> args = new ArrayList<String>(m.groupCount());
                // Group 0 is the whole match, so args start at group 1; a group that took no part
                // in the match adds null.
                for (int i = 1; i <= m.groupCount(); i++) {
                    args.add(m.group(i));
                }
                return new ControllerRequest(entry.getKey(), args);
            }
        }
        return null;
    }

    /**
     * Throws IllegalArgumentException, caused by a UrlMatchingException, where it cannot.
     */
    public String reverseMatch(Class<? extends Controller> controllerClass, String... args) {
        try {
            // patterns.get gives null for a controller with no At binding, which reverse turns
            // into a UrlMatchingException.
            return reverse(patterns.get(controllerClass), args);
        } catch (UrlMatchingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String reverse(Pattern pattern, String... args) throws UrlMatchingException {
        if (pattern == null) {
            throw new UrlMatchingException("No @At controller bound");
        }
        String regex = pattern.pattern();
        StringBuilder url = new StringBuilder();
        LiteralPart literal = new LiteralPart("");
        int arg = 0;
        // Escaped characters become literal text, ? marks the pending literal optional, and each
        // group is replaced by the next arg. ^ and $ are dropped, and other metacharacters stop
        // the walk. For the test pattern "^/hello/(\\w+)\\.txt/?$" with "Ann", this gives
        // "/hello/" then "Ann" then a literal ".txt/" marked optional; the test expects
        // "/hello/Ann.txt".
        for (int i = 0; i < regex.length(); i++) {
            char c = regex.charAt(i);
            if (c == '\\') {
                // The index skips the escaped character, so "\\." adds a plain dot and is never
                // read as a metacharacter.
                literal.append(regex.charAt(++i));
            } else if (c == '?') {
                literal.setOptional(true);
            } else if (c == '(') {
                // Each group needs an arg, but args left over after the last group are ignored.
                if (arg == args.length) {
                    throw new UrlMatchingException("Too few args for " + regex);
                }
                // depth counts nested parentheses, so an entire group, inner groups included,
                // takes a single arg; escaped parentheses inside are skipped and do not count.
                for (int depth = 1; depth > 0; ) {
                    c = regex.charAt(++i);
                    if (c == '\\') {
                        i++;
                    } else if (c == '(') {
                        depth++;
                    } else if (c == ')') {
                        depth--;
                    }
                }
                url.append(literal).append(args[arg++]);
                literal = new LiteralPart("");
            } else if ("[]{}*+.|)".indexOf(c) >= 0) {
                throw new UrlMatchingException("Cannot reverse " + regex);
            } else if (c != '^' && c != '$') {
                literal.append(c);
            }
        }
        return url.append(literal).toString();
    }
}
