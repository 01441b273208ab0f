/*
 * Hibernate save-or-update listener that runs EventListenterHelper on the entity before the
 * default handling, so the id is normalised and the cache entry removed first.
 */
package com.d3.d396333.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.event.SaveOrUpdateEvent;
import org.hibernate.event.def.DefaultSaveOrUpdateEventListener;

/**
 * 重写hibernate SaveOrUpdateEventListener 
 * 目的：生成hibernate event到底层数据库前，清除缓存中与操作对象相关的缓存数据。
 */

public class D3SaveOrUpdateEventListener extends DefaultSaveOrUpdateEventListener {
    private static final Log logger = LogFactory.getLog(D3SaveOrUpdateEventListener.class);  
    
    /**
     * Must be injected before any save-or-update event, as onSaveOrUpdate calls it unchecked.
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
    public void onSaveOrUpdate(SaveOrUpdateEvent event) {
        Object entity = event.getObject(); 
        // The order matters: a non-positive id must already be null when super decides between
        // save and update.
        eventListenterHelper.helper(entity);
        super.onSaveOrUpdate(event);
    }

}
