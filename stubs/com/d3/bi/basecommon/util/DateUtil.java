// Stand-in for the maker's base library: member age.
package com.d3.bi.basecommon.util;

import java.util.Calendar;
import java.util.Date;

public final class DateUtil {

	/** full years from birthday up to today, 0 for null */
	public static int getMemberAge(Date birthday) {
		if (birthday == null) {
			return 0;
		}
		Calendar born = Calendar.getInstance();
		born.setTime(birthday);
		Calendar today = Calendar.getInstance();
		int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
		born.add(Calendar.YEAR, age);
		return born.after(today) ? age - 1 : age;
	}
}
