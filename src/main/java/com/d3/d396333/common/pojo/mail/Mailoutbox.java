/*
 * Holds one mail waiting in the outbox: sender and receiver addresses and ids, title, content,
 * sender IP, priority, type and creation time. It is a plain serializable bean with a getter and a
 * setter for each field and no checks, so any field may be null.
 */
package com.d3.d396333.common.pojo.mail;

import java.io.Serializable;
import java.util.Date;

/**
 * 待发邮件
 */
public class Mailoutbox implements Serializable {
	/**
	 * The version id is fixed, so serialized copies stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String frommail;
	private String mailcontent;
	private String mailtitle;
	private String senderip;
	private String tomail;
	/**
	 * Priority and type are boxed Short, so an unset value reads back as null, not 0.
	 */
	private Short priority;
	private Short mailtype;
	/**
	 * Receiver and sender ids are Integer here, while Memberactionlog and Memberbaseinfo use Long
	 * for member ids, so values need converting between them.
	 */
	private Integer receiverid;
	private Integer senderid;
	private Date createtime;

	public String getFrommail() {
		return frommail;
	}

	public void setFrommail(String frommail) {
		this.frommail = frommail;
	}

	public String getMailcontent() {
		return mailcontent;
	}

	public void setMailcontent(String mailcontent) {
		this.mailcontent = mailcontent;
	}

	public String getMailtitle() {
		return mailtitle;
	}

	public void setMailtitle(String mailtitle) {
		this.mailtitle = mailtitle;
	}

	public String getSenderip() {
		return senderip;
	}

	public void setSenderip(String senderip) {
		this.senderip = senderip;
	}

	public String getTomail() {
		return tomail;
	}

	public void setTomail(String tomail) {
		this.tomail = tomail;
	}

	public Short getPriority() {
		return priority;
	}

	public void setPriority(Short priority) {
		this.priority = priority;
	}

	public Short getMailtype() {
		return mailtype;
	}

	public void setMailtype(Short mailtype) {
		this.mailtype = mailtype;
	}

	public Integer getReceiverid() {
		return receiverid;
	}

	public void setReceiverid(Integer receiverid) {
		this.receiverid = receiverid;
	}

	public Integer getSenderid() {
		return senderid;
	}

	public void setSenderid(Integer senderid) {
		this.senderid = senderid;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}
