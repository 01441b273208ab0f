// Stand-in for the maker's database library: one engine per configured database name.
package com.coola.jutil.sql;

public final class DBFactory {

	public static DBEngine getDBEngine(String name) {
		return new DBEngine(name);
	}
}
