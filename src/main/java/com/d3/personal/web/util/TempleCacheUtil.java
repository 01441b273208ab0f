/*
 * Returns the template text for a file name under the web root by asking
 * MailTemplate.getMailTemplateWebWork; the class holds no state of its own.
 */
package com.d3.personal.web.util;

import com.d3.d396333.common.util.MailTemplate;

/**
 * 模板缓存
 */
public final class TempleCacheUtil {

	/**
	 * 返回模板内容，key为模板在web根目录下的文件名
	 */
	public static String getTemplateByKey(String key) {
		return MailTemplate.getMailTemplateWebWork(key);
	}
}
