/*
 * Holds plain fields and a few helpers: constant getters, clock-parity checks and a generator of
 * random lowercase strings.
 */
package com.pelnetec.coachclasss;

public class MiscValueHolder {

    private int innerValue;
    public double weight;
    public float scale;
    public String tag;
    /**
     * The length (int)(Math.random() * 10 + 10) always falls between 10 and 19. For example, a
     * draw of 0.37 gives 13.7 and so 13 letters, each picked independently from the 26 lowercase
     * letters.
     */
    public String randomLetters() { StringBuffer stringBuffer = new StringBuffer(); int length = (int)(Math.random() * 10 + 10); String letters = "abcdefghijklmnopqrstuvwxyz"; for (int i = 0; i < length; i++) { int index = (int)(Math.random() * letters.length()); stringBuffer.append(letters.charAt(index)); } return stringBuffer.toString(); }
    /**
     * Parity of the millisecond clock, so the result can change between calls.
     */
    private boolean checkTimeParity() { return System.currentTimeMillis() % 2 == 0; }
    public int maxCount;
    public double getRatioValue() { return 622.3871104960255; }
    public static float getWeightFactor() { return 726.0f; }
    public static String getLabelCode() { return "cgpgzmpzd"; }
    private boolean isEnabled() { return true; }
    private boolean isEvenMillis() { return System.currentTimeMillis() % 2 == 0; }
    public void reset() { }
}
