/*
 * Exercises UrlConnectionUtil against a local HttpServer, SimpleWebBusinessProvider calling a bean
 * through ServiceProxy, and the static settings that InitParameter, FastmHolder and FastmSqlHolder
 * take through their setters. The tests change JVM-wide state: System.out, the proxy properties,
 * Constants.beanFactory and InitParameter.WEB_CONST. Output, proxy settings and web constants are
 * put back in finally blocks, while the bean factory stays replaced.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.d3.bi.ejbproxy.ServiceProxy;
import com.d3.d396333.common.vo.FastmFeatureDefine;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.support.StaticListableBeanFactory;

/**
 * Fetching a URL; business data through the service proxy; injected
 * settings and feature maps.
 */
public class ServicesTest {

	/** the service bean that the proxy calls */
	public static class TagService {
		/**
		 * Returns a new list on each call; its contents are what getBusiness must hand back.
		 */
		public ArrayList<String> hotTags() {
			return new ArrayList<String>(Arrays.asList("旅行", "读书"));
		}
	}

	@Test
	public void urlBodyIsFetched() throws Exception {
		// Binds to loopback on a free port chosen by the system.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				String path = exchange.getRequestURI().getPath();
				byte[] body = ("{\"path\":\"" + path + "\",\"data\":[1,2,3]}").getBytes("UTF-8");
				// Every path gets back a body that echoes it with data 1,2,3; only /gone answers
				// 404, which covers the null case at the end.
				exchange.sendResponseHeaders("/gone".equals(path) ? 404 : 200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		String port = String.valueOf(server.getAddress().getPort());
		// Kept so the console can be restored, because main prints to System.out and that text is
		// checked below.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// A direct call returns the body text unchanged.
			assertEquals("{\"path\":\"/a\",\"data\":[1,2,3]}", UrlConnectionUtil.connectURL(new URL("http://127.0.0.1:" + port + "/a")));
			// main's fixed address reaches this server through the proxy settings
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", port);
			// Autoflush and UTF-8, so the captured bytes decode the same way in the checks below.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			UrlConnectionUtil.main(new String[0]);
		} finally {
			System.setOut(console);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
		// main's request path shows up in the echoed body, and its trimmed output is expected to
		// end in 3.
		assertTrue(printed.toString("UTF-8").contains("/sharetimes!list.action"));
		assertTrue(printed.toString("UTF-8").trim().endsWith("3"));
		// A 404 response gives null.
		assertNull(UrlConnectionUtil.connectURL(new URL("http://127.0.0.1:" + port + "/gone")));
	}

	@Test
	public void businessDataComesFromTheNamedServiceBean() throws Exception {
		StaticListableBeanFactory beans = new StaticListableBeanFactory();
		beans.addBean("tagService", new TagService());
		// A static field, left set after this test.
		com.d3.bi.webcommon.util.Constants.beanFactory = beans;

		SimpleWebBusinessProvider provider = new SimpleWebBusinessProvider();
		provider.setServiceProxy(new ServiceProxy());
		provider.setServiceId("tagService");
		provider.setMethodName("hotTags");
		// Checks the settings before getBusiness is used; it needs the service id and the method
		// name.
		provider.afterPropertiesSet();
		// getBusiness returns what hotTags gives on the bean named tagService.
		assertEquals(Arrays.asList("旅行", "读书"), provider.getBusiness());

		SimpleWebBusinessProvider incomplete = new SimpleWebBusinessProvider();
		incomplete.setServiceProxy(new ServiceProxy());
		incomplete.setServiceId("tagService");
		try {
			// Without a method name the check throws IllegalArgumentException.
			incomplete.afterPropertiesSet();
			fail("a provider without methodName must not start");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void settingsAndFeatureMapsAreInjected() {
		WebSetup.init();
		// Saved so that a copy can be put back, since other tests rely on the photo and image
		// entries WebSetup placed here.
		Map<String, String> before = InitParameter.WEB_CONST;
		HashMap<String, String> web = new HashMap<String, String>(before);
		// Stored as Mail_Server but asked for as MAIL_SERVER, so in this example the lookup does
		// not depend on the key's case.
		web.put("Mail_Server", "smtp.site.example");
		new InitParameter().setWeb_const(web);
		try {
			assertEquals("smtp.site.example", InitParameter.getValue("MAIL_SERVER"));
		} finally {
			new InitParameter().setWeb_const(new HashMap<String, String>(before));
		}

		Map<String, FastmFeatureDefine> features = new HashMap<String, FastmFeatureDefine>();
		FastmFeatureDefine feature = new FastmFeatureDefine();
		features.put("home", feature);
		new FastmHolder().setFastmFeatureMap(features);
		// A second FastmHolder instance returns the feature the first one set, so the map is
		// shared state, not held per instance.
		assertSame(feature, new FastmHolder().getFastmFeature("home"));
		Map<String, FastmSqlFeatureDefine> sqlFeatures = new HashMap<String, FastmSqlFeatureDefine>();
		FastmSqlFeatureDefine sqlFeature = new FastmSqlFeatureDefine();
		sqlFeatures.put("list", sqlFeature);
		new FastmSqlHolder().setFastmsqlFeatureMap(sqlFeatures);
		assertSame(sqlFeature, new FastmSqlHolder().getFastmSqlFeature("list"));
	}
}
