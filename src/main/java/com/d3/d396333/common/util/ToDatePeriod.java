/*
 * Formats a start-end time range as compact Chinese text, or "不限" when there is no start or the
 * end fails the TimeUtils.compareDate check.
 */
package com.d3.d396333.common.util;

import com.d3.activity.vo.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToDatePeriod {

  
	/**
	 * 当用户编辑时间有过期 显示 (不限) 否则显示用户编辑的时间区间
	 * 用户编辑时间(有两种 时，分) kindType 为1 时 显示时，分区间  否则显示 天 
	 * @param startTime
	 * @param endTime
	 * @param kindType
	 * @return
	 */
	public static String datePeriod(Date startTime,Date endTime,int kindType){
	
		String result = "不限";
		
		if(startTime == null || TimeUtils.compareDate(new Date(), endTime, 2, "yyyy-MM-dd") > 100){//开始时间为空 或 结束日期已过期 不限
			return result;
		}
		
		String et,st;
		// kindType 1 gives a start date with time and an end time only; any other value gives two
		// dates.
		if(kindType == 1){
			et = ToDatePeriod.formatDate(endTime, "HH:mm");
			st = ToDatePeriod.formatDate(startTime, "yyyy年-MM月-dd日-HH:mm");
		}else{
			et = ToDatePeriod.formatDate(endTime, "yyyy年-MM月-dd日");
			st = ToDatePeriod.formatDate(startTime, "yyyy年-MM月-dd日");
		}
		// Removes each "-" and a zero right after it, so "-03月" becomes "3月"; the end time has no
		// dash before the hour, so its leading zero is dropped first, turning "09:30" into "9:30".
		et = et.charAt(0) == '0' ? et.replaceFirst("0", "").replaceAll("-0|-", "") : et.replaceAll("-0|-", "");
		
		return st.replaceAll("-0|-", "") + "-" + et;
	}

	
	/**
	 * 用于DateFormat处理字符 java.text.SimpleDateFormat
	 */
	private static String formatDate(Object obj, String pattern) {
		if (obj == null)
			return "";
		// A new formatter is built per call, so no SimpleDateFormat instance is shared between
		// threads.
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(pattern);
		return sdf.format(obj);
	}
	
	public static void main(String[] args) throws ParseException {
		System.out.println(ToDatePeriod.datePeriod(new Date(), new SimpleDateFormat(
		"yyyy-MM-dd").parse("2100-01-01"), 1));
	}

}
