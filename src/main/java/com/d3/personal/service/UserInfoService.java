/*
 * Fetches members by id through a new UserClient on each call and returns them as instances of the
 * requested class.
 */
package com.d3.personal.service;

import com.coola.core.user.share.UserClient;

import java.util.List;

/**
 * 会员信息服务
 */
public class UserInfoService {

	/**
	 * 按ids的顺序返回会员信息
	 */
	public <T> List<T> getList(long[] ids, Class<T> clazz) {
		return new UserClient().getList(ids, clazz);
	}
}
