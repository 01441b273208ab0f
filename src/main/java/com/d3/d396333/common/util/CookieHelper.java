package com.d3.d396333.common.util;

import com.d3.bi.webcommon.util.SingleCookieHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Cookie 工具类
*/
public final class CookieHelper {

    /**
     * @param request 
     * @param response 
     * @param cookieName cookie name
     * @param valueMap paramMap
     * @param keepBefore 保持以前
     */
    public static void setCookieValue(HttpServletRequest request,
            HttpServletResponse response, String cookieName, Map valueMap,
            boolean keepBefore) {

        // Defaults to no encoding and a session cookie.
        setCookieValue(request, response, cookieName, valueMap, keepBefore,
                false, 0);
    }

    /**
     * @param request request
     * @param response response
     * @param cookieName cookie name
     * @param valueMap paramMap
     */
    public static void setCookieValue(HttpServletRequest request,
            HttpServletResponse response, String cookieName, Map valueMap) {

        // Drops earlier values, encodes, and leaves the cookie without a max age.
        setCookieValue(request, response, cookieName, valueMap, false, true, 0);
    }

    /**
     * @param request request
     * @param response response
     * @param cookieName cookie name
     * @param valueMap paramMap
     * @param cookieMaxage cookie max age
     */
    public static void setCookieValue(HttpServletRequest request,
            HttpServletResponse response, String cookieName, Map valueMap,
            int cookieMaxage) {

        // A cookieMaxage of 0 or less falls back to a cookie without a max age.
        setCookieValue(request, response, cookieName, valueMap, false, true,
                cookieMaxage);
    }

    /**
     * @param request request request
     * @param response response 
     * @param cookieName cookie name
     * @param valueMap paramMap
     * @param keepBefore keepBefore
     * @param isEndode isEndode
     * @param cookieMaxage cookie max age
     */
    public static void setCookieValue(HttpServletRequest request,
            HttpServletResponse response, String cookieName, Map valueMap,
            boolean keepBefore, boolean isEndode, int cookieMaxage) {

        // A null or empty cookieName does nothing and writes no cookie.
        if (cookieName != null && !"".equals(cookieName)) {

            // keepBefore decides whether values already in the request cookie are kept alongside
            // the new ones.
            SingleCookieHelper singleCookeHelper = new SingleCookieHelper(
                    request, response, cookieName, keepBefore);

            if (valueMap != null) {
                Set entries = valueMap.entrySet();
                for (Iterator iter = entries.iterator(); iter.hasNext();) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Keys and values are written through toString, so a null key or value throws.
                    singleCookeHelper.setValue(key.toString(), value.toString());
                }
            }
            // Only a positive max age is passed on. Zero or a negative value commits without one.
            if (cookieMaxage > 0) {
                singleCookeHelper.commit(isEndode, cookieMaxage);
            } else {
                singleCookeHelper.commit(isEndode);
            }
        }

    }

    /**
     * 读取Cookie中的数据
     *@param request request
     *@param cookieName cookie name
     *@param paramName paramName
     *@return value
     */
    public static String getCookieValue(HttpServletRequest request,
            String cookieName, String paramName) {

        // Blank or null names return an empty string rather than null.
        if (cookieName == null || "".equals(cookieName) || paramName == null
                || "".equals(paramName)) {
            return "";
        }

        // A null response is passed because reading never writes back. keepBefore is true so the
        // existing cookie contents are loaded.
        SingleCookieHelper singleCookeHelper = new SingleCookieHelper(request,
                null, cookieName, true);
        return singleCookeHelper.getValue(paramName);
    }

}
