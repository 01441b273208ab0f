/*
 * Supplies business data for D3AbstractBusinessProvider by asking the injected ServiceProxy to run
 * the inherited serviceId and methodName with a null first argument. It then casts the response's
 * business data to Serializable. afterPropertiesSet rejects a missing proxy before the superclass
 * checks run.
 */
package com.d3.d396333.common.util;

import com.d3.bi.basecommon.vo.EventResponse;
import com.d3.bi.ejbproxy.ServiceProxy;

import java.io.Serializable;

import org.springframework.util.Assert;

public class SimpleWebBusinessProvider extends D3AbstractBusinessProvider {

	private ServiceProxy serviceProxy;

	@Override
	public Serializable getBusiness() {
		EventResponse responseEvent = serviceProxy.doService(null, serviceId, methodName);

		// Business data that is not Serializable throws ClassCastException here.
		return (Serializable) responseEvent.getBusinessData();
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		Assert.notNull(this.serviceProxy, "serviceProxy  is required");
		super.afterPropertiesSet();
	}

	public ServiceProxy getServiceProxy() {
		return serviceProxy;
	}

	public void setServiceProxy(ServiceProxy serviceProxy) {
		this.serviceProxy = serviceProxy;
	}
	

}
