/*
 * Sends one serializable object as an ObjectMessage to the queue named by a JMSConfig, which must
 * be set before sendObj is called.
 */
package com.d3.d396333.common.util;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueSender;
import javax.jms.QueueSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JmsSenderUtil {
	private final Log logger = LogFactory.getLog(JmsSenderUtil.class);

	private JMSConfig config;

	public JMSConfig getConfig() {
		return config;
	}

	public void setConfig(JMSConfig config) {
		this.config = config;
	}

	public void sendObj(Serializable o) throws JMSException {
		logger.info("createObjectMessage begin");
		// the config's one session is used by one sending thread at a time
		synchronized (config) {
			// Non-transacted, so the send takes effect without a commit; JMSConfig's synchronized
			// methods lock this same object, which is allowed here because Java monitors are
			// reentrant.
			QueueSession session = config.getQueueSession(false);
			if (session == null) {
				logger.info("******can not get session from connection!******");
				throw new JMSException("can not get session from connection");
			}

			ObjectMessage om = session.createObjectMessage(o);
			Queue queue = config.getQueue(config.getQueueName());
			if (queue == null) {
				throw new JMSException("can not find queue " + config.getQueueName());
			}

			QueueSender qSender = session.createSender(queue);
			logger.debug("createSender end");

			logger.debug("createObjectMessage end");
			try {
				qSender.send(om);
			} finally {
				// The sender is closed even when send throws, while the shared session stays open
				// for later calls.
				qSender.close();
			}
			logger.debug("end sendObj to:" + config.getQueueName());
		}
	}
}
