// Stand-in for the maker's web library: the bean factory that the web application fills.
package com.d3.bi.webcommon.util;

import org.springframework.beans.factory.BeanFactory;

public class Constants {

	public static BeanFactory beanFactory;
}
