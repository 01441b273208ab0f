// Stand-in for the remote user service: the user records are held in this process.
package com.coola.core.user.share;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserClient {

	private static final Map<String, Object> RECORDS = new ConcurrentHashMap<String, Object>();

	/** holds the record of one user, found later by its id and class */
	public static void put(long id, Object record) {
		RECORDS.put(record.getClass().getName() + id, record);
	}

	/** the record, or null when the user has none of that class */
	public Object get(Long id, Class clazz) {
		return RECORDS.get(clazz.getName() + id);
	}

	/** the records in the ids' order; an id without a record keeps its place as null */
	public <T> List<T> getList(long[] ids, Class<T> clazz) {
		List<T> list = new ArrayList<T>();
		for (long id : ids) {
			list.add(clazz.cast(get(id, clazz)));
		}
		return list;
	}
}
