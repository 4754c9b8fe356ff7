/*
 * Handles /people/<digits>: the pattern's one group becomes args.get(0), parsed as the key for the
 * PEOPLE manager that People also uses. An unknown id prints "null" through String.valueOf.
 */
package com.mob.example;

import com.google.inject.Inject;
import com.mob.orm.KeyedModelManager;
import com.mob.web.At;
import com.mob.web.Controller;
import com.mob.web.Visit;
import com.mob.web.WebResponse;

/**
 * One person by id: GET /people/1
 */
@At("^/people/(\\d+)/?$")
public class PersonPage extends Controller {

    static final KeyedModelManager<Person> PEOPLE = new KeyedModelManager<Person>(Person.class, ExampleApp.DB);

    @Inject
    public PersonPage(Visit visit) { super(visit); }

    public WebResponse get() {
        return responses.text(String.valueOf(PEOPLE.get(Integer.valueOf(args.get(0)))));
    }
}
