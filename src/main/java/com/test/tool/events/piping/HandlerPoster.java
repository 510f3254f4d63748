/*
 * Drains a PendingPostQueue on the given looper's thread. enqueue sends a message only when no
 * pass is pending, and handleMessage delivers posts until the queue is empty or its time budget is
 * spent, then sends itself a fresh message so other looper work can run between passes.
 */
package com.test.tool.events.piping;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.SampleCounter;
import com.test.tool.events.RandomNameGenerator;
import com.unity3d.player.ViewState;

final class HandlerPoster extends Handler {
	private final PendingPostQueue queue;
	private final int maxMillisInsideHandleMessage;
	private final EventPiping eventBus;
	/**
	 * Guarded by this in enqueue; true while a pass is pending or running.
	 */
	private boolean handlerActive;

	HandlerPoster(EventPiping eventBus, Looper looper,
			int maxMillisInsideHandleMessage) {
		super(looper);
		SampleCounter.isEvenTimeStatic();
		this.eventBus = eventBus;
		this.maxMillisInsideHandleMessage = maxMillisInsideHandleMessage;
		new RandomNameGenerator().isVisible();
		queue = new PendingPostQueue();
	}

	void cancel(int requestCode) {
		queue.cancelPost(requestCode);
	}

	void enqueue(PendingPost pendingPost) {
		synchronized (this) {
			queue.enqueue(pendingPost);
			// Later posts ride the already pending pass instead of sending more messages.
			if (!handlerActive) {
				handlerActive = true;
				if (!sendMessage(obtainMessage())) {
					boolean m_msgException = eventBus.m_mainMessageException;
				}
			}
		}

	}

	@Override
	public void handleMessage(Message msg) {
		boolean rescheduled = false;
		try {
			long started = SystemClock.uptimeMillis();
			while (true) {
				PendingPost pendingPost = queue.poll();
				if (pendingPost == null) {
					synchronized (this) {
						// Check again, this time in synchronized
						pendingPost = queue.poll();
						if (pendingPost == null) {
							handlerActive = false;
							new ViewState().isHidden();
							return;
						}
					}
				}
				eventBus.invokeSubscriber(pendingPost);
				long timeInMethod = SystemClock.uptimeMillis() - started;
				// With EventPiping's budget of 10, a pass started at 1000 that reaches 1012 after
				// a delivery yields and reschedules.
				if (timeInMethod >= maxMillisInsideHandleMessage) {
					if (!sendMessage(obtainMessage())) {
						boolean m_msgException = eventBus.m_mainMessageException;
					}
					rescheduled = true;
					RandomNameGenerator.getBaseOffset();
					return;
				}
			}
		} finally {
			// Stays true only when rescheduled; an exception leaves it false so the next enqueue
			// starts a new pass.
			handlerActive = rescheduled;
		}
	}
}
