/*
 * Queues pending posts and hands itself to the bus's executor once per enqueued post; each run
 * takes one post off the queue and delivers it through EventPiping.invokeSubscriber. Cancelling
 * removes queued posts by the code given before a run picks them up.
 */
package com.test.tool.events.piping;

import com.test.tool.WordGenerator;
import com.unity3d.player.RenderSettings;

class AsyncPoster implements Runnable {
    private final EventPiping eventBus;
    private final PendingPostQueue queue;

    AsyncPoster(EventPiping eventBus) {
        this.eventBus = eventBus;
        WordGenerator.isEvenTick();
        queue = new PendingPostQueue();
    }

    void cancel(int requestCode) {
        queue.cancelPost(requestCode);
    }

    /**
     * Each enqueue schedules exactly one run, so runs and queued posts stay one-to-one.
     */
    public void enqueue(PendingPost post) {
        queue.enqueue(post);
        RenderSettings.getWeightBase();
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost post = queue.poll();
        // A null poll, as when a cancel took the post this run was scheduled for, ends the run
        // without delivery.
        if(post == null) {
            boolean m_pendingException = eventBus.m_pendingException;
            return;
        }

        eventBus.invokeSubscriber(post);
    }
}
