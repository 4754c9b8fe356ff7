package com.mob.web;

import com.google.inject.Inject;
import com.google.inject.servlet.RequestScoped;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * HttpRequest and HttpResponse all in one place
 */
@RequestScoped
public class Visit {
    private final HttpServletRequest request;
    private final HttpServletResponse response;

    @Inject
    public Visit(HttpServletRequest request, HttpServletResponse response) {
        this.request  = request;
        this.response = response;
    }

    public HttpServletRequest getRequest()   { return request; }
    public HttpServletResponse getResponse() { return response; }

    public String getString (String paramName) {
        return request.getParameter(paramName);
    }

	/**
	 * Returns a non-null String for a request parameter.. either the
	 * parameter's value, or the String "" (blank) if no value.
	 * 
	 */
    public String getStringSafe(String paramName) {
        String s = request.getParameter(paramName);
        return s==null ? "" : s;
    }

    public ArrayList<String> getStringList (String paramName) {
        String vals[] = request.getParameterValues(paramName);
        if (vals==null || vals.length==0)
            return new ArrayList<String>(0);
        ArrayList<String> returnVal = new ArrayList<String>(vals.length);
        for (String val : vals) {
            returnVal.add(val);
        }
        return returnVal;
    }

    /** converts to a list of Integer ignoring anything that cannot convert to an Integer */
    public ArrayList<Integer> getIntegerList (String paramName) {
        String vals[] = request.getParameterValues(paramName);
        if (vals==null || vals.length==0)
            return new ArrayList<Integer>(0);    
        ArrayList<Integer> returnVal = new ArrayList<Integer>(vals.length);
        for (String val : vals) {
            try {
                returnVal.add(new Integer(val));
            }
            catch(Exception e) {
                // just ignore bad format
            }
        }
        return returnVal;
    }

    public int getInt   (String paramName) {
        try {
            String s = request.getParameter(paramName);
            if (s==null)
                return 0;
            return new Integer(s);
        }
        catch(Exception e) {
            return 0;
        }
    }

    public Integer getInteger   (String paramName) {
        try {
            String s = request.getParameter(paramName);
            if (s==null)
                return null;
            return new Integer(s);
        }
        catch(Exception e) {
            return null;
        }
    }
    
    public boolean has(String paramName) {
        return request.getParameter(paramName) != null;
    }

	/**
	 * Returns "true" if the request parameter exists and contains a non-blank 
	 * value. In other words, if (len(val)==0) return false.
	 */
    public boolean nonblank(String paramName) {
        String val = request.getParameter(paramName);
        return val != null  &&  val.length() > 0;
    }
}
