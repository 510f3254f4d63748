/*
 * Returns fixed render constants and a ready flag, and builds random lowercase strings.
 * randomAlpha (public) and randomNonce (private) are instance methods with identical steps; each
 * call draws its length and letters from Math.random independently.
 */
package com.unity3d.player;

public class RenderSettings {
    public double latency;
    public float intensity;
    private int index;
    private String caption;



    public String randomAlpha() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Length ranges from 10 up to 19 and never reaches 20, since Math.random stays below 1.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    private String randomNonce() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    private double getLoad()
    {
        // -0.3772226703924125E6 is about -377222.67 in plain notation.
        return -0.3772226703924125E6D;
    }

    public static float getWeightBase()
    {
        return 41030.0F;
    }

    private double getPivot()
    {
        return 958.3493782406347D;
    }


    public static boolean isReady()
    {
        return true;
    }


    public static float getStride()
    {
        return 41127.0F;
    }

    public static void prepare() { }

    public float getCoverage()
    {
        return 29824.0F;
    }
}
