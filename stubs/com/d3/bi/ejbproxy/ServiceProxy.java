// Stand-in for the maker's remote service proxy: calls the bean's method in this process.
package com.d3.bi.ejbproxy;

import com.d3.bi.basecommon.vo.EventResponse;
import com.d3.bi.webcommon.util.Constants;

public class ServiceProxy {

	/**
	 * Calls the no-argument method methodName of bean serviceId in Constants.beanFactory and
	 * returns its result.
	 */
	public EventResponse doService(Object request, String serviceId, String methodName) {
		Object service = Constants.beanFactory.getBean(serviceId);
		try {
			return new EventResponse(service.getClass().getMethod(methodName).invoke(service));
		} catch (Exception e) {
			throw new IllegalStateException(serviceId + "." + methodName + " failed", e);
		}
	}
}
