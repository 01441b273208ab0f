/*
 * Names caches by string key and pairs each name with an int size constant under the matching
 * _SIZE name.
 */
package com.d3.d396333.common.util;

public class CacheConstants {

	//用于存放跟系统有关的缓存信息
	public static final String SYSTEM_TAG_CACHE = "96333_SYSTEM_TAG";
	public static final int SYSTEM_TAG_CACHE_SIZE = 10000;
	
	//用于存放我的账号管理的缓存信息
	public static final String MY_ACCOUNT_MANGER_CACHE = "MY_ACCOUNT_MENAGER";
	public static final int MY_ACCOUNT_MANGER_CACHE_SIZE = 100000;
		
	//用于存放收藏详细的缓存信息
	public static final String COLLECT_CACHE = "COLLECT_DETAIL";
	public static final int COLLECT_CACHE_SIZE = 10000;
	
	public static final String COMPANY_CONVINCE_CACHE = "compayn_convince_cache";
	/**
	 * The company cache is sized 10, far below the others, which run from 10000 to 100000.
	 */
	public static final int COMPANY_CONVINCE_CACHE_SIZE = 10;
}
