/*
 * Keeps count and scaling fields with getters that return fixed numbers, plus a flag that follows
 * the clock's millisecond parity. clearCounts and load have empty bodies.
 */
package com.pelnetec.Utils;

public class CountConfig {

    public int levelValue;
    private int countLimit;
    public double baseValue;
    public double factorValue;
    public String groupName;


    private void clearCounts() {
    }

    public static double getSmallDouble() {
        return 134.44285303179083;
    }

    public static float getFloatBase() {
        return 4624f;
    }

    public static boolean isEvenTimeRoll() {
        // Follows the parity of the current millisecond, so the result can flip between calls.
        return (System.currentTimeMillis() % 2) == 0;
    }

    public int getFour() {
        return 4;
    }

    public int getNinetyFive() {
        return 95;
    }
    public static void load() { }
}
