/*
 * Tests Form through a nested form with an integer id and a string name built on FakeRequest. Good
 * values parse, bad or missing values give error keys under each field's name, and a field marked
 * not required accepts absence or an empty value.
 */
package com.mob.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mob.web.FakeRequest;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class FormTest {

    static class PersonForm extends Form {
        IntegerField id = (IntegerField) field("id", new IntegerField());
        StringField name = (StringField) field("name", new StringField());

        PersonForm(HttpServletRequest request) { super(request); }
    }

    /**
     * The same request goes to both the constructor and validate.
     */
    private static PersonForm validated(String... params) {
        HttpServletRequest request = FakeRequest.with(params);
        PersonForm form = new PersonForm(request);
        form.validate(request);
        return form;
    }

    @Test
    public void goodValuesAreParsed() {
        PersonForm form = validated("id", "7", "name", "Ann");
        assertTrue(form.isValid());
        assertEquals(Integer.valueOf(7), form.id.getValue());
        assertEquals("Ann", form.name.getValue());
    }

    @Test
    public void badOrMissingValuesGiveErrorKeys() {
        // "abc" fails the integer parse, and the absent name fails the required check, one key
        // each.
        Map<String, Set<String>> errors = validated("id", "abc").errors;
        assertEquals(Collections.singleton("not a valid integer"), errors.get("id"));
        assertEquals(Collections.singleton("Required field missing"), errors.get("name"));

        HttpServletRequest request = FakeRequest.with("id", "7");
        PersonForm form = new PersonForm(request);
        form.name.setRequired(false);
        // name is absent but no longer required, so validation gives no errors.
        assertTrue(form.validate(request).isEmpty());

        request = FakeRequest.with("id", "", "name", "Ann");
        form = new PersonForm(request);
        form.id.setRequired(false);
        // An empty id counts as absent here, so with required off it gives no error.
        assertTrue(form.validate(request).isEmpty());
    }
}
