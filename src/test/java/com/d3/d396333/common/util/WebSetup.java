package com.d3.d396333.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Shared set-up of the tests: the web constants the web application fills, and log capture.
 */
final class WebSetup {

	static final String PHOTO_SERVER = "http://photo.imgcdn.example";

	/** fills the web constants once, as the web application does at start */
	static synchronized void init() {
		// The null check fills the constants once per JVM, however many test classes call init.
		// synchronized keeps two callers from both filling them.
		if (InitParameter.WEB_CONST == null) {
			HashMap<String, String> web = new HashMap<String, String>();
			web.put("photoserver", PHOTO_SERVER);
			web.put("photoserver_add", "http://photoadd.imgcdn.example");
			web.put("imageserver", "http://images.imgcdn.example");
			web.put("IMAGE_PATH", "http://images.imgcdn.example/site");
			new InitParameter().setWeb_const(web);
		}
	}

	/** the messages logged to the log4j logger of that name from now on */
	static List<String> capture(String loggerName) {
		final List<String> lines = new ArrayList<String>();
		// The appender is never removed, so it keeps collecting for the rest of the run. No layout
		// is needed because only the raw messages are kept.
		Logger.getLogger(loggerName).addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				lines.add(String.valueOf(event.getMessage()));
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		return lines;
	}
}
