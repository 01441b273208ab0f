// Stand-in for the maker's web library: one cookie holding several name=value pairs joined by '&'.
package com.d3.bi.webcommon.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SingleCookieHelper {

	private static final String ENCODING = "UTF-8";

	private final HttpServletResponse response;

	private final String cookieName;

	private final Map<String, String> values = new LinkedHashMap<String, String>();

	/**
	 * keepBefore loads the pairs already in the request's cookie.
	 */
	public SingleCookieHelper(HttpServletRequest request, HttpServletResponse response, String cookieName,
			boolean keepBefore) {
		this.response = response;
		this.cookieName = cookieName;
		Cookie[] cookies = request.getCookies();
		for (int i = 0; keepBefore && cookies != null && i < cookies.length; i++) {
			if (cookieName.equals(cookies[i].getName()) && cookies[i].getValue() != null) {
				for (String pair : cookies[i].getValue().split("&")) {
					int at = pair.indexOf('=');
					if (at > 0) {
						values.put(pair.substring(0, at), decode(pair.substring(at + 1)));
					}
				}
			}
		}
	}

	public void setValue(String name, String value) {
		values.put(name, value);
	}

	/** null when absent */
	public String getValue(String name) {
		return values.get(name);
	}

	public void commit(boolean encode) {
		commit(encode, -1);
	}

	/** adds the cookie to the response, path "/", values URL-encoded when encode */
	public void commit(boolean encode, int maxAge) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> entry : values.entrySet()) {
			if (text.length() > 0) {
				text.append('&');
			}
			text.append(entry.getKey()).append('=').append(encode ? encode(entry.getValue()) : entry.getValue());
		}
		Cookie cookie = new Cookie(cookieName, text.toString());
		cookie.setPath("/");
		cookie.setMaxAge(maxAge);
		response.addCookie(cookie);
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String decode(String value) {
		try {
			return URLDecoder.decode(value, ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
