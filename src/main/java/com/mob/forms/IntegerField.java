/*
 * Holds an integer request parameter, keeping the raw text alongside the converted value for
 * display. parseValue converts the text, validateValue enforces required, and getRaw prefers the
 * converted value.
 */
package com.mob.forms;

import javax.servlet.http.HttpServletRequest;

public class IntegerField extends AbstractFormField implements FormField {
	
	//the raw value the user passed us
	private String raw = null;
	
	//the converted value
	private Integer value = null;
	
	public IntegerField()
	{
		
	}

	@Override
	public void parseValue(HttpServletRequest request, String paramKey)
			throws FieldParseException {

		raw = request.getParameter(paramKey);
		
		// An absent or empty parameter leaves value unchanged, so a value from setValue survives;
		// validateValue then handles the null case.
		if (raw != null && raw.length() > 0) {
			
			try {
				
				// Text such as "12a", or "3000000000" (beyond int range), throws
				// NumberFormatException.
				this.value = new Integer(raw);
				
			} catch(NumberFormatException e) {
				
				throw new FieldParseException(paramKey, "not a valid integer");
				
			}
		
		}

	}

	@Override
	public void validateValue() throws Exception {
		
		if(value == null && required){
			throw new Exception("Required field missing");
		}
	}
	
	@Override
	public String getRaw()
	{
		// The parsed value wins, so "007" is shown back as "7".
		if(value != null)
		{
			return value.toString();
		}
		
		return raw == null ? "" : raw;
	}

	@Override
	public Integer getValue() {
		return this.value;
	}
	
	public void setValue(Integer value)
	{
		this.value = value;
	}
	
	public String toString(){
		if(value != null)
		{
			return value.toString();
		}
		
		// Unlike getRaw, this yields "null" when no parameter was read.
		return raw + "";
	}

}
