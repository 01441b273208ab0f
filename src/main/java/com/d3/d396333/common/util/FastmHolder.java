/*
 * Looks up FastmFeatureDefine objects by key in a static map. The instance setter writes that
 * static field, so every instance shares one map, and the map must be set before any lookup.
 */
package com.d3.d396333.common.util;

import com.d3.d396333.common.vo.FastmFeatureDefine;

import java.util.Map;

public class FastmHolder {
	private static Map<String, FastmFeatureDefine> fastmFeatureMap;

	public void setFastmFeatureMap(Map<String, FastmFeatureDefine> fastmFeatureMap) {
		FastmHolder.fastmFeatureMap = fastmFeatureMap;
	}
	
	public FastmFeatureDefine getFastmFeature(String key) {
		return fastmFeatureMap.get(key);
	}
	

}
