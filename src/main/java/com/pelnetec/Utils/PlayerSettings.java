/*
 * Holds player-setting fields next to getters that return fixed strings, numbers and booleans.
 * clearSettings, load and refreshSettings have empty bodies, so calling them leaves the fields as
 * they were.
 */
package com.pelnetec.Utils;

public class PlayerSettings {

    public float volumeValue;
    public int slotCount;
    public double multiplierValue;
    private float ratingValue;

    public static String getSessionCode() {
        return "bmzahpzfpm";
    }

    public static String getRegionCode() {
        return "vehwlciegy";
    }

    public double getNegativeRatio() {
        return -226590.5293978592;
    }

    public double getNegativeTotal() {
        return -95123.6722319327;
    }

    public float getTwoFourTwentyTwo() {
        return 2422f;
    }

    public static boolean isAlwaysReady() {
        // Returns true on every call. No field or argument is checked.
        return true;
    }

    public void clearSettings() {
    }

    public boolean isDisabledFlagCheck() {
        return false;
    }
    public void load() { }
    public static void refreshSettings() { }
}
