// Stand-in for the maker's base library: the web root, taken from the system property d3.realpath.
package com.d3.bi.basecommon.vo;

public final class RealPath {

	public static String getRealPath() {
		return System.getProperty("d3.realpath", "");
	}
}
