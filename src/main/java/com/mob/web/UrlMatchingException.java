/*
 * Checked exception that carries only a message string.
 */
package com.mob.web;

public class UrlMatchingException extends Exception {

    public UrlMatchingException(String message) {
        super(message);
    }
}
