/*
 * Small static helpers for pages: client IP, blank and digit checks, a worker-id test and text
 * cutting. Four of the five delegate to StringUtil, NumberUtils or SendEmailMemberUtil.
 */
package com.d3.d396333.common.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 通用工具：客户端IP、空值与数字校验、测试会员判断、显示文字截取
 */
public final class CommonUtil {

	/**
	 * 取客户端IP：有X-Forwarded-For时取其第一个地址，否则取getRemoteAddr()
	 */
	public static String getRemoteIp(HttpServletRequest request) {
		String forwarded = request.getHeader("X-Forwarded-For");
		if (!StringUtils.isBlank(forwarded)) {
			return forwarded.split(",")[0].trim();
		}
		return request.getRemoteAddr();
	}

	/**
	 * 为null或只含空白时返回true
	 */
	public static boolean verifyNull(String str) {
		return StringUtil.isNullOrBlank(str);
	}

	/**
	 * 非空且全为数字时返回1，否则返回0
	 */
	public static int verifyNumber(String str) {
		// NumberUtils.isDigits is false for null, empty text, a sign or a decimal point, so "-1"
		// and "1.5" both give 0.
		return NumberUtils.isDigits(str) ? 1 : 0;
	}

	/**
	 * 测试会员（即工作人员会员号）返回true
	 */
	public static boolean isTestBridge2013(Integer memberId) {
		// A null id returns false without calling the worker check.
		return memberId != null && SendEmailMemberUtil.isWorkerId(memberId.longValue());
	}

	/**
	 * 按显示长度截取文字
	 */
	public static String getHtmlStr(String str, int len) {
		return StringUtil.cutStr(str, len);
	}
}
