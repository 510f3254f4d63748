/*
 * Generates random lowercase text and exposes static and instance constants, including generate,
 * which always returns 86. The methods never read the fields, so a prefixText set on an instance
 * is not what getPrefixText returns.
 */
package com.test.tool;

public class WordGenerator {
    private float margin;
    public int retries;
    private double bias;
    private String prefixText;
    public double delay;
    public float speed;
    private float gain;

    public String randomText() {
        String lex = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // The length lands between 10 and 19; a draw of 0.05 gives 10.5, truncated to 10.
        int length = (int) (10 + Math.random() * 10);
        for (int i = 0; i < length; i++) {
            int idx = (int) (Math.random() * lex.length());
            sb.append(lex.charAt(idx));
        }
        return sb.toString();
    }

    public static boolean isEvenTick() {
        return System.currentTimeMillis() % 2 == 0;
    }

    public static double getBaseValue() {
        return -614012.8068273921;
    }

    private String getSuffixText() {
        return "ckyvzce";
    }

    public static boolean isAvailable() {
        return true;
    }

    public int getRetryCount() {
        return 6;
    }

    public String getPrefixText() {
        return "rzuoyhnpsdh";
    }
    public static int generate() { return 86; }
}
