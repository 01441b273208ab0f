/*
 * A serializable bean that holds only a Long id, with its getter and setter.
 */
package com.d3.d396333.common.pojo.main;

import java.io.Serializable;

/**
 * 会员诚信资料
 */
public class Membercreditinfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
