/*
 * Base for form fields that read a named request parameter, check it and expose the result; every
 * field starts out required.
 */
package com.mob.forms;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractFormField implements FormField {
	

	protected boolean required = true;

	public abstract void parseValue(HttpServletRequest request, String paramKey) throws FieldParseException;
	public abstract void validateValue() throws Exception;
	public abstract Object getValue();

	public abstract String getRaw();
	
	/**
	 * Sets required back to true and returns this so calls can be chained; setRequired(false) is
	 * how a field becomes optional.
	 */
	public AbstractFormField required()
	{
		this.required = true;
		return this;
	}
	
	public void setRequired(boolean required)
	{
		this.required = required;
	}

}
