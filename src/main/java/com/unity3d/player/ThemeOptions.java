/*
 * Holds theme fields such as saturation, contrast and brightness, and returns literal shift, span,
 * tilt, noise and buffer values, along with true for both isOpen and isRunning.
 */
package com.unity3d.player;

public class ThemeOptions {
    private int flags;
    public String kind;
    public String title;

    public String source;


    public double getShift()
    {
        return -0.240491351035567E6D;
    }


    public boolean isOpen()
    {
        return true;
    }


    public static double getSpan()
    {
        return 0.8388287063815332E3D;
    }


    private String getHeading()
    {
        return "ttvappby";
    }


    public static boolean isRunning()
    {
        return true;
    }



    public double getTilt()
    {
        // -0.362239913133527869E6 is about -362239.91 in plain notation.
        return -0.362239913133527869E6D;
    }

    public float saturation;
    public float contrast;
    public float brightness;
    public static int getBufferLimit()
    {
        return 66;
    }


    public static double getNoise()
    {
        return 0.1399879075912953E3D;
    }


}
