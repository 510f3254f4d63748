/*
 * Each value method returns a fixed literal and isFlagged always returns true. refresh and update
 * have empty bodies, so no call reads or changes the instance's fields.
 */
package com.test.tool.events;

public class ValueProvider {

    private float frameOffset;
    private String statusLabel;
    public double weightRatio;
    public float speedFactor;

    public int getFrameCount() {
        return 439;
    }

    private boolean isFlagged() {
        return true;
    }

    private float getMaxTilt() {
        return 1666;
    }

    private double getBaseDelta() {
        return -125547.21684861461d;
    }

    private float getMaxSpeed() {
        return 25213;
    }

    public double getTimeRatio() {
        return 106.64238623591405d;
    }

    private float getMinScale() {
        return 1320;
    }
    public void refresh() { }
    public void update() { }
}
