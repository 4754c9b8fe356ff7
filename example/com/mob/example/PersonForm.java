/*
 * Binds the request parameters id and name to an integer field and a string field, which People
 * reads after validating.
 */
package com.mob.example;

import com.mob.forms.Form;
import com.mob.forms.IntegerField;
import com.mob.forms.StringField;

import javax.servlet.http.HttpServletRequest;

public class PersonForm extends Form {

    public final IntegerField id = (IntegerField) field("id", new IntegerField());
    public final StringField name = (StringField) field("name", new StringField());

    public PersonForm(HttpServletRequest request) { super(request); }
}
