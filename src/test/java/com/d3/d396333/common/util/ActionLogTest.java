/*
 * Checks three log writers by capturing what they send. WebSetup.capture gives a list under a
 * writer's name, and the test reads that list after the writes. The first test drives WriteLogUtil
 * with requests that carry cookies and headers, the second passes a Memberactionlog bean, and the
 * third sets up a WebWork ActionContext holding a mock request.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;

import com.coola.zhenailog.bean.ActionLog;
import com.d3.d396333.common.pojo.main.Memberactionlog;
import com.opensymphony.xwork.ActionContext;
import com.opensymphony.webwork.ServletActionContext;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/** Action log lines; behaviour logs sent to the log service on a WebWork request. */
public class ActionLogTest {

	@Test
	public void actionLogLineCarriesTheRequestFields() {
		List<String> lines = WebSetup.capture("ActionLog");
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/search/list.do");
		// Cookie CHANNEL carries channelId=12 and subid=3, and cookie p carries lh; the expected
		// line shows 20000001, 12 and 3 taken from them.
		request.setCookies(new Cookie("CHANNEL", "channelId=12&subid=3"), new Cookie("p", "lh=20000001"));
		request.addHeader("Referer", "http://ref.example/");
		request.addHeader("X-Forwarded-For", "192.0.2.9, 10.0.0.1");
		WriteLogUtil.writeLog(request, 7, "a", null);
		WriteLogUtil.writeLog(new MockHttpServletRequest("GET", "/"), 0);

		// The four-argument call adds a and null as two extra fields at the end; the two-argument
		// call writes neither, which leaves seven fields instead of nine.
		assertEquals("|7|20000001|12|http://localhost/search/list.do|192.0.2.9|3|http://ref.example/|a|null",
				lines.get(0));
		assertEquals("|0|null|null|http://localhost/|127.0.0.1|null|null", lines.get(1));
	}

	@Test
	public void memberActionLineFillsMissingChannels() throws Exception {
		List<String> lines = WebSetup.capture("MemberAction");
		Memberactionlog log = new Memberactionlog();
		log.setGuid("g-1");
		log.setMemberid(20000001L);
		log.setLogintime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-01-02 03:04:05"));
		log.setActiontime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-01-02 03:05:00"));
		log.setActiontype(1);
		log.setStatus(0);
		log.setIp("192.0.2.9");
		// channelId is left unset, and the expected line has 0 in its place.
		log.setIpnum(3221225993L);
		log.setSubid("5");
		MemberActionLogUtil.saveLog(log);
		// Both times appear in yyyy-MM-dd HH:mm:ss form, and the numbers appear without
		// formatting.
		assertEquals("|g-1|20000001|2026-01-02 03:04:05|2026-01-02 03:05:00|1|0|192.0.2.9|3221225993|0|5", lines.get(0));
	}

	@Test
	public void behaviourLogsAreStampedAndSent() {
		List<String> lines = WebSetup.capture("ZhenaiLog");
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRemoteAddr("192.0.2.44");
		Map<String, Object> context = new HashMap<String, Object>();
		context.put(ServletActionContext.HTTP_REQUEST, request);
		// The IP in the expected line comes from the request put into this thread's ActionContext;
		// the finally block clears the context so it does not leak into other tests on the same
		// thread.
		ActionContext.setContext(new ActionContext(context));
		try {
			ActionLog log = new ActionLog();
			log.setLogType(9);
			ZhenaiLogUtils.insertRoseActionLog(log);
			// A null log writes nothing, so only one line is expected.
			ZhenaiLogUtils.insertLeerActionLog(null);
		} finally {
			ActionContext.setContext(null);
		}
		assertEquals(1, lines.size());
		// The logType of 9 set above is not what is sent: the line shows logType=5, along with
		// flat and childFlat set to 1.
		assertEquals("flat=1|childFlat=1|logType=5|ip=192.0.2.44", lines.get(0));
	}
}
