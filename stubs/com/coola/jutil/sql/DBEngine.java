// Stand-in for the maker's database library: runs SQL over JDBC on the database that the system
// property dbengine.<name>.url names.
package com.coola.jutil.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

public class DBEngine {

	private final String name;

	DBEngine(String name) {
		this.name = name;
	}

	public CachedRowSet executeQuery(String sql) throws SQLException {
		String url = System.getProperty("dbengine." + name + ".url");
		if (url == null) {
			throw new SQLException("no database set for " + name + " (system property dbengine." + name + ".url)");
		}
		Connection connection = DriverManager.getConnection(url);
		try {
			CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
			rows.populate(connection.createStatement().executeQuery(sql));
			return rows;
		} finally {
			connection.close();
		}
	}
}
