// Stand-in for the maker's base library: OGNL access, handed on to ognl.Ognl.
package com.d3.bi.basecommon.util;

import ognl.Ognl;
import ognl.OgnlException;

public final class OgnlUtil {

	public static Object getValue(Object root, String expression) throws OgnlException {
		return Ognl.getValue(expression, root);
	}

	public static void setValue(Object root, String expression, Object value) throws OgnlException {
		Ognl.setValue(expression, root, value);
	}
}
