/*
 * Keeps scoring fields with getters that return fixed numbers and strings, a flag that is always
 * true and a private generator of random lowercase strings 10 to 19 letters long.
 */
package com.pelnetec.Utils;

public class ScoreConfig {

    public float limitValue;
    private float marginValue;
    private String nameLabel;
    public float thresholdValue;
    public float speedValue;
    private double weightRatio;

    private String randomLetterTokenB() {
        StringBuffer tmp = new StringBuffer();
        String tmpStr = "abcdefghijklmnopqrstuvwxyz";
        // Math.random() * 10 + 10 lies in [10,20), and truncation gives a length of 10 to 19. For
        // example, 0.23 gives 12.3, so 12 letters.
        int digit = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < digit; i++) {
            // Each pick is uniform over the 26 letters because the truncated index runs from 0 to
            // 25.
            tmp.append(tmpStr.charAt((int) (Math.random() * 26)));
        }
        return tmp.toString();
    }


    private int getBaseCount() {
        return 407;
    }

    public int getSmallCount() {
        return 46;
    }

    /**
     * Returns the same literal on every call. No field affects it.
     */
    public static String getKorabcCode() {
        return "korabc";
    }

    public double getDoubleScore() {
        return 590.8718280000788;
    }

    public float getNegativeFloat() {
        return -360f;
    }

    private float getLargeFloat() {
        return 51653f;
    }

    private boolean isAlwaysTrue() {
        return true;
    }
    public static int getCode() { return 64; }
    public static void refresh() { }
}
