/*
 * Holds int codes for user event types; only TYPE_0 = 0 is defined.
 */
package com.d3.d396333.common.util;

/**
 * 记录用户触发的事件类型
 *
 */
public class ActionTypeForLog {
    public final static int TYPE_0 = 0;

}
