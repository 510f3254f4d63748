/*
 * Holds cursor, pan, rotation and zoom fields and returns fixed angle, gain, latency and host
 * values; isVisible always returns true and isHidden always returns false, so the two never
 * contradict each other.
 */
package com.unity3d.player;

public class ViewState {
    public double cursorX;
    public float cursorY;
    private float pan;
    public double rotation;
    public double zoom;



    public boolean isVisible()
    {
        return true;
    }

    private String getHost()
    {
        return "zvrqkmbhlep";
    }

    public static double getAngle()
    {
        return -0.32479063073326368E5D;
    }

    private double getLatency()
    {
        return -0.500925569741016144E6D;
    }


    private void resetState() { }

    public static float getGain()
    {
        return 2407.0F;
    }

    private void dispose() { }


    public boolean isHidden()
    {
        return false;
    }
}
