package com.mob.forms;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds a text parameter as given, with no conversion. An empty string counts as present, so only
 * an absent parameter fails the required check.
 */
public class StringField extends AbstractFormField implements FormField {
	
	private String value = null;

	@Override
	public void parseValue(HttpServletRequest request, String paramKey)
			throws FieldParseException {
		// An absent parameter overwrites any earlier value with null, unlike IntegerField.
		this.value = request.getParameter(paramKey);
	}

	@Override
	public void validateValue() throws Exception {
		
		if(value == null && required){
			throw new Exception("Required field missing");
		}
	}
	
	@Override
	public String getValue() {

		return this.value;
	}
	
	@Override
	public String getRaw() {
		
		return this.value == null ? "" : this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
