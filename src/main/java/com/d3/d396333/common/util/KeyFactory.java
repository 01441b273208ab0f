package com.d3.d396333.common.util;

public final class KeyFactory {

  protected static final String key1 = "KEY1_PLACEHOLDER";
  protected static final String key2 = "KEY2_PLACEHOLDER";

  // login key: hex hash codes of the member id salted with key1 and key2
  public static String createKey(String memberID) {
    StringBuilder str = new StringBuilder(20);
    int key1 = new StringBuilder(KeyFactory.key1).append(memberID).toString()
               .hashCode();
    int key2 = new StringBuilder(String.valueOf(memberID)).append(KeyFactory.key2).toString()
               .hashCode();

    str.append(new StringBuilder(String.valueOf(Integer.toHexString(key1)))
               .append(Integer.toHexString(key2)).toString());
    return str.toString();
  }
}
