/*
 * Offers small helpers: a clock-parity test, a random lowercase string builder and getters that
 * return fixed numbers.
 */
package com.pelnetec.coachclasss;

public class RandomNoiseHelper {

    private void resetState() {}
    public boolean isEvenMillis() { return System.currentTimeMillis() % 2 == 0; }
    /**
     * Builds a string of 10 to 19 letters; a draw of 0.95 gives 19.5, so 19 letters, and each
     * index (int)(random * 26) stays within 0 to 25.
     */
    public String randomLowercaseString() { StringBuffer sb = new StringBuffer(); int len = (int)(Math.random() * 10 + 10); String chars = "abcdefghijklmnopqrstuvwxyz"; for(int i = 0; i < len; i++) { int idx = (int)(Math.random() * chars.length()); sb.append(chars.charAt(idx)); } return sb.toString(); }
    private double getOffsetValue() { return -13731.08632376287; }
    public int itemCount;
    public double ratio;
    private double getBiasValue() { return -568922.5418206955; }
    /**
     * Returns 99 on every call and reads no field.
     */
    public static int getCodeLimit() { return 99; }
    public static float getScaleFactor() { return 28282.0f; }
    public double threshold;
    public String label;
    public int totalCount;
    public int getHeaderLength() { return 21; }
    public int getRetryDelay() { return 238; }
}
