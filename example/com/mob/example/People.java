/*
 * Handles /people: GET prints the people whose ids come as repeated id parameters, and POST reads
 * the same fields through a PersonForm. An invalid form gets the text of its errors. A valid one
 * is stored as a new Person, and the client is redirected to that person's page.
 */
package com.mob.example;

import com.google.inject.Inject;
import com.mob.web.At;
import com.mob.web.Controller;
import com.mob.web.Visit;
import com.mob.web.WebResponse;

/**
 * The people of several ids: GET /people?id=1&id=3; add one: POST /people with id and name.
 */
@At("^/people/?$")
public class People extends Controller {

    @Inject
    public People(Visit visit) { super(visit); }

    public WebResponse get() {
        // getIntegerList drops values that are not integers, so id=7&id=x asks only for person 7.
        return responses.text(String.valueOf(PersonPage.PEOPLE.getByIds(visit.getIntegerList("id").toArray())));
    }

    public WebResponse post() {
        PersonForm form = new PersonForm(visit.getRequest());
        String errors = form.validate(visit.getRequest()).toString();
        if (!form.isValid()) {
            return responses.text(errors);
        }
        Person person = new Person();
        person.id = form.id.getValue();
        person.name = form.name.getValue();
        person.insert(ExampleApp.DB);
        return responses.redirect(PersonPage.class, person.id.toString());
    }
}
