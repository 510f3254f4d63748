/*
 * Groups public and private fields with getters that return fixed numbers. isEvenNow reports
 * whether the current millisecond clock reading is even, true for a reading like 1000 and false
 * for 1001, so back-to-back calls can differ.
 */
package com.pelnetec.coachclasss;

/**
 * 工具类
 */
public class LevelStats {

    public double sumValue;
    public String title;
    public static boolean isEvenNow() { return System.currentTimeMillis() % 2 == 0; }
    private float gap;
    private double beta;
    private int getMaxLevel() { return 115; }
    private boolean isDisabled() { return false; }
    public double getRawValue() { return -306269.62988363934; }
    private int getBaseLevel() { return 89; }
    public int getSlotCount() { return 70; }
    public float alpha;
    private String prefix;
    public double getDecimalRate() { return 23.704970291535176; }
    private String suffix;
}
