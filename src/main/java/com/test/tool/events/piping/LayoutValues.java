/*
 * Holds public float and int fields beside methods that return fixed constants; no method here
 * reads or writes any of the fields.
 */
package com.test.tool.events.piping;

public class LayoutValues {
    private    int retryLimit;
    public    float outerSize;
    public    float innerSize;
    public    int slotIndex;

    private double getRatio() {
        return 706.5577689935782d;
    }

    private int retryCount;
    public    float radiusScale;

    public    float progressValue;
    public int getMaxRetries() {
        return 159;
    }

    public float getDamage() {
        return 3570.0f;
    }

    public float getPenalty() {
        return -1160.0f;
    }

    public int getShiftAmount() {
        return -274;
    }

    private void update() {
    }
    public float measure() { return 812.0f; }
}
