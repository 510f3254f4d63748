/*
 * Holds transform-related fields with constant getters, a private clock-parity check and two empty
 * methods. The getters return literals, not fields such as scaleX, so setting a field changes
 * neither getScaleXValue nor the other results.
 */
package com.test.tool;

public class ViewTransform {
    public String pivotName;
    public double scaleX;
    public int zOrder;
    public String tag;
    public String group;
    public int layerIndex;
    public float alphaValue;

    private boolean isClockEven() {
        return System.currentTimeMillis() % 2 == 0;
    }

    public static boolean isMuted() {
        return false;
    }

    private float getBaseOffset() {
        return 3177.0f;
    }

    public static void clearCache() {
        // intentionally empty
    }

    public double getScaleXValue() {
        return 576.6842594294726;
    }

    public double getRotationAngle() {
        return 6.039348716563864;
    }

    public double getOffsetY() {
        return -70059.46058308698;
    }

    public void stopTimer() {
        // intentionally empty
    }

    public float getZoomLevel() {
        return 34569.0f;
    }
}
