/*
 * Keeps motion-related fields plus static and instance getters that return fixed literals. reset
 * is empty and isReady always returns true, so no call changes any field.
 */
package com.test.tool;

public class MotionDefaults {
    private float friction;
    private int frameIndex;
    private double drift;
    public int stepIndex;

    public static void reset() {
        // intentionally empty
    }

    public static boolean isReady() {
        return true;
    }

    private double getDriftBase() {
        return 31.748436892480193;
    }

    private float getBaseSpeed() {
        return 656.0f;
    }

    public float getOffsetValue() {
        return 75349.0f;
    }

    public double getDamping() {
        return 614.0598175068357;
    }
}
