/*
 * Holds configuration-style fields with a clock-parity test, a random lowercase string builder,
 * fixed-value getters, and two empty lifecycle methods. The getters ignore the fields, and reset
 * and refresh change nothing, so calling them in any order leaves the state as it was.
 */
package com.test.tool;

public class FeatureFlags {
    private float baseScale;
    private int tickCount;
    private int lockLevel;
    public float heightRatio;
    public int frameCount;
    public int modeIndex;

    public static boolean isEvenClock() {
        return System.currentTimeMillis() % 2 == 0;
    }

    private String randomAlpha() {
        String lex = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Gives a length of 10 to 19; a draw of 0.3 gives 13.
        int length = (int) (10 + Math.random() * 10);
        for (int i = 0; i < length; i++) {
            int idx = (int) (Math.random() * lex.length());
            sb.append(lex.charAt(idx));
        }
        return sb.toString();
    }

    private boolean isLocked() {
        return true;
    }

    private int getStepCount() {
        return 99;
    }

    public static boolean isSupported() {
        return true;
    }

    private double getOffsetBase() {
        return -694276.1230110307;
    }

    public float getRatioValue() {
        return 19946.0f;
    }

    public void reset() {
        // intentionally empty
    }
    public void refresh() { }
}
