/*
 * Compares two dates at the precision a pattern keeps and returns the gap in calendar units; only
 * months are supported.
 */
package com.d3.activity.vo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 活动日期工具
 */
public final class TimeUtils {

	/**
	 * 两个日期先按pattern截取，再返回a晚于b多少个Calendar的field单位；a较早时为负
	 */
	public static int compareDate(Date a, Date b, int field, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Calendar ca = Calendar.getInstance();
		Calendar cb = Calendar.getInstance();
		try {
			// Formatting and then parsing back drops whatever the pattern leaves out, so with
			// "yyyy-MM" the days and times no longer count.
			ca.setTime(format.parse(format.format(a)));
			cb.setTime(format.parse(format.format(b)));
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
		int years = ca.get(Calendar.YEAR) - cb.get(Calendar.YEAR);
		switch (field) {
		case Calendar.MONTH:
			// Months are zero-based, e.g. a in March 2024 and b in November 2023 give 1*12 + 2 -
			// 10 = 4.
			return years * 12 + ca.get(Calendar.MONTH) - cb.get(Calendar.MONTH);
		default:
			// Any other field ends here, Calendar.YEAR included.
			throw new IllegalArgumentException("unsupported field " + field);
		}
	}
}
