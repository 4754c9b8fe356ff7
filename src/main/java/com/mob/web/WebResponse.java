package com.mob.web;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * RedirectResponse and StringWebResponse both return false after writing.
 */
public interface WebResponse {

    /**
     * Writes the output directly to the HttpServletResponse object.
     */
    public boolean writeResponse(HttpServletRequest request, HttpServletResponse response) throws IOException;
}
