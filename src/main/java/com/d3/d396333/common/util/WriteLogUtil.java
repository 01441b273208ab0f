/*
 * Builds one pipe-separated line per call from request cookies, the request URL, the Referer
 * header, the client IP and any caller-supplied values, and writes it at info level to the
 * ActionLog logger.
 */
package com.d3.d396333.common.util;

import com.coola.jutil.j4log.Logger;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.utils.StringUtils;

/**
 * 写入行为日志（ActionLog），各字段以|分隔
 */
public class WriteLogUtil {
	private static final String CHANNEL = "CHANNEL";
    private static final String CHANNEL_ID = "channelId";
    private static final String SUBCHANNEL_ID = "subid";
    
    private static Logger logger = Logger.getLogger("ActionLog");
    
    public static void writeLog(HttpServletRequest request,int actionType,Object... obj){
    	
    	String cookieChID = CookieHelper.getCookieValue(request, CHANNEL, CHANNEL_ID);
    	String subCookieChID = CookieHelper.getCookieValue(request, CHANNEL, SUBCHANNEL_ID);
        String memberId = CookieHelper.getCookieValue(request, "p", "lh");
        String url = request.getRequestURL().toString();
        String referer = request.getHeader("Referer");
        
        String ip = CommonUtil.getRemoteIp(request);
        // The line starts with a separator, so the first field is empty; the fields then run:
        // action type, member id, channel id, URL, IP, sub-channel id, Referer.
        StringBuilder logStr = new StringBuilder("|").append(actionType);
        // Empty or missing values are written as the text null, so every field keeps its position;
        // for example, a visitor without cookies gives "|3|null|null|<url>|<ip>|null|null".
        logStr.append("|").append(StringUtils.isEmpty(memberId)?"null":memberId)
        .append("|").append(StringUtils.isEmpty(cookieChID)?"null":cookieChID)
        .append("|").append(StringUtils.isEmpty(url)?"null":url)
        .append("|").append(StringUtils.isEmpty(ip)?"null":ip)
        .append("|").append(StringUtils.isEmpty(subCookieChID)?"null":subCookieChID)
        .append("|").append(StringUtils.isEmpty(referer)?"null":referer);
        // Extra values follow in call order, and a null element is written as null.
        for(int i=0;i<obj.length;i++){
        	logStr.append("|").append(obj[i]);
        }
        logger.info(logStr.toString());
    }
}
