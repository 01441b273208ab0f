// Stand-in for the log-collection service's behaviour log record.
package com.coola.zhenailog.bean;

import java.io.Serializable;

public class ActionLog implements Serializable {
	private static final long serialVersionUID = 1L;

	private int flat;
	private int childFlat;
	private int logType;
	private String ip;

	public int getFlat() {
		return flat;
	}

	public void setFlat(int flat) {
		this.flat = flat;
	}

	public int getChildFlat() {
		return childFlat;
	}

	public void setChildFlat(int childFlat) {
		this.childFlat = childFlat;
	}

	public int getLogType() {
		return logType;
	}

	public void setLogType(int logType) {
		this.logType = logType;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
}
