package com.mob.web;

/**
 * Classes that extend this class will process the request/session
 * context of the provided HttpServletRequest and HttpServletResponse.
 * These classes will not return a value in the method.
 */
public abstract class ContextProcessor {
	/**
	 * Works only by side effect on the request, and returns nothing.
	 */
	public abstract void process(Visit visit);
}
