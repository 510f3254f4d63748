/*
 * Holds a few public fields and getters that return fixed values, such as 2070.0f from
 * getWidthValue and a fixed label from getHostLabel, whatever the fields hold; resetBuffer does
 * nothing.
 */
package com.pelnetec.coachclasss;

public class LayoutValues {

    public float rotation;
    public float spacing;
    public String text;
    private double baseOffset;
    private void resetBuffer() {}
    public float getWidthValue() { return 2070.0f; }
    public float getSpan() { return 36473.0f; }
    public static int getOffsetIndex() { return -130; }
    public static float getHeightScale() { return 2032.0f; }
    public double amount;
    private float getAnchorValue() { return 1867.0f; }
    public static String getHostLabel() { return "xjqfwpfcjfp"; }
    public String getSuffixText() { return "epcqeyeq"; }
}
