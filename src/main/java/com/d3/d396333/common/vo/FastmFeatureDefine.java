/*
 * A serializable class with nothing in it but its version id.
 */
package com.d3.d396333.common.vo;

import java.io.Serializable;

/**
 * Fastm特性定义
 */
public class FastmFeatureDefine implements Serializable {
	private static final long serialVersionUID = 1L;

}
