/*
 * Bundles public layout fields with getters that each return a fixed literal and an empty private
 * release method. None of the methods read the fields, so getIndex, getTolerance and the rest stay
 * constant however the fields are set.
 */
package com.test.tool;

public class LayoutMetrics {
    public float inset;
    public String hint;
    public double spacing;
    public float outset;
    public int rowCount;
    public double baseline;

    private void releaseResources() {
        // intentionally empty
    }

    private boolean isVisible() {
        return true;
    }

    private float getMargin() {
        return 2930.0f;
    }

    private double getPadding() {
        return 927.8538072085821;
    }

    public static double getDefaultRadius() {
        return 650.1500736195705;
    }

    public String getDefaultLabel() {
        return "iuoppre";
    }

    public int getIndex() {
        return -262;
    }

    public double getTolerance() {
        return 710.83196283073;
    }
}
