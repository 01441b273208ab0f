/*
 * Looks up FastmSqlFeatureDefine objects by key in a static map. Its setter fills the static
 * field, so all instances share the map, and it must be set before lookups.
 */
package com.d3.d396333.common.util;

import java.util.Map;

public class FastmSqlHolder {
	private static Map<String, FastmSqlFeatureDefine> fastmsqlFeatureMap;

	public void setFastmsqlFeatureMap(Map<String, FastmSqlFeatureDefine> fastmsqlFeatureMap) {
		FastmSqlHolder.fastmsqlFeatureMap = fastmsqlFeatureMap;
	}
	
	public FastmSqlFeatureDefine getFastmSqlFeature(String key) {
		return fastmsqlFeatureMap.get(key);
	}
	

}
