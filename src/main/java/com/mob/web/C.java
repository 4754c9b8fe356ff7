/*
 * Builds a Guava predicate that accepts strings starting with a given prefix.
 */
package com.mob.web;

import com.google.common.base.Predicate;

public class C {

    /**
     * Returns a raw Predicate; applying it to a null string throws NullPointerException.
     */
    public static Predicate prefixFilter(String prefix) {
        return new Predicate<String>() {
            @Override
            public boolean apply(String s) {
                return s.startsWith(prefix);
            }
        };
    }
}
