/*
 * Keeps the bare error key apart from the message, which reads the parameter key, a colon, then
 * the error key.
 */
package com.mob.forms;

public class FieldParseException extends Exception {

	private final String errorKey;

	public FieldParseException(String paramKey, String errorKey) {
		super(paramKey + ": " + errorKey);
		this.errorKey = errorKey;
	}

	public String getErrorKey() {
		return errorKey;
	}
}
