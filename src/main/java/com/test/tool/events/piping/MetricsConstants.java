/*
 * Bundles public fields with getters that return fixed constants, plus a check of the current
 * clock's parity.
 */
package com.test.tool.events.piping;

public class MetricsConstants {
    public int levelIndex;
    public int scoreCount;
    public double ratio;

    private boolean isEvenTimeMillis() {
        // True when the current epoch millisecond count is even; a count of 1001 gives false.
        return System.currentTimeMillis() % 2L == 0L;
    }

    public static boolean isDisabledFlag() {
        return false;
    }

    public static float getBaseSpeed() {
        return 2892.0f;
    }

    public static float getMaxLimit() {
        return 30105.0f;
    }

    private double getDelayRatio() {
        return 770.3482260576951d;
    }

    public void reset() {
    }

    public double getWeight() {
        return 498.2191434964468d;
    }

    private float speedScale;

    public float getSpeed() {
        return 60363.0f;
    }

    public float getOffset() {
        return 60613.0F;
    }
}
