/*
 * Exposes fixed values through getters, such as 96 from getVersionCode, 97 from getBaseCode and 5
 * from getVersion; load does nothing.
 */
package com.pelnetec.coachclasss;

public class VersionConstants {

    private String versionTag;
    private float offset;
    private String getCodeName() { return "ffkmzsefx"; }
    public static int getBaseCode() { return 97; }
    public float multiplier;
    /**
     * Returns 96 on every call, whatever any field holds.
     */
    public int getVersionCode() { return 96; }
    private double precision;
    private double getDecayRate() { return -56.5889396299533; }
    private boolean isReady() { return true; }
    public static float getGainFactor() { return 9249.0f; }
    public float margin;
    public static boolean isStable() { return true; }
    public static float getLimitValue() { return 7446.0f; }
    public int getVersion() { return 5; }
    public void load() { }
}
