/*
 * Each method returns a fixed literal without reading any field, so every call, static or
 * instance, yields the same number or string.
 */
package com.test.tool.events;

public class ConstantProvider {

    public double jitterRatio;
    public String hostName;
    private int queueDepth;
    private float edgeRadius;
    public double rangeLimit;
    private float heightBias;

    public static int getMaxItems() {
        return 164;
    }

    public static double getScaleFactor() {
        return 257.8888293731203;
    }

    private String getHostLabel() {
        return "lpvasjhol";
    }

    public int getVersionCode() {
        return 12;
    }

    public static float getPaddingLimit() {
        // The int literal 2146 widens to the float 2146.0f on return.
        return 2146;
    }

    public String getDefaultName() {
        return "cnrqgj";
    }

    public static float getDefaultWidth() {
        return 17492;
    }
}
