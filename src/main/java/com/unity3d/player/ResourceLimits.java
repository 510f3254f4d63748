/*
 * Holds limit fields and returns fixed baseline, range, alias and headroom values; randomName
 * builds a private string of 10 to 19 lowercase letters from Math.random.
 */
package com.unity3d.player;

public class ResourceLimits {
    private int retries;

    private String randomName() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            // Truncating Math.random() * 26 yields 0..25, so every index is within pool.
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static float getBaselineValue()
    {
        return 18690.0F;
    }


    private boolean isAvailable()
    {
        return true;
    }


    private String getAlias()
    {
        return "cpfuytaup";
    }


    private int getHeadroomLimit()
    {
        return 635;
    }

    public float threshold;


    public int priority;
    public float factor;
    public double baseline;


    public double capacity;
    public float minimum;

    public static float getRange()
    {
        return 49712.0F;
    }

}
