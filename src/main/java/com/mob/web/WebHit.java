/*
 * Wraps one servlet request and response and reads request parameters as typed values, falling
 * back to defaults rather than throwing when a parameter is absent or malformed. Single-value
 * readers use getParameter, while the list and set readers use getParameterValues, drop null
 * entries and, for integers, entries that fail to parse.
 */
package com.mob.web;

import java.util.ArrayList;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WebHit {

    protected final HttpServletRequest request;
    protected final HttpServletResponse response;

    public WebHit(final HttpServletRequest request, final HttpServletResponse response) {
        this.response = response;
        this.request = request;
    }

    /**
     * An absent parameter yields the empty string, so it cannot be told apart from an empty value;
     * hasParam makes that distinction.
     */
    public String getStrParam(String key) {
        String val = request.getParameter(key);
        if(val == null){
            return "";
        }
        return val;
    }

    /**
     * Both a missing key and a value that fails integer parsing, such as "abc" or "1.5", return
     * defaultVal, which may itself be null.
     */
    public Integer getIntParam(String key, Integer defaultVal) {
        String val = request.getParameter(key);
        if(val == null) return defaultVal;
        try {
            return new Integer(val);
        } catch (NumberFormatException nfe) {
            return defaultVal;
        }
    }

    public Integer getIntParam(String key) {
        // Defaulting to 0 means an absent parameter and "0" give the same result.
        return getIntParam(key, new Integer(0));
    }

    public Float getFloatParam(String key, Float defaultVal) {
        String val = request.getParameter(key);
        if(val == null) return defaultVal;
        try {
            // Float.parseFloat trims surrounding whitespace and accepts exponents, so " 1e3 "
            // gives 1000.0.
            return Float.parseFloat(val);
        } catch (NumberFormatException nfe) {
            return defaultVal;
        }
    }

    public Float getFloatParam(String key) {
        return getFloatParam(key, new Float(0));
    }

    /**
     * Duplicates collapse and order is lost: values "3", "3", "x" give {3}.
     */
    public HashSet<Integer> getIntSetParam(String key) {
        String[] paramVals = request.getParameterValues(key);
        if(paramVals == null || paramVals.length == 0) return new HashSet<Integer>(0);
        HashSet<Integer> returnVal = new HashSet<Integer>(paramVals.length);
        for (String paramVal : paramVals) {
            try {
                if(paramVal != null) returnVal.add(new Integer(paramVal));
            } catch (NumberFormatException nfe) {
                // non-numeric values are skipped
            }
        }
        return returnVal;
    }

    /**
     * Unlike the set variant, order and duplicates are kept: values "3", "3", "x" give [3, 3].
     */
    public ArrayList<Integer> getIntListParam(String key) {
        String[] paramVals = request.getParameterValues(key);
        if(paramVals == null || paramVals.length == 0) return new ArrayList<Integer>(0);
        ArrayList<Integer> returnVal = new ArrayList<Integer>(paramVals.length);
        for (String paramVal : paramVals) {
            try {
                if(paramVal != null) returnVal.add(new Integer(paramVal));
            } catch (NumberFormatException nfe) {
                // non-numeric values are skipped
            }
        }
        return returnVal;
    }

    public ArrayList<String> getStringListParam(String key) {
        String[] paramVals = request.getParameterValues(key);
        if(paramVals == null || paramVals.length == 0) return new ArrayList<String>(0);
        ArrayList<String> returnVal = new ArrayList<String>(paramVals.length);
        for (String paramVal : paramVals) {
            if(paramVal != null) returnVal.add(paramVal);
        }
        return returnVal;
    }

    /**
     * Equal strings collapse into one entry, and iteration order does not follow the request.
     */
    public HashSet<String> getStringSetParam(String key) {
        String[] paramVals = request.getParameterValues(key);
        if(paramVals == null || paramVals.length == 0) return new HashSet<String>(0);
        HashSet<String> returnVal = new HashSet<String>(paramVals.length);
        for (String paramVal : paramVals) {
            if(paramVal != null) returnVal.add(paramVal);
        }
        return returnVal;
    }

    /**
     * True even for an empty value, as with "?flag=", since only absence gives null.
     */
    public boolean hasParam(String key) {
        return (request.getParameter(key) != null);
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

}
