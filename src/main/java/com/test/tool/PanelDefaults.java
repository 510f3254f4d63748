/*
 * Declares panel fields and getters that return fixed values. The getters never consult the
 * fields, so caption or rotation values set by callers have no bearing on them.
 */
package com.test.tool;

public class PanelDefaults {
    private float tilt;
    public float rotation;
    private float alpha;
    private int slotCount;
    private int columnCount;
    public String caption;
    private double weight;

    private String getDefaultName() {
        return "yudijahieu";
    }

    public static int getLimit() {
        return 37;
    }

    private boolean isActive() {
        return true;
    }

    public static double getScaleFactor() {
        return -513487.0147186955;
    }

    public float getOpacityLevel() {
        return 2272.0f;
    }

    public float getMaxHeight() {
        return 40278.0f;
    }
}
