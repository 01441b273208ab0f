/*
 * Wires save-or-update, merge and delete listeners to one shared EventListenterHelper holding an
 * in-memory cache. Real Hibernate sessions then run against an in-memory H2 database built from
 * the three member mappings. Each test seeds a cache key, performs one Hibernate operation, and
 * checks whether that key was dropped. The session factory is built once per class and closed
 * afterwards, and both tests share the static CACHE.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.d3.bi.basecommon.cache.manager.D3AdvancedCacheManager;
import com.d3.d396333.common.pojo.main.Memberbaseinfo;
import com.d3.d396333.common.pojo.main.Membercreditinfo;
import com.d3.d396333.common.pojo.main.Memberobjectinfo;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The member cache is cleared when Hibernate saves, merges or deletes a member. */
public class HibernateListenerTest {

	/**
	 * This one cache instance is given to the helper, so the tests inspect exactly the entries the
	 * listeners act on.
	 */
	private static final D3AdvancedCacheManager CACHE = new D3AdvancedCacheManager();

	private static SessionFactory sessions;

	@BeforeClass
	public static void sessionFactory() {
		EventListenterHelper helper = new EventListenterHelper();
		helper.setCache(CACHE);
		D3SaveOrUpdateEventListener saveOrUpdate = new D3SaveOrUpdateEventListener();
		saveOrUpdate.setEventListenterHelper(helper);
		D3MergeEventListener merge = new D3MergeEventListener();
		merge.setEventListenterHelper(helper);
		D3DeleteEventListener delete = new D3DeleteEventListener();
		delete.setEventListenterHelper(helper);

		// hbm2ddl create builds the tables from the mapped classes at startup, and
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between sessions.
		Configuration configuration = new Configuration()
				.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
				.setProperty("hibernate.connection.driver_class", "org.h2.Driver")
				// LEGACY: H2 2 then takes the null id that Hibernate 3.6 inserts into identity columns
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:members;DB_CLOSE_DELAY=-1;MODE=LEGACY")
				.setProperty("hibernate.hbm2ddl.auto", "create")
				.addClass(Memberbaseinfo.class).addClass(Memberobjectinfo.class).addClass(Membercreditinfo.class);
		// setListener installs the given listener for each event name, so the saves themselves
		// also pass through these listeners. The id and reread checks below confirm the rows still
		// reach the database.
		configuration.setListener("save-update", saveOrUpdate);
		configuration.setListener("merge", merge);
		configuration.setListener("delete", delete);
		sessions = configuration.buildSessionFactory();
	}

	@AfterClass
	public static void close() {
		sessions.close();
	}

	/**
	 * Opens a fresh session per call and commits, so each save fires its listener and reaches the
	 * table before the next step.
	 */
	private static void saveOrUpdate(Object entity) {
		Session session = sessions.openSession();
		session.beginTransaction();
		session.saveOrUpdate(entity);
		session.getTransaction().commit();
		session.close();
	}

	private static Memberbaseinfo member(Long id, int sex) {
		Memberbaseinfo member = new Memberbaseinfo();
		member.setId(id);
		member.setSex((short) sex);
		return member;
	}

	@Test
	public void savedUpdatedMergedAndDeletedMembersLeaveTheCache() {
		// The test expects an id of -1 to be treated as unsaved, so Hibernate inserts the member
		// and assigns a new positive identity.
		Memberbaseinfo newMember = member(-1L, 1);
		// The key for id -1 is seeded to show that inserting a new member does not clear the key
		// of the id it carried before the save.
		CACHE.put("MEMBERBASEINFOKEY-1", "never cached");
		saveOrUpdate(newMember);
		Long id = newMember.getId();
		assertTrue(id > 0);
		assertNotNull(CACHE.get("MEMBERBASEINFOKEY-1"));

		CACHE.put("MEMBERBASEINFOKEY" + id, "stale");
		// Saving a detached member with an existing id is an update, which must drop that member's
		// key. The reread confirms the new sex value reached the table.
		saveOrUpdate(member(id, 0));
		assertNull(CACHE.get("MEMBERBASEINFOKEY" + id));
		Session session = sessions.openSession();
		assertEquals(Short.valueOf((short) 0), ((Memberbaseinfo) session.get(Memberbaseinfo.class, id)).getSex());
		session.close();

		CACHE.put("MEMBERBASEINFOKEY" + id, "stale");
		session = sessions.openSession();
		session.beginTransaction();
		// A merge of a detached copy must clear the key just as saveOrUpdate does.
		session.merge(member(id, 1));
		session.getTransaction().commit();
		session.close();
		assertNull(CACHE.get("MEMBERBASEINFOKEY" + id));

		CACHE.put("MEMBERBASEINFOKEY" + id, "stale");
		// A neighbouring id's key is seeded to show that a delete clears only the deleted member's
		// key.
		CACHE.put("MEMBERBASEINFOKEY" + (id + 1), "other member");
		session = sessions.openSession();
		session.beginTransaction();
		session.delete(session.get(Memberbaseinfo.class, id));
		session.getTransaction().commit();
		session.close();
		assertNull(CACHE.get("MEMBERBASEINFOKEY" + id));
		assertNotNull(CACHE.get("MEMBERBASEINFOKEY" + (id + 1)));
	}

	@Test
	public void objectAndCreditInfoHaveTheirOwnKeys() {
		// Each entity type has its own key prefix. The first save inserts, and only the second
		// save, an update, is expected to clear the seeded keys.
		Memberobjectinfo object = new Memberobjectinfo();
		saveOrUpdate(object);
		Membercreditinfo credit = new Membercreditinfo();
		saveOrUpdate(credit);
		CACHE.put("MEMBEROBJECTINFOKEY" + object.getId(), "stale");
		CACHE.put("MEMBERCREDITINFOKEY" + credit.getId(), "stale");
		saveOrUpdate(object);
		saveOrUpdate(credit);
		assertNull(CACHE.get("MEMBEROBJECTINFOKEY" + object.getId()));
		assertNull(CACHE.get("MEMBERCREDITINFOKEY" + credit.getId()));
	}
}
