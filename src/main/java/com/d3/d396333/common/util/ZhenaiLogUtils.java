/*
 * Sends user action records through a single static log client. Each typed method sets its
 * category code on the record and passes it to insertActionLog. insertActionLog adds the fixed
 * site codes and the client IP from the current WebWork request, then sends the record. Every
 * public method returns early on a null record.
 */
package com.d3.d396333.common.util;

import com.coola.zhenailog.bean.ActionLog;
import com.coola.zhenailog.client.ZhenaiLogClient;
import com.opensymphony.webwork.ServletActionContext;

import javax.servlet.http.HttpServletRequest;

/** 
* @ClassName: ZhenaiLogUtils 
* @Description: 用户行为日志工具类
* 
*/
public class ZhenaiLogUtils {

	private static ZhenaiLogClient zhenaiLogClient;
	
	static{
		try {
			zhenaiLogClient = new ZhenaiLogClient();
		} catch (Exception e) {
			// Throwing here makes class initialisation fail, so the class cannot be used
			// afterwards.
			throw new NullPointerException("初始化zhenaiLogClient出错");
		}
	}

	/**
	 * 
	 * @Title: insertActionLog 
	 * @Description: 基础方法，补充网站标识和IP后发送日志，发送失败时忽略
	 */
	public static void insertActionLog(ActionLog actionLog){
		if(actionLog == null){
			return;
		}
		actionLog.setFlat(ZhenaiLogConstant.WEBSITE_FLAT);
		actionLog.setChildFlat(ZhenaiLogConstant.WEBSITE_CHILDFLAT);
		// Reads the request bound to the calling thread, so the IP comes from the request that
		// thread is serving.
		HttpServletRequest request = ServletActionContext.getRequest();
		actionLog.setIp(CommonUtil.getRemoteIp(request));
		// A failed send is swallowed and does not reach the caller's action.
		try {
			zhenaiLogClient.trackActionLog(actionLog);
		} catch (Exception e) {
		}
	}
	
	/**
	 * 
	 * @Title: insertLeerActionLog 
	 * @Description:信箱行为 
	 */
	public static void insertLeerActionLog(ActionLog actionLog){
		if(actionLog == null){
			return;
		}
		// Category 1 (mailbox); the other typed methods differ only in the code they set.
		actionLog.setLogType(ZhenaiLogConstant.LEER_ACTION);
		insertActionLog(actionLog);
	}
	
	/**
	 * 
	 * @Title: insertContactActionLog 
	 * @Description:联系方式行为 
	 */
	public static void insertContactActionLog(ActionLog actionLog){
		if(actionLog == null){
			return;
		}
		actionLog.setLogType(ZhenaiLogConstant.CONTACT_ACTION);
		insertActionLog(actionLog);
	}
	
	/**
	 * 
	 * @Title: insertQuestionActionLog 
	 * @Description:问答行为 
	 */
	public static void insertQuestionActionLog(ActionLog actionLog){
		if(actionLog == null){
			return;
		}
		actionLog.setLogType(ZhenaiLogConstant.QUESTION_ACTION);
		insertActionLog(actionLog);
	}
	
	/**
	 * 
	 * @Title: insertRelationActionLog 
	 * @Description:交往状态 
	 */
	public static void insertRelationActionLog(ActionLog actionLog){
		if(actionLog == null){
			return;
		}
		actionLog.setLogType(ZhenaiLogConstant.RELATION_ACTION);
		insertActionLog(actionLog);
	}
	
	/**
	 * 
	 * @Title: insertRoseActionLog 
	 * @Description: 送玫瑰行为
	 */
	public static void insertRoseActionLog(ActionLog actionLog){
		if(actionLog == null){
			return;
		}
		actionLog.setLogType(ZhenaiLogConstant.ROSE_ACTION);
		insertActionLog(actionLog);
	}
	
}
