package com.d3.d396333.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 用法： 1.每个用户登陆的时候 用upDate(String Guid)方法记录其登陆时间
 * 
 */
public final class OnlineListCache {
	/**
	 * Public and mutable, so callers can change it without taking the lock that the methods below
	 * use.
	 */
	public static Map<String, Long> onLineList = new HashMap<String, Long>();

	/**
	 * 更新会员在线时间表 如果指定的 Guid存在则更新它的时间为当前时间 不存在则向在线表中加入这个新的 Guid
	 * 
	 * @param Guid
	 *            会员ID
	 */
	public final static void upDate(String Guid) {
		synchronized (onLineList) {
			onLineList.put(Guid, System.currentTimeMillis());
		}
	}

	/**
	 * 删除一个会员
	 * 
	 * @param Key
	 *            会员ID
	 */
	public final static void deleteOnlineList(String Key) {
		synchronized (onLineList) {
			onLineList.remove(Key);
		}
	}

	/**
	 * 返回会员在线列表（即应用程序中实际使用的列表，不是副本）。
	 * 
	 * @return Map类型的列表。
	 */
	public final static Map<String, Long> getOnLineList() {
		// The lock is released on return, so callers that iterate the returned map must
		// synchronize on it themselves.
		synchronized (onLineList) {
			return onLineList;
		}
	}

	/**
	 * 得到会员的最后在线时间
	 * 
	 * @param Key
	 *            会员ID
	 * @return long类型值。
	 */
	public final static Long getValue(String Key) {
		synchronized (onLineList) {
			// A key that is absent, or present with a null value, gives 0.
			if (onLineList.containsKey(Key))
				return Long.parseLong((onLineList.get(Key) != null) ? onLineList
						.get(Key).toString() : "0");
			else
				return 0l;
		}

	}
}
