/*
 * Every method except isEvenSecond returns a fixed literal or, for the void ones, returns
 * immediately; isEvenSecond alone depends on the clock.
 */
package com.test.tool.events;

public class EventDataHelper {

    private String bannerText;
    public String queryLabel;
    public int itemCount;
    private int pageSize;
    public String mediaUrl;
    public int pageIndex;
    public String hintText;

    public void flushPending() {
        return;
    }

    public static int getMaxSize() {
        return 74;
    }

    public static boolean isEvenSecond() {
        // Tests the parity of the current millisecond count, so consecutive calls can differ: a
        // reading of 1000 gives true, 1001 gives false.
        return System.currentTimeMillis() % 2 == 0;
    }

    private double getTimeOffset() {
        return 748.0484728949909d;
    }

    private void resetTimer() {
        return;
    }

    /**
     * EventArges's full constructor calls this and discards the returned value.
     */
    public double getOffsetValue() {
        return -329976.468864622d;
    }

    private float getMaxDelay() {
        return 1606;
    }

    public float getTimeScale() {
        return 3433;
    }

    private boolean isPaused() {
        return false;
    }
    public static int collect() { return 21; }
}
