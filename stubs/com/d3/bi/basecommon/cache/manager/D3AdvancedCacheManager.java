// Stand-in for the maker's distributed cache manager: an in-process cache.
package com.d3.bi.basecommon.cache.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class D3AdvancedCacheManager {

	private final Map<String, Object> cache = new ConcurrentHashMap<String, Object>();

	public void put(String key, Object value) {
		cache.put(key, value);
	}

	public Object get(String key) {
		return cache.get(key);
	}

	public void remove(String key) {
		cache.remove(key);
	}
}
