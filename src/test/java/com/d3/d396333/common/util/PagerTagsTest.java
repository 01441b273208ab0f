/*
 * Starts one embedded Tomcat for the whole class and serves two JSP pages written into a temporary
 * web application. The tests check the HTML that the displayByPage and splitPage tags render over
 * real HTTP. startTomcat must run before any request, because open reads the port the connector
 * bound. Requests go through open, which can carry a session cookie, and read, which asserts
 * status 200 and decodes the body with the charset named in the response's content type. The last
 * test relies on the server keeping state per session between requests.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.commons.io.IOUtils;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Both pager tags on a JSP page, through the tag descriptor, in an embedded Tomcat. */
public class PagerTagsTest {

	/**
	 * A ClassRule so the folder exists before startTomcat and is deleted only after stopTomcat,
	 * since Tomcat's base directory and the webapp both live inside it.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Shared by all tests; null until startTomcat has run.
	 */
	private static Tomcat tomcat;

	/**
	 * Puts 25 rows, row1 to row25, into allList and lets displayByPage take pages of 10, so there
	 * are 3 pages of 10, 10 and 5 rows. It then prints outString and the rows exposed under id
	 * rows, and renders splitPage from the page and pages query parameters with 20 rows per page.
	 */
	private static final String PAGE = "<%@ page contentType=\"text/html; charset=UTF-8\" %>\n"
			+ "<%@ taglib prefix=\"d3\" uri=\"http://d396333/common/util/tags\" %>\n"
			+ "<% java.util.ArrayList all = new java.util.ArrayList();\n"
			+ "   for (int i = 1; i <= 25; i++) all.add(\"row\" + i);\n"
			+ "   request.setAttribute(\"allList\", all); %>\n"
			+ "<d3:displayByPage id=\"rows\" filename=\"list.jsp\" pageSize=\"10\"/>\n"
			+ "<%= request.getAttribute(\"outString\") %>\n"
			+ "<% for (Object row : (java.util.List) pageContext.getAttribute(\"rows\")) { %>[<%= row %>]<% } %>\n"
			+ "<d3:splitPage currentPageIndex=\"${param.page}\" totalPageNumber=\"${param.pages}\" pageRows=\"20\""
			+ " requestUrl=\"list.do\"/>\n";

	/** a page that hands the tag its list only on the first visit, and pages through it after */
	private static final String OWN_LIST = "<%@ page contentType=\"text/html; charset=UTF-8\" %>\n"
			+ "<%@ taglib prefix=\"d3\" uri=\"http://d396333/common/util/tags\" %>\n"
			+ "<% if (request.getParameter(\"action\") == null) { java.util.ArrayList all = new java.util.ArrayList();\n"
			+ "   for (int i = 1; i <= 25; i++) all.add(\"row\" + i);\n"
			+ "   request.setAttribute(\"allList\", all); } %>\n"
			+ "<d3:displayByPage id=\"rows\" filename=\"own.jsp\" pageSize=\"10\"/>\n"
			+ "<%= request.getAttribute(\"outString\") %>\n"
			+ "<% for (Object row : (java.util.List) pageContext.getAttribute(\"rows\")) { %>[<%= row %>]<% } %>\n";

	@BeforeClass
	public static void startTomcat() throws Exception {
		// The splitPage output is expected to carry the IMAGE_PATH value that this sets, in the
		// go.gif address.
		WebSetup.init();
		File webapp = folder.newFolder("webapp");
		Files.write(new File(webapp, "list.jsp").toPath(), PAGE.getBytes("UTF-8"));
		Files.write(new File(webapp, "own.jsp").toPath(), OWN_LIST.getBytes("UTF-8"));
		tomcat = new Tomcat();
		tomcat.setBaseDir(folder.newFolder("tomcat").getPath());
		tomcat.setHostname("127.0.0.1");
		// Port 0 lets the system pick a free port; open later asks the connector for the port it
		// actually bound.
		tomcat.getConnector().setPort(0);
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		// The empty context path maps the webapp at the root, so pages are reached as /list.jsp.
		Context context = tomcat.addWebapp("", webapp.getPath());
		// the descriptor lies in a class path folder, not in a jar
		((StandardJarScanner) context.getJarScanner()).setScanAllDirectories(true);
		// Started once here, before the first test runs.
		tomcat.start();
	}

