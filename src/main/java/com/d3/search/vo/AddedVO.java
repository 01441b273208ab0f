/*
 * A serializable class with no fields or methods besides its version id.
 */
package com.d3.search.vo;

import java.io.Serializable;

/**
 * 页面拆分时传递的附加属性
 */
public class AddedVO implements Serializable {
	private static final long serialVersionUID = 1L;

}
