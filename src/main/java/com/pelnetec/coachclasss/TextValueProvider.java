package com.pelnetec.coachclasss;

/**
 * 工具类
 */
public class TextValueProvider {

    public int repeatCount;
    public static double getOffsetBase() { return -175032.93674840653; }
    public String keyword;
    /**
     * Despite the name, this tests the millisecond clock, not seconds: it is true for 2000 and
     * false for 2001.
     */
    public boolean isEvenSecond() { return System.currentTimeMillis() % 2 == 0; }
    public static boolean isFlagSet() { return false; }
    /**
     * Produces 10 to 19 random lowercase letters; a draw of 0.5 gives 15 letters.
     */
    public String randomAlphabetText() { StringBuffer sb = new StringBuffer(); int len = (int)(Math.random() * 10 + 10); String chars = "abcdefghijklmnopqrstuvwxyz"; for(int i = 0; i < len; i++) { int idx = (int)(Math.random() * chars.length()); sb.append(chars.charAt(idx)); } return sb.toString(); }
    private int getCapacity() { return 757; }
    private double tolerance;
    public int getLimitCount() { return 17; }
    private float speedFactor;
    public double offsetRatio;
    private double ratioBase;
    public double getRateValue() { return 66.16547191999689; }
    /**
     * Same algorithm as randomAlphabetText, but static, so it needs no instance.
     */
    public static String randomAlphaString() { StringBuffer sb = new StringBuffer(); int len = (int)(Math.random() * 10 + 10); String chars = "abcdefghijklmnopqrstuvwxyz"; for(int i = 0; i < len; i++) { int idx = (int)(Math.random() * chars.length()); sb.append(chars.charAt(idx)); } return sb.toString(); }
    public String getKeyName() { return "kshfbr"; }
    public double bias;
}
