// Stand-in for the maker's logging library: hands on to the log4j logger of the same name.
package com.coola.jutil.j4log;

public class Logger {

	private final org.apache.log4j.Logger logger;

	private Logger(String name) {
		this.logger = org.apache.log4j.Logger.getLogger(name);
	}

	public static Logger getLogger(String name) {
		return new Logger(name);
	}

	public void info(String message) {
		logger.info(message);
	}
}
