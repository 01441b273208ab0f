/*
 * Holds process-wide string settings in a static map, set through an instance setter and read by
 * name; names are lower-cased on both sides, so lookups ignore case.
 */
package com.d3.d396333.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class InitParameter
{

  public static HashMap<String, String> WEB_CONST;

  public void setWeb_const(HashMap<String, String> web_const)
  {
    HashMap<String, String> initParamenterMap = new HashMap<String, String>();

    // A null map leaves the earlier settings in place.
    if (web_const != null) {
      Set entries = web_const.entrySet();

      Iterator iter = entries.iterator();

      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry)iter.next();
        Object key = entry.getKey();
        Object value = entry.getValue();

        initParamenterMap.put(key.toString().toLowerCase(), value.toString());
      }

      WEB_CONST = initParamenterMap;
    }
  }
  
  
  public static String getValue(String paramname){
    // setWeb_const must have stored this name first, or there is no value here to convert.
    return WEB_CONST.get(paramname.toLowerCase()).toString();
  }
}
