/*
 * Base class for Spring beans that supply business data through getBusiness, which subclasses
 * implement. Spring sets serviceId and methodName as properties, and afterPropertiesSet then stops
 * bean creation if either is still null.
 */
package com.d3.d396333.common.util;

import java.io.Serializable;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

/**
 * 业务数据提供者：通过serviceId和methodName取得业务数据
 */
public abstract class D3AbstractBusinessProvider implements InitializingBean {

	protected String serviceId;

	protected String methodName;

	public abstract Serializable getBusiness();

	/**
	 * Assert.notNull throws IllegalArgumentException with the message given; only null is
	 * rejected.
	 */
	public void afterPropertiesSet() throws Exception {
		Assert.notNull(this.serviceId, "serviceId  is required");
		Assert.notNull(this.methodName, "methodName  is required");
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
