/*
 * Starts an embedded, non-persistent ActiveMQ broker once per class. JmsSenderUtil is pointed at
 * it through ActiveMQ's JNDI context factory, whose dynamicQueues/ prefix names a queue without
 * any JNDI setup. Messages are sent with sendObj and read back on a separate consumer connection
 * to check their order and payloads. The failure tests change the shared JMSConfig after the
 * sender is built, and the send still sees the change, so the sender reads the config at send
 * time.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.region.Destination;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Objects sent to a JMS queue, here an embedded ActiveMQ broker reached through its JNDI. */
public class JmsSenderTest {

	private static final String BROKER_URL = "vm://d3platform?broker.persistent=false&broker.useJmx=false";

	private static BrokerService broker;

	@BeforeClass
	public static void startBroker() throws Exception {
		broker = new BrokerService();
		broker.setBrokerName("d3platform");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.start();
	}

	@AfterClass
	public static void stopBroker() throws Exception {
		broker.stop();
	}

	private static JmsSenderUtil sender(JMSConfig config, String queueName) {
		config.setContextFactory("org.apache.activemq.jndi.ActiveMQInitialContextFactory");
		config.setServerUrl(BROKER_URL);
		config.setQueueName(queueName);
		JmsSenderUtil sender = new JmsSenderUtil();
		sender.setConfig(config);
		return sender;
	}

	/** a consumer's connection that takes the payload classes sent here */
	private static Connection consumerConnection() throws JMSException {
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(BROKER_URL);
		// ActiveMQ refuses to deserialize ObjectMessage payloads from untrusted packages, so the
		// String and ArrayList payloads need java.lang and java.util listed.
		factory.setTrustedPackages(Arrays.asList("java.lang", "java.util"));
		Connection connection = factory.createConnection();
		connection.start();
		return connection;
	}

	private static Object receive(MessageConsumer consumer) throws JMSException {
		// Waits at most 5 seconds. If no message arrives, receive returns null and the getObject
		// call then throws, which fails the test.
		return ((ObjectMessage) consumer.receive(5000)).getObject();
	}

	@Test
	public void objectsArriveOnTheQueueInOrder() throws Exception {
		// Through ActiveMQ's JNDI, dynamicQueues/d3platform resolves to the queue named
		// d3platform, which the consumer below reads.
		JmsSenderUtil sender = sender(new JMSConfig(), "dynamicQueues/d3platform");
		ArrayList<String> tags = new ArrayList<String>(Arrays.asList("旅行", "读书"));
		sender.sendObj("第一条");
		sender.sendObj(tags);
		// each send closes its sender, so no producer is left on the queue
		Destination queue = broker.getDestination(new ActiveMQQueue("d3platform"));
		// The producer count can fall after the send returns, so the test polls for up to 5
		// seconds before asserting that none remain.
		for (int i = 0; i < 50 && queue.getDestinationStatistics().getProducers().getCount() > 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(0, queue.getDestinationStatistics().getProducers().getCount());

		Connection connection = consumerConnection();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue("d3platform"));
			assertEquals("第一条", receive(consumer));
			assertEquals(tags, receive(consumer));
		} finally {
			connection.close();
		}
	}

	@Test
	public void unreachableBrokerFailsTheSend() throws Exception {
		JMSConfig config = new JMSConfig();
		JmsSenderUtil sender = sender(config, "dynamicQueues/d3platform");
		// create=false forbids starting a broker named none, so the connection must fail.
		config.setServerUrl("vm://none?create=false");
		try {
			sender.sendObj("lost");
			fail("a broker that cannot be reached must fail the send");
		} catch (JMSException expected) {
		}
	}

	@Test
	public void unknownQueueFailsAndTheConfigRecovers() throws Exception {
		JMSConfig config = new JMSConfig();
		JmsSenderUtil sender = sender(config, "queue/none");
		try {
			sender.sendObj("lost");
			fail("a queue that JNDI cannot resolve must fail the send");
		} catch (JMSException expected) {
		}

		// After a failed lookup, the same sender must still work once the queue name is valid, so
		// a failure leaves no broken state behind.
		config.setQueueName("dynamicQueues/recovered");
		sender.sendObj("again");
		Connection connection = consumerConnection();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			assertEquals("again", receive(session.createConsumer(session.createQueue("recovered"))));
		} finally {
			connection.close();
		}
	}
}
