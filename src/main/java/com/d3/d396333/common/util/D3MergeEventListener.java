/*
 * Hibernate merge listener that passes the merged object to EventListenterHelper before the
 * default merge handling, so a non-positive id is cleared and the matching cache entry evicted
 * first.
 */
package com.d3.d396333.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.event.MergeEvent;
import org.hibernate.event.def.DefaultMergeEventListener;

/**
 * 重写hibernate merge方法
 * 目的：对于hibernate merge生成的hibernate event到底层数据库前，清除缓存中与操作对象相关的缓存数据。
 */

public class D3MergeEventListener extends DefaultMergeEventListener {
    private static final Log logger = LogFactory.getLog(D3MergeEventListener.class);
    
    /**
     * Must be injected before any merge event, since onMerge uses it unchecked.
     */
    private EventListenterHelper eventListenterHelper;
    
    
    /**
     * @return the eventListenterHelper
     */
    public EventListenterHelper getEventListenterHelper() {
        return eventListenterHelper;
    }

    /**
     * @param eventListenterHelper the eventListenterHelper to set
     */
    public void setEventListenterHelper(EventListenterHelper eventListenterHelper) {
        this.eventListenterHelper = eventListenterHelper;
    }
    
    @Override
    public void onMerge(MergeEvent event) throws HibernateException {
        // getOriginal is the object handed to merge, not the managed copy Hibernate works with, so
        // its id is the one checked and evicted.
        Object entity = event.getOriginal();
        eventListenterHelper.helper(entity);
        super.onMerge(event);
    }
}
