package com.d3.d396333.common.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public final class DateUtil {

	/**
	 * 返回按Calendar的field移动amount后的日期
	 * @param date 原日期
	 * @param amount 移动数量，可为负
	 * @param field Calendar字段，如Calendar.YEAR、Calendar.DATE
	 */
	public static Date getAddMonthDate(Date date, int amount, int field) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar.add carries into larger fields and clamps the day, so Jan 31 plus one MONTH
		// gives the end of February.
		calendar.add(field, amount);
		return calendar.getTime();
	}

	/**
	 * 返回到今天为止的周岁
	 */
	public static int getAge(Date birthday) {
		// Other age helpers delegate here, so all of them share this rule.
		return com.d3.bi.basecommon.util.DateUtil.getMemberAge(birthday);
	}
}
