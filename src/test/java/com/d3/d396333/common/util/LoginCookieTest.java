/*
 * Round-trips the site's cookies through Spring's mock request and response. CookieHelper writes a
 * map of values into one named cookie, and the response's cookies are fed back as a new request.
 * LoginUtils and LoginCookieInfo then read the login state and member fields from that request. A
 * login counts only when dby is the GUID derived from the lh member id. Wrong keys, unparseable
 * numbers and missing cookies each give a fixed fallback.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/** Login state and member fields from the site cookies, and writing cookies. */
public class LoginCookieTest {

	private static MockHttpServletRequest requestWith(Cookie... cookies) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setCookies(cookies);
		return request;
	}

	@Test
	public void cookiesWrittenAtLoginAreReadBack() {
		Map<String, String> values = new LinkedHashMap<String, String>();
		values.put("lh", "20000001");
		// dby is derived from the same id as lh; the refusal test pairs lh with the GUID of a
		// different id.
		values.put("dby", GuidUtil.getGuid(20000001L));
		// The nickname holds a space and an ampersand, and the cookie joins its pairs with &.
		// Getting the nickname back intact therefore shows the value is encoded on write and
		// decoded on read.
		values.put("nickname", "小雨 & 晴");
		values.put("sex", "1");
		values.put("mt", "6");
		values.put("leer", "3");
		MockHttpServletResponse response = new MockHttpServletResponse();
		CookieHelper.setCookieValue(new MockHttpServletRequest(), response, "p", values, 3600);
		assertEquals(3600, response.getCookie("p").getMaxAge());

		MockHttpServletRequest request = requestWith(response.getCookies());
		assertTrue(LoginUtils.isLogin(request));
		assertEquals(Long.valueOf(20000001L), LoginCookieInfo.getMemberid(request));
		assertEquals("小雨 & 晴", LoginCookieInfo.getNickName(request));
		assertEquals(Short.valueOf((short) 1), LoginCookieInfo.getSex(request));
		assertEquals(Short.valueOf((short) 6), LoginCookieInfo.getMemberType(request));
		// A stored leer of 3 reads back as 1, so hasentleer reports a flag rather than the stored
		// number.
		assertEquals(Short.valueOf((short) 1), LoginCookieInfo.hasentleer(request));
		// The GUID read back is expected to equal the key created from the lh value as a string.
		assertEquals(KeyFactory.createKey("20000001"), LoginCookieInfo.getGuid(request));
	}

	@Test
	public void wrongKeyAndBadFieldsAreRefused() {
		MockHttpServletRequest request = requestWith(
				new Cookie("p", "lh=20000001&dby=" + GuidUtil.getGuid(20000002L) + "&sex=x&mt=&leer=0"),
				new Cookie("mid", "mid=12a"));
		assertFalse(LoginUtils.isLogin(request));
		assertNull(LoginCookieInfo.getSex(request));
		assertNull(LoginCookieInfo.getMemberType(request));
		// getMemberType2 falls back to -1 where getMemberType gives null.
		assertEquals(Short.valueOf((short) -1), LoginCookieInfo.getMemberType2(request));
		assertEquals(Short.valueOf((short) 0), LoginCookieInfo.hasentleer(request));
		// 12a does not parse as a number, so the mid falls back to -1.
		assertEquals(Long.valueOf(-1L), LoginCookieInfo.getMid(request));

		MockHttpServletRequest anonymous = new MockHttpServletRequest();
		assertFalse(LoginUtils.isLogin(anonymous));
		assertEquals(Long.valueOf(-1L), LoginCookieInfo.getMemberid(anonymous));
		assertEquals("", LoginCookieInfo.getGuid(anonymous));
		// With no cookies at all, the member counts as new.
		assertTrue(LoginCookieInfo.isNewMember(anonymous));
		// An empty cookie name finds nothing and yields an empty string. A missing key in an
		// existing cookie, further below, yields null instead.
		assertEquals("", CookieHelper.getCookieValue(anonymous, "", "lh"));
	}

	@Test
	public void keepBeforeDecidesWhetherEarlierValuesStay() {
		Map<String, String> values = new LinkedHashMap<String, String>();
		values.put("isnew", "1");
		MockHttpServletResponse kept = new MockHttpServletResponse();
		// The true flag keeps a=1 from the request's existing otherinfo cookie alongside the new
		// value; the call without it drops the earlier values.
		CookieHelper.setCookieValue(requestWith(new Cookie("otherinfo", "a=1")), kept, "otherinfo", values, true);
		MockHttpServletResponse dropped = new MockHttpServletResponse();
		CookieHelper.setCookieValue(requestWith(new Cookie("otherinfo", "a=1")), dropped, "otherinfo", values);

		assertEquals("1", CookieHelper.getCookieValue(requestWith(kept.getCookies()), "otherinfo", "a"));
		assertFalse(LoginCookieInfo.isNewMember(requestWith(kept.getCookies())));
		assertNull(CookieHelper.getCookieValue(requestWith(dropped.getCookies()), "otherinfo", "a"));
	}
}
