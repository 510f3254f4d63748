/*
 * Holds score and level fields, returns a literal limit, category and description, and builds
 * random strings. randomLabel (private instance) and randomTag (public static) run identical
 * loops; isEvenCycle reports the parity of the epoch milliseconds.
 */
package com.unity3d.player;

public class ItemCatalog {
    public float score;
    private int rank;

    private float bonus;
    public String summary;
    public int lives;

    public float multiplier;
    private int level;
    public boolean isEvenCycle()
    {
        return (System.currentTimeMillis() % 2L) == 0L;
    }

    public float getScoreBase()
    {
        return 942.0F;
    }


    private String randomLabel() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Math.random() * 10 + 10 is in [10,20), so labels have 10 to 19 letters.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }
    public static String randomTag() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            // Each letter index is truncated from [0,26), which gives 0..25 and is always valid
            // for the 26-letter pool.
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public String getDescription()
    {
        return "fbywhn";
    }

    private int getRetryLimit()
    {
        return 25;
    }

    public static String getCategory()
    {
        return "rwistfap";
    }

    public static void warmUp() { }

    public int getItemLimit()
    {
        return 438;
    }
}
