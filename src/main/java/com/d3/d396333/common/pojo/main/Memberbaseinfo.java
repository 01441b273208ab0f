/*
 * Holds a member's base record: a Long id, Short codes for member type, health, sex, marriage and
 * occupation, a birthday, and an Integer salary code. MemberInfoDao.findBaseinfoById returns it.
 * Every field is boxed, so an unset value reads as null rather than 0.
 */
package com.d3.d396333.common.pojo.main;

import java.io.Serializable;
import java.util.Date;

/**
 * 会员基本资料
 */
public class Memberbaseinfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private Short membertype;
	private Short health;
	private Short sex;
	/**
	 * StringUtil turns such codes into text; in the tests getMarriage((short) -1) gives 未婚.
	 */
	private Short marriage;
	private Short occupation;
	private Date birthday;
	/**
	 * In the tests StringUtil.getSalary(5) gives 5001-8000元.
	 */
	private Integer salary;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Short getMembertype() {
		return membertype;
	}

	public void setMembertype(Short membertype) {
		this.membertype = membertype;
	}

	public Short getHealth() {
		return health;
	}

	public void setHealth(Short health) {
		this.health = health;
	}

	public Short getSex() {
		return sex;
	}

	public void setSex(Short sex) {
		this.sex = sex;
	}

	public Short getMarriage() {
		return marriage;
	}

	public void setMarriage(Short marriage) {
		this.marriage = marriage;
	}

	public Short getOccupation() {
		return occupation;
	}

	public void setOccupation(Short occupation) {
		this.occupation = occupation;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Integer getSalary() {
		return salary;
	}

	public void setSalary(Integer salary) {
		this.salary = salary;
	}
}
