/*
 * Tests the model managers against a named in-memory H2 database of its own, separate from the
 * example app's. The database is filled once with three people whose ids run from 1 to 3.
 */
package com.mob.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mob.example.Person;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModelManagerTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after each connection closes; without
     * it the table would vanish between calls.
     */
    private static final ConnectionProvider DB = () -> DriverManager.getConnection("jdbc:h2:mem:orm;DB_CLOSE_DELAY=-1");

    @BeforeClass
    public static void rows() throws SQLException {
        Person.createTable(DB);
        // O'Neil holds a quote, which passes only because values are bound as parameters and not
        // pasted into SQL text.
        String[] names = {"Ann", "Bob", "O'Neil"};
        for (int i = 0; i < names.length; i++) {
            Person person = new Person();
            person.id = i + 1;
            person.name = names[i];
            person.insert(DB);
        }
    }

    @Test
    public void getByKey() {
        KeyedModelManager<Person> people = new KeyedModelManager<Person>(Person.class, DB);
        assertEquals("2 Bob", people.get(2).toString());
        // No row has key 9, so get returns null.
        assertNull(people.get(9));
    }

    @Test
    public void getByIds() {
        KeyedModelManager<Person> people = new KeyedModelManager<Person>(Person.class, DB);
        assertEquals("[1 Ann, 3 O'Neil]", people.getByIds(1, 3).toString());
    }

    @Test
    public void getThroughClauseGenerator() {
        SingleKeyedModelManager<Person> people = new SingleKeyedModelManager<Person>(Person.class, DB,
                id -> Clauses.eq(Person.NAME, id));
        assertEquals("3 O'Neil", people.get("O'Neil").toString());
    }

    @Test
    public void listByClause() {
        List<Person> found = new MultiKeyedModelManager(Person.class, DB).get(Clauses.eq(Person.NAME, "Bob"));
        assertEquals("[2 Bob]", found.toString());
    }
}
