/*
 * The contract for one input: parse it from a request parameter, then validate it, then read its
 * value.
 */
package com.mob.forms;

import javax.servlet.http.HttpServletRequest;

public interface FormField {
	
	public void parseValue(HttpServletRequest request, String fieldName) throws FieldParseException;
	
	public void validateValue() throws Exception;
	
	public Object getValue();
}
