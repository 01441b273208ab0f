/*
 * Holds JNDI settings and lazily builds one shared naming context, queue connection and queue
 * session, plus a cache of looked-up queues. A session request goes from getQueueSession to
 * getConnection to getCtx, and each creates its object only when none is held. Any naming or JMS
 * failure, including one reported by the connection's exception listener, calls stop(), which
 * closes and drops the session and connection and empties the queue cache, so the next call builds
 * them again. The naming context is not dropped by stop().
 */
package com.d3.d396333.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JMSConfig {

	private static final Log logger = LogFactory.getLog(JMSConfig.class);

	private String serverUrl = "jnp://localhost:1099";

	private String interfaces = "org.jboss.naming:org.jnp.interfaces";

	private String contextFactory = "org.jnp.interfaces.NamingContextFactory";
	
	private String queueName = "queue/d3platform";
	
	private QueueConnectionFactory qcf = null;

	private QueueConnection conn = null;

	private Context ctx = null;

	/**
	 * Queues cached by JNDI name; a null entry counts as missing, so a failed lookup is retried on
	 * the next call.
	 */
	private Map<String, Queue> qMap = Collections.synchronizedMap(new HashMap<String, Queue>());

	private QueueSession qSession = null;

	public Queue getQueue(String name) {
		Queue q = null;
		if (qMap.containsKey(name) && qMap.get(name) != null) {
			q = qMap.get(name);
		} else {
			try {
				q = (Queue) getCtx().lookup(name);
			} catch (NamingException e) {
				// stop() swaps in an empty map first, so the null stored below lands in that new
				// map and is looked up again next time.
				stop();
				e.printStackTrace();
			}
			qMap.put(name, q);
		}
		return q;
	}

	public synchronized QueueConnection getConnection() {
		if (conn != null) {
			return conn;
		}
		try {
			qcf = (QueueConnectionFactory) getCtx().lookup("ConnectionFactory");
			conn = qcf.createQueueConnection();
			// The listener is set before start() so that a failure on this connection leads to
			// stop() and a rebuild on the next call.
			conn.setExceptionListener(el);
			// start queue Connection
			conn.start();
		} catch (NamingException e) {
			e.printStackTrace();
			stop();
		} catch (JMSException e) {
			e.printStackTrace();
			stop();
		}

		// Null when the lookup or setup failed, since stop() has cleared the field.
		return conn;
	}

	ExceptionListener el = new ExceptionListener() {
		public void onException(JMSException exception) {
			logger.error("ExceptionListener catch a JMSException:");
			logger.error(exception);
			stop();
		}
	};

	public synchronized void stop() {
		logger.info("stop() begin");
		if (qSession != null) {
			try {
				qSession.close();
			} catch (Exception e) {
				logger.error("err when qSession.close();");
				logger.error(e);
			}
			qSession = null;
		}
		if (conn != null) {
			try {
				conn.close();
			} catch (Exception e) {
				logger.error("err when qConn.close()");
				logger.error(e);
			}
			conn = null;
		}
		qMap = Collections.synchronizedMap(new HashMap<String, Queue>());
		logger.info("stop() end");
	}

	public synchronized QueueSession getQueueSession(boolean isTransaction) {
		try {
			// The held session is reused only when its transacted mode matches; asking for the
			// other mode creates a new session that replaces it in the field.
			if (qSession != null && qSession.getTransacted() == isTransaction) {
				return qSession;
			}
			QueueConnection conn = getConnection();
			if (conn == null) {
				logger.info("******can not get connection from jboss!******");
			} else {
				qSession = conn.createQueueSession(isTransaction, Session.AUTO_ACKNOWLEDGE);
			}
		} catch (JMSException e) {
			stop();
			e.printStackTrace();
		}

		// Null when no connection could be made.
		return qSession;
	}

	private synchronized Context getCtx() throws NamingException {
		// one naming context serves every lookup: the one set through setCtx, else one built once
		if (ctx != null) {
			return ctx;
		}
		Hashtable environment = new Hashtable();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, contextFactory);
		environment.put(Context.URL_PKG_PREFIXES, interfaces);
		environment.put(Context.PROVIDER_URL, serverUrl);
		ctx = new InitialContext(environment);
		return ctx;
	}

	public synchronized void setCtx(Context ctx) {
		this.ctx = ctx;
	}

	public String getContextFactory() {
		return contextFactory;
	}

	public void setContextFactory(String contextFactory) {
		this.contextFactory = contextFactory;
	}

	public String getInterfaces() {
		return interfaces;
	}

	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

}
