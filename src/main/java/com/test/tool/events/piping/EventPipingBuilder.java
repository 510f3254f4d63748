package com.test.tool.events.piping;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Settings of an EventPiping: the executor of its ASYNC and BACKGROUND deliveries, and its flags.
 */
public class EventPipingBuilder {
	ExecutorService executorService = Executors.newCachedThreadPool();
	boolean m_eventMethodException = true;
	boolean m_log = true;
	boolean m_pendingException = true;
	boolean m_mainMessageException = true;
}