	@AfterClass
	public static void stopTomcat() throws Exception {
		// stop closes the connector; destroy then releases the server's components.
		tomcat.stop();
		tomcat.destroy();
	}

	private static String get(String query) throws Exception {
		// Sends no cookie, so each call starts a fresh session.
		return read(open("list.jsp?" + query, null));
	}

	private static HttpURLConnection open(String pageAndQuery, String cookie) throws Exception {
		// pageAndQuery is appended after the root slash as given, so callers pass it without a
		// leading slash.
		URL url = new URL("http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/" + pageAndQuery);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		return connection;
	}

	private static String read(HttpURLConnection connection) throws Exception {
		// Asserting the status first turns a JSP or tag error into a failure that shows the code,
		// instead of an exception from getInputStream.
		assertEquals(200, connection.getResponseCode());
		String type = connection.getContentType();
		InputStream in = connection.getInputStream();
		try {
			// Takes everything after charset= as the encoding; for text/html; charset=UTF-8 this
			// yields UTF-8.
			return IOUtils.toString(in, type.substring(type.indexOf("charset=") + 8));
		} finally {
			in.close();
		}
	}

	@Test
	public void firstPageShowsTheFirstRowsAndThePager() throws Exception {
		// page=1 and pages=3 only feed splitPage; with no action parameter, displayByPage shows
		// its first page.
		String html = get("page=1&pages=3");
		assertTrue(html, html.contains("页次：1/3"));
		assertTrue(html.contains("[row1][row2]"));
		assertTrue(html.contains("[row10]"));
		// row11 is the first row of page 2, so its absence shows the page holds exactly 10 rows.
		assertFalse(html.contains("[row11]"));
		assertTrue(html.contains("<a href='list.jsp?action=next'>"));
		// A fragment of the inline script that the tag writes, comparing each character against
		// '0'.
		assertTrue(html.contains("('0'<=s.substring(i,i+1))"));

		// The next and last links point at requestUrl with page 2 and 3 and pagerow 20; the &
		// right after ? is part of the expected output.
		assertTrue(html.contains("<a href='list.do?&page=2&pagerow=20' class='pagestyle'>下页</a>"));
		assertTrue(html.contains("<a href='list.do?&page=3&pagerow=20' class='pagestyle'>最后一页</a>"));
		assertTrue(html.contains("src='http://images.imgcdn.example/site/images/party/go.gif'"));
	}

	@Test
	public void jumpPageShowsThatPageAndOnePageHasNoSplitPager() throws Exception {
		// jumpPage=3 makes displayByPage show rows 21 to 25, while pages=1 tells splitPage there
		// is a single page, so it draws no navigation and no go image.
		String html = get("action=jumpPage&jumpPage=3&page=1&pages=1");
		assertTrue(html, html.contains("页次：3/3"));
		assertTrue(html.contains("[row21]"));
		assertTrue(html.contains("[row25]"));
		assertFalse(html.contains("[row20]"));
		assertFalse(html.contains("下一页"));
		assertFalse(html.contains("go.gif"));
	}

	@Test
	public void eachVisitorPagesThroughTheirOwnList() throws Exception {
		HttpURLConnection first = open("own.jsp", null);
		String html = read(first);
		assertTrue(html, html.contains("页次：1/3"));
		// Keeps only the name=value part of Set-Cookie and drops attributes such as Path, so the
		// value can be sent back as a Cookie header.
		String session = first.getHeaderField("Set-Cookie").split(";")[0];

		// Without the cookie this is a new session, and own.jsp supplies allList only when there
		// is no action, so the count shows 0 and no rows.
		String other = read(open("own.jsp?action=next", null));
		assertTrue(other, other.contains("总数：0"));
		assertFalse(other.contains("[row"));

		// With the first visit's cookie, next moves to page 2 of the list kept for that session.
		String next = read(open("own.jsp?action=next", session));
		assertTrue(next, next.contains("页次：2/3"));
		assertTrue(next.contains("[row11]"));
	}
}
