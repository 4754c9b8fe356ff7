/*
 * Maps one row of the people table onto id and name through the ID and NAME columns. Managers call
 * fields() to build the SELECT and populateWithRS to fill a new instance. createTable and insert
 * write straight through JDBC with a connection from the given provider, which they close.
 */
package com.mob.example;

import com.mob.orm.BasicResultSet;
import com.mob.orm.ConnectionProvider;
import com.mob.orm.DbField;
import com.mob.orm.SingleKeyedModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public class Person extends SingleKeyedModel {

    public static final DbField ID = new DbField("people", "id");
    public static final DbField NAME = new DbField("people", "name");

    public Integer id;
    public String name;

    public DbField pkField() { return ID; }

    public Object getPrimaryKey() { return id; }

    public List<DbField> fields() { return Arrays.asList(ID, NAME); }

    /**
     * ModelManager.get passes 0 for both offsets; with fields ID, NAME, the id is column 0 and the
     * name is column fieldsOffset + 1 = 1 of the zero-based row.
     */
    public void populateWithRS(BasicResultSet results, int pkOffset, int fieldsOffset) {
        id = results.getInt(pkOffset);
        name = results.getString(fieldsOffset + 1);
    }

    /** Makes the one table that people are kept in. */
    public static void createTable(ConnectionProvider connProvider) throws SQLException {
        try (Connection conn = connProvider.getConnection()) {
            // The statement has no IF NOT EXISTS, so a second call on the same database throws
            // SQLException.
            conn.createStatement().execute("CREATE TABLE people (id INT PRIMARY KEY, name VARCHAR(100))");
        }
    }

    public void insert(ConnectionProvider connProvider) {
        try (Connection conn = connProvider.getConnection();
                PreparedStatement statement = conn.prepareStatement("INSERT INTO people (id, name) VALUES (?, ?)")) {
            // setInt unboxes id, so a Person with a null id throws NullPointerException before
            // anything is written.
            statement.setInt(1, id);
            statement.setString(2, name);
            statement.executeUpdate();
        } catch (SQLException e) {
            // Failures such as a duplicate primary key reach callers unchecked, so People.post has
            // no catch.
            throw new RuntimeException(e);
        }
    }

    public String toString() { return id + " " + name; }
}
