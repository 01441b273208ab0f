/*
 * Creates an H2 in-memory table of blocked IPs and points IpBlackCache at it through a system
 * property. The test then waits for the static ipBlackCache map to fill after init, so the load is
 * checked by polling rather than on return.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

/** The IP blacklist refreshed from the database. */
public class IpBlackCacheTest {

	@Test
	public void blacklistIsLoadedFromTheDatabase() throws Exception {
		String url = "jdbc:h2:mem:telalarm;DB_CLOSE_DELAY=-1";
		Connection connection = DriverManager.getConnection(url);
		Statement statement = connection.createStatement();
		statement.execute("create schema telalarm");
		statement.execute("create table telalarm.BlackRegIp (ip varchar(40))");
		statement.execute("insert into telalarm.BlackRegIp values ('10.1.2.3'), ('192.0.2.7')");
		// init reads this property to find the database. It is cleared in finally so later tests
		// don't see it.
		System.setProperty("dbengine.viewhistory1.url", url);
		try {
			new IpBlackCache().init();
			// The test polls for up to 10 seconds instead of checking right after init, which
			// allows for a load that finishes later.
			long deadline = System.currentTimeMillis() + 10000;
			while (IpBlackCache.ipBlackCache.size() < 2 && System.currentTimeMillis() < deadline) {
				Thread.sleep(50);
			}
			assertEquals(2, IpBlackCache.ipBlackCache.size());
			assertTrue(IpBlackCache.ipBlackCache.containsKey("192.0.2.7"));
		} finally {
			System.clearProperty("dbengine.viewhistory1.url");
			connection.close();
		}
	}
}
