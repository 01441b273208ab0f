/*
 * Display helpers for member fields: null becomes empty text, an area code string becomes a
 * province and city name through StringUtil, and a height becomes its digits.
 */
package com.d3.personal.util;

import com.d3.bi.basecommon.util.ConvertUtil;
import com.d3.d396333.common.util.StringUtil;

/**
 * 会员资料显示工具
 */
public final class ZhenaiUtil {

	/**
	 * null返回""
	 */
	public static String getisnull(String str) {
		return str == null ? "" : str;
	}

	/**
	 * 地区代码对应的省份城市名称
	 */
	public static String getProvinceCity(String code) {
		// ConvertUtil.toInt turns the code text into an int first; CodeDictionaryTest shows
		// 10101201 giving 广东深圳.
		return StringUtil.getChinaNameByCodeid(ConvertUtil.toInt(code));
	}

	/**
	 * 身高的显示文字
	 */
	public static String getheight(int height) {
		return String.valueOf(height);
	}
}
