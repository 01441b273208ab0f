/*
 * Checks two static caches. The first is GuidUtil's pool of pre-made GUIDs, drawn by four threads
 * at once and refilled by genGuid. The second is OnlineListCache's map from a GUID to its
 * last-seen time.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Pooled GUIDs; the online member list. */
public class GuidAndOnlineTest {

	@Test
	public void pooledGuidsAreNeverHandedOutTwice() throws Exception {
		final Set<String> seen = Collections.synchronizedSet(new HashSet<String>());
		// Each thread draws 50 more than the pool size, so refills happen while other threads keep
		// drawing. Any duplicate would leave the set smaller than 4 times this count.
		final int perThread = GuidUtil.CacheSize + 50;
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			threads[t] = new Thread() {
				public void run() {
					for (int i = 0; i < perThread; i++) {
						seen.add(GuidUtil.getGuid());
					}
				}
			};
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join(10000);
		}
		assertEquals(threads.length * perThread, seen.size());

		int before = GuidUtil.GuidList.size();
		GuidUtil.genGuid();
		// Each genGuid call is expected to add exactly CacheSize entries to the pool.
		assertEquals(before + GuidUtil.CacheSize, GuidUtil.GuidList.size());
	}

	@Test
	public void onlineMembersAreStampedAndRemoved() {
		long before = System.currentTimeMillis();
		OnlineListCache.upDate("guid-1");
		assertTrue(OnlineListCache.getValue("guid-1") >= before);
		assertTrue(OnlineListCache.getOnLineList().containsKey("guid-1"));
		OnlineListCache.deleteOnlineList("guid-1");
		// A removed entry reads back as 0, not null.
		assertEquals(Long.valueOf(0L), OnlineListCache.getValue("guid-1"));
	}
}
