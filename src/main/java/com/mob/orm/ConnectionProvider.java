package com.mob.orm;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Handed in by the app; whoever takes a connection closes it.
 */
public interface ConnectionProvider {

	public Connection getConnection() throws SQLException;
}
