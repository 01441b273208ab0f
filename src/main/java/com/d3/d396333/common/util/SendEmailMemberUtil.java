/*
 * Answers three yes/no questions about a member id by checking it against fixed key sets built
 * once in the static initializer. Each method turns the long id into its decimal string and tests
 * whether that string is a key.
 */
package com.d3.d396333.common.util;

import java.util.HashMap;
import java.util.Map;

public final class SendEmailMemberUtil {
	private static final Map<String, Integer>  SAMESEX_CAN_SENDEMAIL_MEMBERID;
	private static final Map<String, Integer> CAN_REVERT_TO_MEMBERID;
	private static final Map<String, Integer> WORKERID;
	static {		
		SAMESEX_CAN_SENDEMAIL_MEMBERID = new HashMap<String, Integer>();
		SAMESEX_CAN_SENDEMAIL_MEMBERID.put("55555",55555);
		SAMESEX_CAN_SENDEMAIL_MEMBERID.put("66666",66666);
		
		CAN_REVERT_TO_MEMBERID=new HashMap<String, Integer>();
		CAN_REVERT_TO_MEMBERID.put("55555",55555);
		CAN_REVERT_TO_MEMBERID.put("66666",66666);
		
		WORKERID=new HashMap<String, Integer>();
		WORKERID.put("55555",55555);
		WORKERID.put("66666",66666);
		WORKERID.put("10752458", 10752458);
	}

	/**
	 * 判断是否能给同性发邮件
	 * 
	 * @return true能，false不能
	 */
	public  static boolean canSendEmail(long memberid) {
		// String.valueOf gives the plain decimal form, so 55555L becomes "55555" and matches its
		// key; any id not among the keys, including any negative id, returns false.
		String temp=String.valueOf(memberid);
		if(SAMESEX_CAN_SENDEMAIL_MEMBERID.containsKey(temp)){
			return true;
		}return false;
	
	}

	/**
	 * 判断是否可以回邮件
	 * 
	 * @return true能，false不能
	 */
	public static  boolean canRevertTo(long memberid) {
		String temp=String.valueOf(memberid);
		if(CAN_REVERT_TO_MEMBERID.containsKey(temp)){
			return true;
		}return false;
	}
	
	/**
	 * 判断是否是工作人员的会员号
	 * 
	 * @return true是，false不是
	 */
	public static  boolean isWorkerId(long memberId) {
		String temp=String.valueOf(memberId);
		if(WORKERID.containsKey(temp)){
			return true;
		}return false;
	}


}
