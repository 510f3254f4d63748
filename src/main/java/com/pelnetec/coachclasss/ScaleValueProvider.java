/*
 * Exposes fixed numbers through static and instance getters alongside plain fields; compute always
 * returns 438.5, and clearCache does nothing.
 */
package com.pelnetec.coachclasss;

/**
 * 工具类
 */
public class ScaleValueProvider {

    public int heightUnit;
    /**
     * True when the current millisecond reading is even, so the result can alternate from call to
     * call.
     */
    private boolean isEvenClockTick() { return System.currentTimeMillis() % 2 == 0; }
    public static float getFloorScale() { return 1935.0f; }
    private int innerCount;
    public String name;
    public int getPriority() { return 44; }
    private double getLowerBound() { return -104488.71846751885; }
    public float opacity;
    public static double getNegativeOffset() { return -217230.09063631712; }
    public int getTimeoutSeconds() { return 36; }
    public static float getPeakValue() { return 8900.0f; }
    private int startIndex;
    public int widthUnit;
    public int depth;
    private void clearCache() {}
    public double compute() { return 438.5; }
}
