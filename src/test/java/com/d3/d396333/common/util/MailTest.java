/*
 * Tests MailTemplate and SendmailUtil against GBK template files written under a temporary web
 * root. The root's path is published through the d3.realpath system property before any test runs.
 * JudgementTypeDao is stubbed to map a template type to a file path, and SendMailDao to append
 * each queued Mailoutbox to a list. A template found once is served from MailTemplate's static
 * cache afterwards, while a missing file is not cached. Mail text is filled either by replacing
 * #key# markers from a map or by expanding a list block from JSON, then handed to the outbox DAO.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.d3.d396333.common.dao.JudgementTypeDao;
import com.d3.d396333.common.dao.SendMailDao;
import com.d3.d396333.common.pojo.mail.Mailoutbox;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Mail templates read, cached and filled; mail queued in the outbox. */
public class MailTest {

	@ClassRule
	public static TemporaryFolder webRoot = new TemporaryFolder();

	/** the template file names by type, as the judgement type table holds them */
	private static final JudgementTypeDao TYPES = new JudgementTypeDao() {
		// Maps type n to mail/typen.html. The tests expect match to resolve to type 1 and
		// welcomemail to type 9 through this stub.
		public String getMailTemplateFile(Short templateType) {
			return "mail/type" + templateType + ".html";
		}
	};

	/**
	 * An instance field, so each test method starts with an empty outbox, because JUnit creates a
	 * new instance per test.
	 */
	private final List<Mailoutbox> outbox = new ArrayList<Mailoutbox>();

	private final SendMailDao queue = new SendMailDao() {
		public void addMailoutbox(Mailoutbox mail) {
			outbox.add(mail);
		}
	};

	@BeforeClass
	public static void webRootWithTemplates() throws Exception {
		// Set before any template is read, since templates are looked up by relative path under
		// this root.
		System.setProperty("d3.realpath", webRoot.getRoot().getPath() + "/");
		write("mail/type1.html", "配对成功：#nickname#");
		write("mail/type9.html", "欢迎 #nickname#，你的密码是 #pwd#");
		write("mail/plain.html", "你好 #nickname#");
		write("mail/list.html", "<h1>{title}</h1><ul><!-- BEGIN list --><li>{name}</li><!-- END list --></ul>");
	}

	private static File write(String name, String text) throws Exception {
		File file = new File(webRoot.getRoot(), name);
		file.getParentFile().mkdirs();
		// Written in GBK, the encoding the template reader is expected to decode.
		Files.write(file.toPath(), text.getBytes("GBK"));
		return file;
	}

	@Test
	public void templatesAreReadOnceAndFilled() throws Exception {
		assertEquals("配对成功：#nickname#", MailTemplate.getMailTemplateWebWork("match", TYPES));
		// Reading again after deleting the file still returns the text, which shows the first read
		// was cached.
		new File(webRoot.getRoot(), "mail/type1.html").delete();
		assertEquals("配对成功：#nickname#", MailTemplate.getMailTemplateWebWork("match", TYPES));

		Map<String, String> values = new HashMap<String, String>();
		// $ and backslash are special in regex replacement strings. The expected output shows
		// replaceMailTemplate inserts them literally.
		values.put("#nickname#", "a$1\\b");
		assertEquals("配对成功：a$1\\b", MailTemplate.replaceMailTemplate(MailTemplate.getMailTemplateWebWork("match", TYPES), values));
		// Angle brackets are escaped, and the newline becomes <br>.
		assertEquals("&lt;b&gt;<br>", MailTemplate.contentFilterHtmlTag("<b>\n"));
	}

	@Test
	public void concurrentFirstCallersSeeEveryTemplateType() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		try {
			for (int round = 0; round < 200; round++) {
				// Clearing the static cache each round makes all four threads race on the first
				// load. Every thread must still see the permanent type, not a partly filled cache.
				MailTemplate.initTemplate.clear();
				// The latch releases all four callers at once, which widens the race across 200
				// rounds.
				final CountDownLatch start = new CountDownLatch(1);
				List<Future<Short>> types = new ArrayList<Future<Short>>();
				for (int i = 0; i < 4; i++) {
					types.add(pool.submit(new Callable<Short>() {
						public Short call() throws Exception {
							start.await();
							return MailTemplate.getMailTemplateSaveType("inviteUserMail");
						}
					}));
				}
				start.countDown();
				for (Future<Short> type : types) {
					assertEquals(Short.valueOf(MailTemplate.TemplateType_Permanence), type.get());
				}
			}
		} finally {
			pool.shutdown();
		}
	}

	@Test
	public void missingTemplateFileGivesEmptyTextAndIsNotCached() throws Exception {
		// A missing file yields empty text. Once the file is written, the next read returns its
		// text, so the empty result was not cached.
		assertEquals("", MailTemplate.getMailTemplateWebWork("mail/late.html"));
		write("mail/late.html", "后来的模板");
		assertEquals("后来的模板", MailTemplate.getMailTemplateWebWork("mail/late.html"));
	}

	@Test
	public void mailIsFilledAndQueued() {
		Map<String, String> values = new HashMap<String, String>();
		values.put("#nickname#", "小雨");
		values.put("#pwd#", "p$w");
		// The long receiver id 2 is stored on the outbox as Integer 2. The pwd value p$w must
		// survive the replacement unchanged.
		assertTrue(SendmailUtil.sendMailWebWork(null, 1L, 2L, "192.0.2.1", "a@site.example", "b@site.example", "欢迎",
				"welcomemail", values, (short) 3, TYPES, queue));
		assertTrue(SendmailUtil.sendMail(1L, 3L, "192.0.2.1", "a@site.example", "c@site.example", "问候", "mail/plain.html",
				values, (short) 4, queue));
		// In this overload, title fills {title}, and each element of list repeats the block
		// between the BEGIN and END markers with its name.
		SendmailUtil.sendMailWebWork(1L, 4L, "192.0.2.1", "a@site.example", "d@site.example", "推荐", (short) 5,
				"mail/list.html", "{\"title\":\"今日推荐\",\"list\":[{\"name\":\"小雨\"},{\"name\":\"小晴\"}]}", queue);

		assertEquals(3, outbox.size());
		Mailoutbox welcome = outbox.get(0);
		assertEquals("欢迎 小雨，你的密码是 p$w", welcome.getMailcontent());
		assertEquals(Integer.valueOf(2), welcome.getReceiverid());
		assertEquals(Short.valueOf((short) 3), welcome.getMailtype());
		assertEquals("b@site.example", welcome.getTomail());
		assertEquals("你好 小雨", outbox.get(1).getMailcontent());
		assertEquals("<h1>今日推荐</h1><ul><li>小雨</li><li>小晴</li></ul>", outbox.get(2).getMailcontent());
	}

	@Test
	public void failedQueueIsReportedAsFalse() {
		SendMailDao broken = new SendMailDao() {
			public void addMailoutbox(Mailoutbox mail) {
				throw new IllegalStateException("outbox is down");
			}
		};
		// An exception from the outbox DAO is reported as false rather than thrown.
		assertFalse(SendmailUtil.sendMail(1L, 3L, "192.0.2.1", "a@site.example", "c@site.example", "问候",
				"mail/plain.html", Collections.<String, String>emptyMap(), (short) 4, broken));
	}
}
