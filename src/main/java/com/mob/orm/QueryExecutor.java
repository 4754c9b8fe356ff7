/*
 * Runs a SelectQuerySet. It binds the query's values in order as parameters, then copies every row
 * into an in-memory BasicResultSet. The connection, statement and result set are all closed before
 * the caller reads any row.
 */
package com.mob.orm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class QueryExecutor {

	private final ConnectionProvider connProvider;

	public QueryExecutor(ConnectionProvider connProvider) {
		this.connProvider = connProvider;
	}

	public BasicResultSet execute(SelectQuerySet query) throws SQLException {
		try (Connection conn = connProvider.getConnection();
				PreparedStatement statement = conn.prepareStatement(query.getSql())) {
			List<Object> values = query.getValues();
			for (int i = 0; i < values.size(); i++) {
				// JDBC parameters count from 1 while the value list counts from 0, so value i goes
				// to parameter i + 1.
				statement.setObject(i + 1, values.get(i));
			}
			try (ResultSet rs = statement.executeQuery()) {
				int columns = rs.getMetaData().getColumnCount();
				List<Object[]> rows = new ArrayList<Object[]>();
				while (rs.next()) {
					Object[] row = new Object[columns];
					for (int i = 0; i < columns; i++) {
						// Column i + 1 of the JDBC row lands at index i, which is why
						// BasicResultSet columns count from 0.
						row[i] = rs.getObject(i + 1);
					}
					rows.add(row);
				}
				return new BasicResultSet(rows);
			}
		}
	}
}
