/*
 * Web response that sends the client an HTTP redirect to a fixed URL given at construction.
 */
package com.mob.web;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RedirectResponse implements WebResponse {

    private final String redirectUrl;

    public RedirectResponse(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean writeResponse(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // sendRedirect sets the redirect status and Location header and commits the response, so
        // nothing should be written after it.
        response.sendRedirect(redirectUrl);
        // Returns false, as StringWebResponse does too.
        return false;
    }
}
