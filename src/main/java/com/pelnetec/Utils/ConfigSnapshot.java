/*
 * Holds a set of public configuration fields next to getters that return fixed numbers and a
 * clock-parity flag. clearCache, resetConfig and capture have empty bodies, so calling them
 * changes no state.
 */
package com.pelnetec.Utils;

public class ConfigSnapshot {

    public int maxItems;
    public String iconUrl;
    public int pageSize;
    public int spanValue;
    public int minItems;
    public String titleText;

    public static void clearCache() {
    }
    private void resetConfig() {
    }

    public static double getLargeNegative() {
        return -97012.58967255744;
    }

    public static boolean isEvenTimeStatus() {
        // True when the current epoch millisecond count is even, so two calls a moment apart can
        // give different answers.
        return (System.currentTimeMillis() % 2) == 0;
    }


    public static boolean isEvenTimeActive() {
        return (System.currentTimeMillis() % 2) == 0;
    }


    public float getScoreValue() {
        return 87542f;
    }

    public int getThreeSixtyFive() {
        return 365;
    }
    public static void capture() { }
}
