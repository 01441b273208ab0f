/*
 * Holds a file name and its bytes in two public fields, with no getters or checks.
 */
package com.d3.d396333.common.util;

import java.io.Serializable;

/**
 * 上传文件：文件名及其内容
 */
public class FileData implements Serializable {
	private static final long serialVersionUID = 1L;

	public String Filename;

	public byte[] fileData;
}
