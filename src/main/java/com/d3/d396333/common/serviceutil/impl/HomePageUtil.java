/*
 * Passes a birthday straight to DateUtil.getAge and returns its whole-year age, adding nothing of
 * its own.
 */
package com.d3.d396333.common.serviceutil.impl;

import com.d3.d396333.common.util.DateUtil;

import java.util.Date;

/**
 * 首页工具
 */
public class HomePageUtil {

	/**
	 * 返回周岁
	 */
	public static int getAge(Date birthday) {
		return DateUtil.getAge(birthday);
	}
}
