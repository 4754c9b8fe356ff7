/*
 * Gathers named fields and validates them all against one request, collecting error keys by field
 * name. Subclasses register fields through field(); validate() parses and then checks each one.
 * Errors are built once and cached, so isValid() only reports true after validate() has run with
 * no failures.
 */
package com.mob.forms;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class Form {

	protected HashMap<String, FormField> fields;

	protected Map<String, Set<String>> errors = null;

	/**
	 * The request is not used here; parsing happens in validate().
	 */
	public Form(HttpServletRequest request) {

		fields = new HashMap<String, FormField>();
	}

	protected FormField field(String name, FormField newField) {
		
		if(name == null || name.length() == 0 || newField == null)
		{
			throw new IllegalArgumentException("Name/field can't be null or blank");
		}
			
		// Registering a name that is already present replaces the earlier field.
		fields.put(name, newField);
		
		return newField;
	}

	public FormField getField(String fieldName) {

		return this.fields.get(fieldName);
	}

	public Map<String, Set<String>> validate(HttpServletRequest request) {
		// Once built, the error map is returned as is on later calls, even for a different
		// request, and nothing is parsed again.
		if (errors != null) {
			return errors;
		}
		errors = new HashMap<String, Set<String>>();
		

		Iterator<Map.Entry<String, FormField>> it = fields.entrySet().iterator();
		
		while (it.hasNext()) {
			Map.Entry<String, FormField> pairs = it.next();

			String fieldName = pairs.getKey();
			FormField field = pairs.getValue();

			try {

				field.parseValue(request, fieldName);
				try {
					field.validateValue();
				} catch (Exception e) {
					// Turning check failures into FieldParseException lets both parse and check
					// failures reach the single handler below.
					throw new FieldParseException(fieldName, e.getMessage());
				}
			} catch (FieldParseException fp) {
				// Field names are unique map keys, so each field adds at most one error key per
				// validation run.
				Set<String> fieldErrors = errors.get(fieldName);
				if (fieldErrors == null) {
					fieldErrors = new HashSet<String>();
				}

				//add the key to the errors
				fieldErrors.add(fp.getErrorKey());
				
				errors.put(fieldName, fieldErrors);
				
			}
		}

		return errors;
	}
	/**
	 * if we've validated, returns true if no errors
	 */
	public boolean isValid() {
		// A form that has not been validated counts as invalid.
		if (errors == null) {
			return false;
		}
		return errors.isEmpty();
	}
}
