/*
 * Holds quota fields and returns fixed retry, ratio, slot-count and quota values; randomKey builds
 * a private random key of 10 to 19 lowercase letters drawn from Math.random.
 */
package com.unity3d.player;

public class QuotaSettings {
    public int slots;
    private float spread;
    public float velocity;
    public float boost;
    public double duration;
    private int count;



    private int getRetries()
    {
        return 71;
    }


    public double getElevationValue()
    {
        return 143.01510330930768D;
    }


    private String randomKey() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // A draw of 0.99 gives 19.9, which truncates to 19, the longest key.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public float getMinRatio()
    {
        return 802.0F;
    }


    public int getSlotCount()
    {
        return 12;
    }


    private float getOpacity()
    {
        return 26372.0F;
    }



    public static int getQuota()
    {
        return 51;
    }
}
