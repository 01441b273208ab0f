/*
 * Reads the logged-in user's details from request cookies, each value addressed by a cookie name
 * and a key inside it, and turns missing or unusable values into fallbacks such as an empty string
 * for text, -1 for ids, and null or -1 for short codes. Most fields come from the cookie named p.
 */
package com.d3.d396333.common.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.math.NumberUtils;

/**
 * <p>
 * Title: LoginCookieInfo
 * </p>
 * <p>
 * Description: 获取用户登录COOKIE信息
 * </p>
 */
public final class LoginCookieInfo {

	/**
	 * 获取guid
	 */
	public final static String getGuid(HttpServletRequest request) {
		String temploginid = CookieHelper.getCookieValue(request, "p", "dby");
		if (!CommonUtil.verifyNull(temploginid))
			return temploginid;
		else
			return "";
	}

	public final static String getSig(HttpServletRequest request) {
		String temploginid = CookieHelper.getCookieValue(request, "sig", "sig");
		if (!CommonUtil.verifyNull(temploginid))
			return temploginid;
		else
			return "";
	}

	/**
	 * 获取用户ID
	 */
	public final static Long getMemberid(HttpServletRequest request) {
		// NumberUtils.toLong gives -1 for a null or unparsable value, which LoginUtils treats as
		// not logged in.
		String memberid = CookieHelper.getCookieValue(request, "p", "lh");
		return NumberUtils.toLong(memberid, -1);
	}

	/**
	 * 获取mid
	 */
	public final static Long getMid(HttpServletRequest request) {
		String mid = CookieHelper.getCookieValue(request, "mid", "mid");
		// The null and empty checks come first, so verifyNumber is never called with those values
		// here.
		if ((mid != null) && (!"".equals(mid))
				&& CommonUtil.verifyNumber(mid) == 1) {
			return new Long(mid);
		}
		return -1L;
	}

	/**
	 * 获取昵称
	 */
	public final static String getNickName(HttpServletRequest request) {
		String nickname = CookieHelper.getCookieValue(request, "p", "nickname");
		return (nickname == null) ? "" : nickname;
	}

	/**
	 * 获取email
	 */
	public final static String getEmail(HttpServletRequest request) {
		String email = CookieHelper.getCookieValue(request, "p", "email");
		return (email == null) ? "" : email;
	}

	/**
	 * 获取登陆名
	 */
	public final static String getLoginName(HttpServletRequest request) {
		String loginname = CookieHelper.getCookieValue(request, "p", "loginname");
		return (loginname == null) ? "" : loginname;
	}

	/**
	 * 获取性别
	 */
	public final static Short getSex(HttpServletRequest request) {
		String tempsex = CookieHelper.getCookieValue(request, "p", "sex");
		if (CommonUtil.verifyNumber(tempsex) == 1)
			return Short.parseShort(tempsex);
		else
			return null;
	}

	/**
	 * 获取上次活动时间
	 */
	public final static Long getLastActionTime(HttpServletRequest request) {
		String templastactiontime = CookieHelper.getCookieValue(request,
				"loginactiontime", "loginactiontime");
		// Three outcomes: no cookie gives 0, a value passing the numeric check is parsed and
		// returned, and any other value gives the current time in milliseconds.
		if (templastactiontime == null)
			return 0L;
		if (CommonUtil.verifyNumber(templastactiontime) == 1)
			return Long.parseLong(templastactiontime);
		else
			return System.currentTimeMillis();
	}

	/**
	 * 获取头像信息
	 */
	public final static String getDefaultPhoto(HttpServletRequest request) {
		String photopath = CookieHelper.getCookieValue(request, "p", "dp");
		photopath = (photopath == null) ? "" : photopath;
		return photopath;
	}

	/**
	 * 是否是新会员
	 */
	public final static boolean isNewMember(HttpServletRequest request) {
		String str = CookieHelper.getCookieValue(request, "otherinfo", "isnew");
		// Only the exact value "1" marks an existing member; an absent, empty or any other value
		// counts as new.
		if (str == null || str.length() == 0)
			return true;
		if ("1".equals(str))
			return false;
		else
			return true;
	}

	/**
	 * 获取Membertype
	 */
	public final static Short getMemberType(HttpServletRequest request) {
		String membertype = CookieHelper.getCookieValue(request, "p", "mt");
		if (CommonUtil.verifyNumber(membertype) == 1)
			return Short.parseShort(membertype);
		else
			return null;
	}
	
	/**
	 * 获取Membertype
	 */
	public final static Short getMemberType2(HttpServletRequest request) {
		String membertype = CookieHelper.getCookieValue(request, "p", "mt");
		// Unlike getMemberType, a missing or non-numeric value gives -1 instead of null, and null
		// is checked before verifyNumber is called.
		Short result = -1;
		
		if (membertype != null && CommonUtil.verifyNumber(membertype) == 1) {
			result = Short.parseShort(membertype);
		}
		
		return result;
	}

	public final static Short isFirstLook(HttpServletRequest request) {
		String isfirstlook = CookieHelper.getCookieValue(request, "profile", "isfirstlook");
		if (CommonUtil.verifyNumber(isfirstlook) == 1) {
			return Short.parseShort(isfirstlook);
		} else {
			return null;
		}
	}

	/**
	 * 获是否可写leer
	 * 
	 * @return (1)可以写leer。(0)不可以写leer。
	 */

	public final static Short hasentleer(HttpServletRequest request){
		String leernum = CookieHelper.getCookieValue(request, "p", "leer");
		Short flag = 0; 
		if( leernum != null && !leernum.equals("") ){
			// toInt returns 0 for text that is not an int, so "3" gives 1 while "abc", "0" and
			// "-2" all give 0.
			int num = NumberUtils.toInt(leernum); 
			if(num ==0){
				flag = 0;
			}else if ( num > 0 ){
				flag = 1;
			}
		}else{
			flag = 0;
		}
		return flag;
	}

}
