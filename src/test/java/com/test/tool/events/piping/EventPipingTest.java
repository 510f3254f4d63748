/*
 * Tests the event bus. Listeners join through EventRequestTask objects that map a code to a
 * listener and, optionally, a thread mode. post delivers to each listener of a code, and
 * cancelPost drops a queued delivery by the id that post returned. A Recorder notes each call and
 * its thread. Posts come from a separate thread wherever the mode's choice depends on the poster,
 * and the Robolectric main looper is idled by hand, since MAIN and broadcast deliveries wait there
 * until then.
 */
package com.test.tool.events.piping;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.test.ui.DialogBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventPipingTest {

    /** Records each delivery: its code, data and thread. */
    static class Recorder implements EventCallBackListener {
        final List<Object[]> calls = new ArrayList<>();
        /**
         * A count of one: await returns true once the first call lands, or false after five
         * seconds without one.
         */
        final CountDownLatch latch = new CountDownLatch(1);
        /**
         * Volatile because ASYNC and BACKGROUND deliveries write it on a thread other than the one
         * that reads it.
         */
        volatile Thread thread;

        @Override
        public synchronized void EventActivated(int requestCode, Object data1, Object data2) {
            calls.add(new Object[]{requestCode, data1, data2});
            thread = Thread.currentThread();
            latch.countDown();
        }

        boolean await() throws InterruptedException {
            return latch.await(5, TimeUnit.SECONDS);
        }
    }

    private final EventPiping bus = new EventPiping(new EventPipingBuilder());

    /**
     * join makes any delivery run on the poster thread finish before the caller's asserts read the
     * recorder.
     */
    private static Thread postFrom(Runnable post) throws InterruptedException {
        Thread poster = new Thread(post);
        poster.start();
        poster.join();
        return poster;
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EventRequestTask task(int code, ThreadMode mode, EventCallBackListener listener) {
        EventRequestTask task = new EventRequestTask();
        task.addTask(code, mode, listener);
        bus.register(task);
        return task;
    }

    @Test
    public void dialogRegistersItsTaskAndReleasesItOnCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogBase dialog = new DialogBase(activity);
        Recorder recorder = new Recorder();
        EventRequestTask task = new EventRequestTask();
        task.addTask(7001, recorder);
        dialog.registerEvent(task);

        // The recorder is read right after post with no idling, so a task added without a mode is
        // expected to deliver before post returns.
        EventPiping.getDefault().post(7001, "a", "b");
        assertEquals(1, recorder.calls.size());
        assertArrayEquals(new Object[]{7001, "a", "b"}, recorder.calls.get(0));

        dialog.show();
        // Cancelling the dialog is expected to unregister its task, after which post on the code
        // returns 0 and reaches nobody.
        dialog.cancel();
        assertFalse(EventPiping.getDefault().isRegistered(7001));
        assertEquals(0, EventPiping.getDefault().post(7001, "c", null));
        assertEquals(1, recorder.calls.size());
    }

    @Test
    public void postingDeliversAtOnceOnTheCallersThread() throws Exception {
        Recorder recorder = new Recorder();
        task(1, ThreadMode.POSTING, recorder);
        Thread poster = postFrom(() -> bus.post(1, "x", null));
        assertSame(poster, recorder.thread);
    }

    @Test
    public void mainDeliversOnTheMainThread() throws Exception {
        Recorder recorder = new Recorder();
        task(2, ThreadMode.MAIN, recorder);
        postFrom(() -> bus.post(2, "x", null));
        // Nothing has arrived before the idle, so MAIN queues the call on the main looper rather
        // than running it on the poster.
        assertTrue(recorder.calls.isEmpty());
        idleMain();
        assertSame(Looper.getMainLooper().getThread(), recorder.thread);
    }

    @Test
    public void backgroundLeavesTheMainThreadOnlyWhenPostedFromIt() throws Exception {
        Recorder fromMain = new Recorder();
        task(3, ThreadMode.BACKGROUND, fromMain);
        // The test thread is Robolectric's main thread, so a BACKGROUND delivery must move to
        // another thread; await waits for it to land there.
        bus.post(3, "x", null);
        assertTrue(fromMain.await());
        assertNotSame(Looper.getMainLooper().getThread(), fromMain.thread);

        Recorder fromWorker = new Recorder();
        task(4, ThreadMode.BACKGROUND, fromWorker);
        Thread poster = postFrom(() -> bus.post(4, "y", null));
        assertSame(poster, fromWorker.thread);
    }

    @Test
    public void asyncDeliversOnTheBuildersExecutor() throws Exception {
        EventPipingBuilder builder = EventPiping.builder();
        // A named thread lets the test tell the builder's executor apart from any other thread.
        builder.executorService = Executors.newSingleThreadExecutor(r -> new Thread(r, "bus-executor"));
        EventPiping asyncBus = new EventPiping(builder);
        Recorder recorder = new Recorder();
        EventRequestTask task = new EventRequestTask();
        task.addTask(5, ThreadMode.ASYNC, recorder);
        asyncBus.register(task);
        asyncBus.post(5, "x", "y");
        assertTrue(recorder.await());
        assertEquals("bus-executor", recorder.thread.getName());
    }

    @Test
    public void broadcastReachesItsListenersOnTheMainThread() throws Exception {
        Recorder recorder = new Recorder();
        EventRequestTask task = new EventRequestTask();
        task.addBroadcast(6, recorder);
        bus.register(task);
        postFrom(() -> bus.postBroadcast(6, "news"));
        idleMain();
        // The listener is expected to get the code from getBroadcastCode, not the raw 6, with the
        // text as first data and null as second.
        assertArrayEquals(new Object[]{EventPiping.getBroadcastCode(6), "news", null}, recorder.calls.get(0));
        assertSame(Looper.getMainLooper().getThread(), recorder.thread);
    }

    @Test
    public void unregisterStopsOneListenerAndDropsTheCodeWithTheLast() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        EventRequestTask firstTask = task(8, ThreadMode.POSTING, first);
        // Two tasks on one code: each unregister removes only its own listener, and the code stays
        // registered until the last one goes.
        EventRequestTask secondTask = task(8, ThreadMode.POSTING, second);

        bus.unregister(firstTask);
        bus.post(8, "x", null);
        assertTrue(first.calls.isEmpty());
        assertEquals(1, second.calls.size());
        assertTrue(bus.isRegistered(8));

        bus.unregister(secondTask);
        assertFalse(bus.isRegistered(8));
        assertEquals(0, bus.post(8, "y", null));
    }

    @Test
    public void cancelledQueuedPostIsNotDelivered() throws Exception {
        Recorder recorder = new Recorder();
        task(9, ThreadMode.MAIN, recorder);
        int[] id = new int[1];
        // Posting from a worker queues the MAIN delivery instead of running it at once, so it can
        // still be cancelled by the id kept here.
        postFrom(() -> id[0] = bus.post(9, "x", null));
        bus.cancelPost(9, id[0]);
        idleMain();
        assertTrue(recorder.calls.isEmpty());

        // A later post on the same code still arrives, so cancelPost drops one queued post, not
        // the code.
        postFrom(() -> bus.post(9, "y", null));
        idleMain();
        assertEquals(1, recorder.calls.size());
    }
}
