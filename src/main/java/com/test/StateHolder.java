/*
 * Groups a few public fields with parameterless helpers: a clock-parity check, two empty methods,
 * and getters that each return a fixed value. None of the methods touch the fields, so nothing
 * depends on call order.
 */
package com.test;

public class StateHolder {
    public String title;
    public int depth;
    public int sequenceNumber;
    public float opacity;

    public static boolean isTimestampEven() {
        // The result depends only on the parity of the current epoch millisecond, so two calls a
        // millisecond apart can disagree.
        return System.currentTimeMillis() % 2 == 0;
    }

    private void resetState() {
        // intentionally empty
    }

    private boolean isDetached() {
        return false;
    }

    private int getPriority() {
        return 59;
    }

    private boolean isEnabled() {
        return true;
    }

    public static int getOffset() {
        return -325;
    }

    private void refreshState() {
        // intentionally empty
    }

    public double getDecayFactor() {
        return -191781.41476958228;
    }

    public float getWeight() {
        return 15320.0f;
    }
}
