// Stand-in for the maker's base library: value conversion.
package com.d3.bi.basecommon.util;

import org.apache.commons.lang.math.NumberUtils;

public final class ConvertUtil {

	/** "" for null, else the value's text */
	public static String toString(Object value) {
		return value == null ? "" : String.valueOf(value);
	}

	/** 0 when the text is not a number */
	public static int toInt(String value) {
		return NumberUtils.toInt(value);
	}
}
