/*
 * Provides literal capacity, priority, rate and count values, plus randomLetters, an instance
 * method that builds 10 to 19 lowercase letters, each chosen by truncating Math.random() * 26 into
 * an index of pool.
 */
package com.unity3d;

public class ValueProvider {
    public int depth;
    public double bias;
    private double gain;
    public float alpha;


    private String getSummaryLabel()
    {
        return "qahvnyacw";
    }


    public static int getCapacity()
    {
        return 22;
    }


    private boolean isDisabled()
    {
        return false;
    }


    public String randomLetters() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Length is 10 plus a truncated draw that stays below 10.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static double getBaseline()
    {
        // -0.6462010392458835E6 is about -646201.04 in plain notation.
        return -0.6462010392458835E6D;
    }

    public float getRate()
    {
        return 1790.0F;
    }

    public static int getPriority()
    {
        return 9;

    }

    public int getCount()
    {
        return 66;
    }


}
