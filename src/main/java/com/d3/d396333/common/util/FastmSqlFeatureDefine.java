/*
 * A serializable class with no fields or methods besides its version id.
 */
package com.d3.d396333.common.util;

import java.io.Serializable;

/**
 * Fastm Sql特性定义
 */
public class FastmSqlFeatureDefine implements Serializable {
	private static final long serialVersionUID = 1L;
}
