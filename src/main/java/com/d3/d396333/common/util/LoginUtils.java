/*
 * Decides whether a request is logged in by checking the guid cookie against a key derived from
 * the member id cookie.
 */
package com.d3.d396333.common.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

public class LoginUtils {

	/**
	 * @descrip 判断是否登入，判断用户id和guid是否匹配
	 * @param request
	 * @return flag true已登入，false未登入
	 */
	public static boolean isLogin(HttpServletRequest request) {
		String loginid = LoginCookieInfo.getGuid(request);
		Long memberid = LoginCookieInfo.getMemberid(request);
		return isLogin(loginid, memberid);
	}
	
	public static boolean isLogin(String loginid, Long memberid) {
		// memberid must be non-null; the -1 from a missing cookie fails the memberid check before
		// any key is built.
		if (StringUtils.isEmpty(loginid) || memberid <= 0
				|| !KeyFactory.createKey(memberid.toString()).equals(loginid)) {
			return false;
		}
		return true;
	}
}
