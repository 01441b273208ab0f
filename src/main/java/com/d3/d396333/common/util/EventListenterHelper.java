/*
 * Called by the delete, merge and save-or-update listeners before Hibernate handles an entity. It
 * first sets a non-positive id to null. Then, for the three member entity types, it removes the
 * cache entry keyed by that type's prefix plus the id. Other entity types only get the id step.
 */
package com.d3.d396333.common.util;

import com.d3.bi.basecommon.cache.manager.D3AdvancedCacheManager;
import com.d3.bi.basecommon.util.ConvertUtil;
import com.d3.bi.basecommon.util.OgnlUtil;
import com.d3.d396333.common.pojo.main.Memberbaseinfo;
import com.d3.d396333.common.pojo.main.Membercreditinfo;
import com.d3.d396333.common.pojo.main.Memberobjectinfo;

import ognl.OgnlException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * hibernate event listener helper，提供除去hibernate event 缓存中与修改对应相关的对象。
 */
public class EventListenterHelper {
    private static final Log logger = LogFactory.getLog(EventListenterHelper.class);

    /**
     * Injected cache manager; every removal goes through removeCachedEntity.
     */
    private D3AdvancedCacheManager cache;

    public D3AdvancedCacheManager getCache() {
        return cache;
    }

    public void setCache(D3AdvancedCacheManager cache) {
        this.cache = cache;
    }

    /**
     * Any exception from the cache is printed and swallowed, so a cache failure does not abort the
     * Hibernate event that called in.
     */
    private void removeCachedEntity(String key) {
        try {
            cache.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventListenterHelper：在清除cache前，首先检测hibernate persist object的class，
     * 如果是member相关class，清除其在cache中的key：id，保证与数据库同步一致。
     * @param entity
     */
    public void helper(Object entity) {
        //一旦插入数据的id字段不为空但是小于0的话，由于hibernate invalid identifier的机制会出错，
        //所以这里将id修改为null。
        try {
            // Example: an id of -3 becomes null here, so the instanceof branches below see a null
            // id and evict nothing. An OgnlException from reading or writing id is ignored, and
            // the method carries on to the cache step.
            if (ConvertUtil.toInt(ConvertUtil.toString(OgnlUtil.getValue(entity, "id"))) <= 0) {
                OgnlUtil.setValue(entity, "id", null);
            }
        } catch (OgnlException e) {

        }

        // 清除与该对象相关的缓存
        if (entity instanceof Memberbaseinfo) {
            Memberbaseinfo memberbaseinfo = (Memberbaseinfo) entity;
            Long id = memberbaseinfo.getId();
            // Only positive ids can have a cache entry; for id 42 the key removed is
            // MEMBERBASEINFOKEY followed by 42.
            if (id != null && id > 0) {
                removeCachedEntity(Constants.MEMBERBASEINFOKEY + String.valueOf(id));
                logger.debug("memcached remove memberbaseinfo . key is :" + Constants.MEMBERBASEINFOKEY + String.valueOf(id));
            }
        } else if (entity instanceof Memberobjectinfo) {
            Memberobjectinfo memberobjectinfo = (Memberobjectinfo) entity;
            Long id = memberobjectinfo.getId();
            if (id != null && id > 0) {
                removeCachedEntity(Constants.MEMBEROBJECTINFOKEY + String.valueOf(id));
                logger.debug("memcached remove memberobjectinfo . key is :" + Constants.MEMBEROBJECTINFOKEY + String.valueOf(id));
            }
        } else if (entity instanceof Membercreditinfo) {
            Membercreditinfo membercreditinfo = (Membercreditinfo) entity;
            Long id = membercreditinfo.getId();
            if (id != null && id > 0) {
                removeCachedEntity(Constants.MEMBERCREDITINFOKEY + String.valueOf(id));
                logger.debug("memcached remove membercreditinfo . key is :" + Constants.MEMBERCREDITINFOKEY + String.valueOf(id));
            }
        }
    }
}
