package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/** Text, number and date helpers. */
public class TextHelpersTest {

	@Test
	public void textIsCutByDisplayWidth() {
		assertEquals("ab中...", StringUtil.cutStr("ab中文xy", 5));
		assertEquals("中文ab...", StringUtil.cutString("中文abc", 3));
		assertEquals("中文ab", StringUtil.simpleCutString("中文abc", 3));
		assertEquals("abc", StringUtil.cutString("abc", 3));
		assertEquals("", StringUtil.cutStr(" ", 3));
		assertEquals("efgh", StringUtil.cutStringByLengthFrom("abcdefgh", -2, -2));
		assertEquals("xaayaa", StringUtil.replaceAll("xaya", "a", "aa"));
		assertEquals("a_1.gif", StringUtil.getAnySmallPhotoPath("a.gif"));
		assertEquals("a\\n\\ b", StringUtil.encodeInnerText("a\r\n\u0001b"));
		assertEquals("好。\r\n<br>", StringUtil.replaceNewlineToBR("好。\r\n"));
	}

	@Test
	public void matchesAreCountedFromTheStart() {
		assertEquals(2, StringUtil.getReplaceNum("ab", "abab"));
		assertEquals(3, StringUtil.getReplaceNum("a", "aaa"));
		assertEquals(0, StringUtil.getReplaceNum("", "abab"));
	}

	@Test
	public void phoneNumbersAreTypedAndFormatted() {
		assertEquals(1, StringUtil.getTelType("013812345678"));
		assertEquals(2, StringUtil.getTelType("(0755)2345678"));
		assertEquals(0, StringUtil.getTelType("12345"));
		assertEquals("13812345678", StringUtil.getFormatedTel("013812345678"));
		assertEquals("2345678", StringUtil.getFormatedTel("0755-2345678"));
		assertEquals("2345678", StringUtil.getFormatedTel("(0755)2345678"));
		assertEquals("01023456789", StringUtil.getFormatedTel("(010)23456789"));
	}

	@Test
	public void numbersAreRoundedAndDrawn() {
		assertEquals(2.68, MathUtil.formatNumber(2.675, 2), 0);
		assertEquals(1234.51, MathUtil.formatNumber(1234.51261, 2), 0);
		assertEquals(12, String.valueOf(MathUtil.getRandom(12)).length());
		assertEquals(18, String.valueOf(MathUtil.getRandom(18)).length());
		long three = MathUtil.getRandom(3);
		assertTrue(three + "", three >= 100 && three <= 999);
		assertEquals(0L, MathUtil.getRandom(19));
		int odd = 0;
		for (int i = 0; i < 4000; i++) {
			long drawn = MathUtil.getRandom(18);
			assertEquals(18, String.valueOf(drawn).length());
			odd += (int) (drawn % 2);
		}
		assertTrue(odd + " odd of 4000", odd > 1500 && odd < 2500);
		assertEquals(16, MathUtil.convertToBit(5));
		MathUtil.main(new String[0]);
	}

	@Test
	public void datePeriodsAreShownUnlessExpired() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date start = format.parse("2026-03-05 09:30");
		assertEquals("2026年3月5日9:30-8:05", ToDatePeriod.datePeriod(start, format.parse("2100-01-01 08:05"), 1));
		assertEquals("2026年3月5日-2100年1月1日", ToDatePeriod.datePeriod(start, format.parse("2100-01-01 08:05"), 2));
		assertEquals("不限", ToDatePeriod.datePeriod(null, format.parse("2100-01-01 08:05"), 1));
		Calendar longAgo = Calendar.getInstance();
		longAgo.add(Calendar.MONTH, -101);
		assertEquals("不限", ToDatePeriod.datePeriod(start, longAgo.getTime(), 2));
		ToDatePeriod.main(new String[0]);
	}

	@Test
	public void parametersSurviveTheContextRoundTrip() throws Exception {
		MockHttpServletRequest form = new MockHttpServletRequest();
		form.setCharacterEncoding("UTF-8");
		form.addParameter("city", "深圳 & 广州");
		String context = WebParametersContext.getEncodeParametersContext(form);

		MockHttpServletRequest next = new MockHttpServletRequest();
		next.setCharacterEncoding("UTF-8");
		next.addParameter("context", context);
		WebParametersContext.convertParameterContext(next);
		assertEquals("city=深圳 & 广州&", next.getAttribute("context"));

		// passed in a link as it is, the context reaches the page already decoded
		MockHttpServletRequest linked = new MockHttpServletRequest();
		linked.addParameter("context", "sum=1+1 100%&");
		WebParametersContext.convertParameterContext(linked);
		assertEquals("sum=1+1 100%&", linked.getAttribute("context"));
		assertEquals("a%2Fb", WebParametersContext.getEncodeUrl(form, "a/b"));
	}
}
