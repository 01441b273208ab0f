package com.d3.d396333.common.util;

public final class KeyFactory {

  protected static final String key1 = "KEY1_PLACEHOLDER";
  protected static final String key2 = "KEY2_PLACEHOLDER";

  // login key: hex hash codes of the member id salted with key1 and key2
  public static String createKey(String memberID) {
    int hash1 = (key1 + memberID).hashCode();
    int hash2 = (memberID + key2).hashCode();

    // Each hex part is 1 to 8 digits, so the key is 2 to 16 characters.
    return Integer.toHexString(hash1) + Integer.toHexString(hash2);
  }
}
