/*
 * Groups result rows by their typename value into a list of maps, each holding that typename and a
 * datas list of its rows in input order.
 */
package com.d3.d396333.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PageContentUtil {
	// 日志常量
	protected final transient Log logger = LogFactory.getLog(getClass());
	
	/**
	 * A null list gives an empty result, rows lacking typename are skipped, and groups appear in
	 * order of first occurrence.
	 */
	public static List groupList(List<Map> list){
		List glist = new ArrayList();
		if(list==null)
			return glist;
		Object typename;
		Map m;
		List pdata;
		for(Map row:list){
			typename = row.get("typename");
			if(typename!=null){
				m = findMap(glist, typename);
				if(m.containsKey("datas")){
					pdata = (List)m.get("datas");
				}else{
					pdata = new ArrayList();
					m.put("datas", pdata);
				}
				pdata.add(row);
				
			}
		}
		return glist;
	}
	/**
	 * Linear search by equals; on a miss a new group is appended and returned.
	 */
	private static Map findMap(List<Map> list, Object key){
		Map gmap;
		for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
			gmap = (Map)iterator.next();
            if(gmap.get("typename").equals(key))
            	return gmap;
        }
		Map map = new HashMap();
		map.put("typename", key);
		list.add(map);
		return map;
	}
}
