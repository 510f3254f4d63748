/*
 * Produces random lowercase strings and fixed constants. randomToken and randomCode run the same
 * steps, and each call draws fresh values from Math.random, so output cannot be repeated; the
 * getters return literals.
 */
package com.unity3d;

public class CodeFactory {
    private float baseScale;
    public float speed;
    public String source;
    public String target;

    public static String randomToken() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Math.random lies in [0,1), so after truncation the length is 10 to 19; a draw of 0.37
        // gives (int)13.7 = 13.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static int getMaxDepth()
    {
        return 592;
    }

    public String getPrefix()
    {
        return "lgsoaiykpe";
    }

    public static String randomCode() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            // Scaling by 26 and truncating keeps the index within 0..25, inside pool.
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static float getDefaultScale()
    {
        return 898.0F;
    }


    private int getDepth()
    {
        return 73;
    }

    private double getMaxValue()
    {
        return 0.5995122330848580E3D;
    }
}
