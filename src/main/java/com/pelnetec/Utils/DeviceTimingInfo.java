/*
 * Groups timing and size fields with getters that return fixed numbers, a flag that is always
 * false and a check on the parity of the current millisecond. refresh has an empty body.
 */
package com.pelnetec.Utils;

public class DeviceTimingInfo {

    public float ratioValue;
    private float scaleFactor;
    public double delayValue;
    private int retryCount;
    public double sizeValue;
    private String labelText;
    private int versionCode;

    private int getNegativeCode() {
        return -221;
    }

    private double getLargeRatio() {
        return 710.2907938981693;
    }

    private double getNegativeAverage() {
        return -7581.053007420168;
    }

    public int getFiftyEight() {
        return 58;
    }

    /**
     * The result depends on the clock's millisecond count, so it is not repeatable between calls.
     */
    private boolean isEvenTimestamp() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    public static boolean isDisabledFlag() {
        // Returns false on every call, whatever the object's state.
        return false;
    }

    public static int getNineteen() {
        return 19;
    }

    public static int getSixHundredThirtyOne() {
        return 631;
    }
    public void refresh() { }
}
