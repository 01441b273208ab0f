/*
 * Holds a single string constant; interface fields are implicitly public static final.
 */
package com.d3.d396333.common.util;

public interface DBConstant {
  /** 邮件 */
  public String MYMAIL="mymail";
}
