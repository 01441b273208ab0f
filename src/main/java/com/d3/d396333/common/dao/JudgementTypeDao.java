package com.d3.d396333.common.dao;

/**
 * 邮件模板类型查询，由调用方提供实现
 */
public interface JudgementTypeDao {

	/**
	 * 返回模板类型对应的模板文件名（相对web根目录）
	 */
	String getMailTemplateFile(Short templateType);
}
