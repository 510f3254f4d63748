/*
 * Exposes threshold fields and methods that return literal names, numbers and an enabled flag;
 * isTickEven and isEvenSecond both test whether the epoch millisecond count is even, not the
 * second count.
 */
package com.unity3d;

public class ThresholdSettings {
    public String owner;
    public int maxSize;
    private int minSize;
    private double delay;
    public float rate;


    public String getName()
    {
        return "npoog";
    }

    private String getKey()
    {
        return "dkixqf";
    }


    private double getMultiplier()
    {
        return 0.7433081336087437E3D;
    }

    public boolean isEnabled()
    {
        return true;
    }


    private float getDelay()
    {
        return 2143.0F;
    }


    public static boolean isTickEven()
    {
        return (System.currentTimeMillis() % 2L) == 0L;
    }

    public static double getDivisor()
    {
        // 0.5942480492466151E3 is scientific notation for roughly 594.25.
        return 0.5942480492466151E3D;
    }

    public static boolean isEvenSecond()
    {
        return (System.currentTimeMillis() % 2L) == 0L;
    }


    public static double getBias()
    {
        return -0.10085190515822679E6D;
    }
}
