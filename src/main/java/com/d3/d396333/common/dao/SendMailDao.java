package com.d3.d396333.common.dao;

import com.d3.d396333.common.pojo.mail.Mailoutbox;

/**
 * 待发邮件保存，由调用方提供实现
 */
public interface SendMailDao {

	/**
	 * 把邮件加入待发邮件箱
	 */
	void addMailoutbox(Mailoutbox mailoutbox);
}
