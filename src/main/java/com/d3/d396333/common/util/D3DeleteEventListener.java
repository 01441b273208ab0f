/*
 * Hibernate delete listener that hands the entity being deleted to the shared EventListenterHelper
 * before the default delete handling runs. The helper first clears a non-positive id, then evicts
 * the entity's cache entry.
 */
package com.d3.d396333.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.event.DeleteEvent;
import org.hibernate.event.def.DefaultDeleteEventListener;

/**
 * 重写hibernate DeleteEventListener
 * 目的：生成hibernate event到底层数据库前，清除缓存中与操作对象相关的缓存数据。
 */
public class D3DeleteEventListener extends DefaultDeleteEventListener{
    private static final Log logger = LogFactory.getLog(D3DeleteEventListener.class);

    
    /**
     * Must be injected before any delete event arrives, because onDelete calls it without a null
     * check.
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

    /*
     * (non-Javadoc)
     * @see org.hibernate.event.def.DefaultDeleteEventListener#onDelete(org.hibernate.event.DeleteEvent)
     */
    @Override
    public void onDelete(DeleteEvent event) throws HibernateException {        
        Object entity = event.getObject(); 
        // Runs before super.onDelete, so the cached copy is gone before Hibernate acts on the
        // delete.
        eventListenterHelper.helper(entity);
        super.onDelete(event);
        
    }
    
}
