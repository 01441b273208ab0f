/*
 * A serializable bean that holds only a Long id, read and written through its getter and setter.
 */
package com.d3.d396333.common.pojo.main;

import java.io.Serializable;

/**
 * 会员择偶条件
 */
public class Memberobjectinfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
