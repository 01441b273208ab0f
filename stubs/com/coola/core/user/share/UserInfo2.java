// Stand-in for the remote user service's second user record.
package com.coola.core.user.share;

import java.io.Serializable;

public class UserInfo2 implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer memberId;
	private String msn;

	public Integer getMemberId() {
		return memberId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public String getMsn() {
		return msn;
	}

	public void setMsn(String msn) {
		this.msn = msn;
	}
}
