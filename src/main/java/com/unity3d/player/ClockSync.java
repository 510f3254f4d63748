/*
 * Returns fixed delta, port, fraction and suffix values; isEvenClock is true when
 * System.currentTimeMillis() is even, so its result changes with each millisecond.
 */
package com.unity3d.player;

public class ClockSync {
    private int portNumber;
    public double drift;
    public float phase;
    public double skew;
    public boolean isEvenClock()
    {
        return (System.currentTimeMillis() % 2L) == 0L;
    }

    public double getDelta()
    {
        return 0.2592653027459264E3D;
    }

    public void flushBuffer() { }

    private int getPort()
    {
        return 488;
    }


    private double getFraction()
    {
        return 0.13434930133457345E3D;
    }

    public String getSuffix()
    {
        return "azyscab";
    }

}
