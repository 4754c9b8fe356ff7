/*
 * Builds a dynamic proxy for HttpServletRequest backed by a map from names to lists of values.
 * Each call looks up its first argument: getParameter returns the first value, any other method
 * returns all values as an array, and an unknown name gives null.
 */
package com.mob.web;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * A request that holds only parameters, given as name, value pairs; a name may repeat.
 */
public class FakeRequest {

    public static HttpServletRequest with(String... pairs) {
        Map<String, List<String>> params = new HashMap<String, List<String>>();
        // Names and values alternate, so an odd number of strings throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            params.computeIfAbsent(pairs[i], k -> new ArrayList<String>()).add(pairs[i + 1]);
        }
        return (HttpServletRequest) Proxy.newProxyInstance(FakeRequest.class.getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> {
                    List<String> values = params.get(args[0]);
                    if (values == null) {
                        return null;
                    }
                    return method.getName().equals("getParameter") ? values.get(0) : values.toArray(new String[0]);
                });
    }
}
