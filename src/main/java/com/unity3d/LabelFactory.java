/*
 * Supplies fixed sizes and flags, plus random lowercase strings. randomText (private instance) and
 * randomPrefix (static) share one algorithm that draws each length and each letter from
 * Math.random.
 */
package com.unity3d;

public class LabelFactory {
    public float margin;
    public double cost;
    public float length;
    public double radius;


    public int getWidth()
    {
        return 33;
    }


    public boolean isActive()
    {
        return false;
    }


    private String randomText() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Length is 10 to 19 because Math.random() * 10 + 10 lies in [10,20) before truncation.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            // For r in [0,1), the index (int)(r * 26) is 0..25, so charAt stays in bounds.
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static String randomPrefix() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public void close() { }

    public static int getSize()
    {
        return 292;
    }

    public float getHeight()
    {
        return 4213.0F;
    }


    public void start() { }

    public int getIndex()
    {
        return 89;
    }

}
