// Stand-in for the log-collection service: writes each behaviour log as one line to log4j logger ZhenaiLog.
package com.coola.zhenailog.client;

import com.coola.zhenailog.bean.ActionLog;

import org.apache.log4j.Logger;

public class ZhenaiLogClient {

	private static final Logger LOGGER = Logger.getLogger("ZhenaiLog");

	public void trackActionLog(ActionLog actionLog) {
		LOGGER.info("flat=" + actionLog.getFlat() + "|childFlat=" + actionLog.getChildFlat() + "|logType="
				+ actionLog.getLogType() + "|ip=" + actionLog.getIp());
	}
}
