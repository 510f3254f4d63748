package com.test.tool.events.piping;

/**
 * Delivers queued posts one after another on a single run of the bus's executor, started when
 * the first post arrives and ended when the queue is empty.
 */
final class BackgroundPoster implements Runnable {
	private final PendingPostQueue queue = new PendingPostQueue();
	private final EventPiping eventBus;
	private boolean executorRunning;

	BackgroundPoster(EventPiping eventBus) {
		this.eventBus = eventBus;
	}

	void cancel(int requestCode) {
		queue.cancelPost(requestCode);
	}

	void enqueue(PendingPost post) {
		synchronized (this) {
			queue.enqueue(post);
			if (!executorRunning) {
				executorRunning = true;
				eventBus.getExecutorService().execute(this);
			}
		}
	}

	@Override
	public void run() {
		while (true) {
			PendingPost post = queue.poll();
			if (post == null) {
				synchronized (this) {
					post = queue.poll();
					if (post == null) {
						executorRunning = false;
						return;
					}
				}
			}
			eventBus.invokeSubscriber(post);
		}
	}
}
