/*
 * Carries one member action record: guid, member id, login and action times, action type, status,
 * IP as text and as a number, channel and sub id. ActionLogTest shows MemberActionLogUtil.saveLog
 * writing these fields in the order they are declared, with an unset channelId written as 0.
 */
package com.d3.d396333.common.pojo.main;

import java.io.Serializable;
import java.util.Date;

/**
 * 会员行为日志
 */
public class Memberactionlog implements Serializable {
	private static final long serialVersionUID = 1L;

	private String guid;
	private Long memberid;
	private Date logintime;
	private Date actiontime;
	private Integer actiontype;
	private Integer status;
	private String ip;
	private Long ipnum;
	/**
	 * channelId and subid are text, unlike the numeric ids above.
	 */
	private String channelId;
	private String subid;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public Long getMemberid() {
		return memberid;
	}

	public void setMemberid(Long memberid) {
		this.memberid = memberid;
	}

	public Date getLogintime() {
		return logintime;
	}

	public void setLogintime(Date logintime) {
		this.logintime = logintime;
	}

	public Date getActiontime() {
		return actiontime;
	}

	public void setActiontime(Date actiontime) {
		this.actiontime = actiontime;
	}

	public Integer getActiontype() {
		return actiontype;
	}

	public void setActiontype(Integer actiontype) {
		this.actiontype = actiontype;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Long getIpnum() {
		return ipnum;
	}

	public void setIpnum(Long ipnum) {
		this.ipnum = ipnum;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getSubid() {
		return subid;
	}

	public void setSubid(String subid) {
		this.subid = subid;
	}
}
