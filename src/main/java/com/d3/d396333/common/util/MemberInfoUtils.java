/*
 * Returns a member's default photo path, built by PhotoPathUtil from the member ID, sex and stored
 * default photo, or an empty string for a null user.
 */
package com.d3.d396333.common.util;

import com.coola.core.user.share.UserInfo;

public class MemberInfoUtils {

	/**
	 * 返回用户的默认头像
	 * 
	 * @param userInfo
	 */
	public static String getMemberDefaultPhoto(UserInfo userInfo){				
		if (userInfo==null) return "";
		return PhotoPathUtil.getPhoto2(Long.valueOf(userInfo.getMemberID().longValue()),Short.valueOf(userInfo.getSex().shortValue()),userInfo.getDefaultPhoto());
	}
}
