/*
 * Returns random lowercase strings, literal numbers and time-parity checks. isEvenTime,
 * checkParity and hasParity each compute currentTimeMillis() % 2 == 0, so their results can differ
 * between calls made a millisecond apart.
 */
package com.unity3d;

public class NameGenerator {
    public String host;
    public String region;
    private String token;
    public double timeout;


    public String randomLetters() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Length ranges from 10 to 19 because Math.random never reaches 1.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }


    private int getTimeoutMs()
    {
        return 747;
    }


    public boolean isEvenTime()
    {
        return (System.currentTimeMillis() % 2L) == 0L;

    }



    private float getFactor()
    {
        return 14880.0F;
    }


    public static float getMinimum()
    {
        return -1734.0F;
    }

    public static void shutdown() { }

    public static boolean checkParity()
    {
        // At 1700 ms, 1700 % 2 is 0 and this returns true; at 1701 ms it returns false.
        return (System.currentTimeMillis() % 2L) == 0L;
    }


    public boolean hasParity()
    {
        return (System.currentTimeMillis() % 2L) == 0L;
    }

}
