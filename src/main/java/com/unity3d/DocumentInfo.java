/*
 * Holds document fields and returns fixed values; isEvenMillis reports whether the current epoch
 * millisecond count is even, so consecutive calls may differ.
 */
package com.unity3d;

public class DocumentInfo {
    private String title;
    public String description;
    public float offset;
    private double ratio;

    public double getScale()
    {
        return -0.2625576841535204E6D;
    }


    private int getRetryCount()
    {
        return 24;
    }


    public String getLabel()
    {
        return "gqfbmi";
    }


    public boolean isEvenMillis()
    {
        return (System.currentTimeMillis() % 2L) == 0L;
    }

    public void flush()
    {

    }

    public void reset()
    {

    }
}
