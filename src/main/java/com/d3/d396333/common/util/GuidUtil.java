/*
 * Hands out keys in two ways. getGuid() takes one from a shared pool that refills with CacheSize
 * entries whenever it is empty. getGuid(Long) builds a key from a member id through KeyFactory.
 */
package com.d3.d396333.common.util;

import java.util.ArrayList;
import java.util.List;

public final class GuidUtil  {
    /** 缓存的Guid列表 */
    public static final List<String> GuidList = new ArrayList<String>();
    /** 每次生成的Guid数量 */
    public static final int CacheSize = 100;

    /**
     * 获得Key
     *
     * @return 获得之Key值
     */
    public static final String getGuid(){
        String resultStr = "";
        
        // The emptiness check, the refill and the removal all happen under one lock on GuidList;
        // genGuid takes the same lock again, reentrantly.
        synchronized (GuidList) {
            if( GuidList.size() <= 0){
                genGuid();
            }
            
            resultStr = GuidList.get(0);
            // Entries are taken from the front, so they come out in the order genGuid added them.
            GuidList.remove(0);
        }
        
        return resultStr;
    }
    
    /**
     * 获得Key
     *
     * @param memberId
     * @return 获得之Key值
     */
    public static String getGuid(Long memberId){
        // memberId must be non-null. It is narrowed with intValue() before being turned into a
        // string, so only its int value reaches KeyFactory.
        return KeyFactory.createKey(String.valueOf(memberId.intValue()));
    }
    
    /**
     * 创建Guid
     */
    public static final void genGuid() {
        synchronized(GuidList){
            for(int i = 0; i < CacheSize; i++){
                GuidList.add(Guid.generateGuid(Object.class));
            }
        }
    }
}
