/*
 * A member summary ready for a page. memberId and height are boxed and may be null, while age and
 * vip are primitives that read 0 and false until set.
 */
package com.d3.d396333.common.vo;

import java.io.Serializable;

/**
 * 页面显示的会员概要
 */
public class UserInfoVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer memberId;
	private String nickname;
	private String photo;
	/**
	 * photo and photo8 are separate strings, and nothing in this class ties one to the other.
	 */
	private String photo8;
	private int age;
	/**
	 * workCity, salary and marriage are String here, unlike the numeric codes in UserInfo and
	 * Memberbaseinfo.
	 */
	private String workCity;
	private Integer height;
	private String salary;
	private String marriage;
	/**
	 * The getter is named isVip, the boolean form bean tools look for instead of getVip.
	 */
	private boolean vip;

	public Integer getMemberId() {
		return memberId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getPhoto8() {
		return photo8;
	}

	public void setPhoto8(String photo8) {
		this.photo8 = photo8;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getWorkCity() {
		return workCity;
	}

	public void setWorkCity(String workCity) {
		this.workCity = workCity;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public String getSalary() {
		return salary;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public String getMarriage() {
		return marriage;
	}

	public void setMarriage(String marriage) {
		this.marriage = marriage;
	}

	public boolean isVip() {
		return vip;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}
}
