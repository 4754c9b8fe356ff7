/*
 * Web response that writes fixed text to the client through the servlet response's writer.
 */
package com.mob.web;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StringWebResponse implements WebResponse {

    private final String outputText;

    public StringWebResponse(String outputText) {
        this.outputText = outputText;
    }

    public boolean writeResponse(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // A null text writes nothing, and this method sets neither content type nor character
        // encoding.
        response.getWriter().write(outputText != null ? outputText : "");
        return false;
    }
}
