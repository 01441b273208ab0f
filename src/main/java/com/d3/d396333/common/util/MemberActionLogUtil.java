/*
 * Writes one pipe-delimited line per member action to the "MemberAction" logger. Both times are
 * formatted as yyyy-MM-dd HH:mm:ss, and an empty channel or sub-channel ID is written as "0".
 */
package com.d3.d396333.common.util;

import com.coola.jutil.j4log.Logger;
import com.d3.d396333.common.pojo.main.Memberactionlog;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

public class MemberActionLogUtil {
	private static Logger logger = Logger.getLogger("MemberAction");
	
	private static final String SDF_STR = "yyyy-MM-dd HH:mm:ss";
	/**
	 * 写用户行为日志
	 * @param memberActionLog
	 */
	public static void saveLog(Memberactionlog memberActionLog) {
		//如果渠道ID为空，则渠道ID=0
		String channelId = memberActionLog.getChannelId();
		if(StringUtils.isEmpty(channelId)) {
			channelId = "0";
		}
		//如果子渠道ID为空，则子渠道ID=0
		String subid = memberActionLog.getSubid();
		if(StringUtils.isEmpty(subid)) {
			subid = "0";
		}
		StringBuilder sb = new StringBuilder(200);
		// The line begins with a separator and has none at the end, so splitting on "|" yields an
		// empty first field followed by ten values. Null fields other than the two channel IDs are
		// appended as the text "null".
		sb.append("|").append(memberActionLog.getGuid()).append("|")
		  .append(memberActionLog.getMemberid()).append("|")
		  .append(DateFormatUtils.format(memberActionLog.getLogintime(), 
				  SDF_STR)).append("|")
		  .append(DateFormatUtils.format(memberActionLog.getActiontime(), 
				  SDF_STR)).append("|")
		  .append(memberActionLog.getActiontype()).append("|")
		  .append(memberActionLog.getStatus()).append("|")
		  .append(memberActionLog.getIp()).append("|")
		  .append(memberActionLog.getIpnum()).append("|")
		  .append(channelId).append("|")
		  .append(subid);
		logger.info(sb.toString());
	}
}
