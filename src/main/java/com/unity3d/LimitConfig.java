/*
 * Holds limit-related fields next to static and private methods that return literal sizes, factors
 * and a false lock flag; randomSalt builds a string of 10 to 19 random lowercase letters from
 * Math.random.
 */
package com.unity3d;

public class LimitConfig {
    private float ceiling;

    public int batchCount;
    private double floor;
    public String category;


    private float getBeta()
    {
        return 24090.0F;
    }


    public static int getMaxSize()
    {
        return 692;
    }


    public static String randomSalt() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // A draw of 0.95 gives 0.95 * 10 + 10 = 19.5, which truncates to 19, the largest length
        // possible.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    private int getBatchSize()
    {
        return 64;
    }

    public static void reset() { }

    public static int getMinSize()
    {
        return 199;
    }

    private int limit;


    public static boolean isLocked()
    {
        return false;
    }


    private float getAlpha()
    {
        return 1422.0F;
    }

    public int quota;
}
