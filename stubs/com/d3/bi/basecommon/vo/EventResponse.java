// Stand-in for the maker's base library: the answer of a service call.
package com.d3.bi.basecommon.vo;

public class EventResponse {

	private final Object businessData;

	public EventResponse(Object businessData) {
		this.businessData = businessData;
	}

	public Object getBusinessData() {
		return businessData;
	}
}
