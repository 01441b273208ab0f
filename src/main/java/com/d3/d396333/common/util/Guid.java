/*
 * Returns a new random UUID string on each call, in the 36-character hyphenated form.
 */
package com.d3.d396333.common.util;

import java.util.UUID;

/**
 * 生成唯一标识
 */
public final class Guid {

	/**
	 * 每次调用返回一个新的唯一字符串
	 */
	public static String generateGuid(Class clazz) {
		return UUID.randomUUID().toString();
	}
}
