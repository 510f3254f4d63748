/*
 * Holds public numeric and text fields beside small helpers: a clock-parity check, a random
 * lowercase string builder, and getters that each return a fixed value. No method reads or writes
 * the fields, so the helpers share no state and can be called in any order.
 */
package com.test;

public class RandomProbe {
    public int sessionCount;
    public float ratio;
    public double elapsedSeconds;
    public float scale;
    public int retryLimit;

    /** 是否偶数时间戳。 */
    public static boolean isEvenTimestamp() {
        return System.currentTimeMillis() % 2 == 0;
    }

    private String randomLetters() {
        String lex = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Math.random() lies in [0,1), so the truncated length is 10 to 19; a draw of 0.57 gives
        // 15.7, cast to 15.
        int length = (int) (10 + Math.random() * 10);
        for (int i = 0; i < length; i++) {
            int idx = (int) (Math.random() * lex.length());
            sb.append(lex.charAt(idx));
        }
        return sb.toString();
    }

    public static boolean isFlagOff() {
        return false;
    }

    private float getBaseRate() {
        return 28630.0f;
    }

    private int getRetryDelay() {
        return 164;
    }

    private boolean isHidden() {
        return false;
    }

    public float getScaleLimit() {
        return 2496.0f;
    }

    private float offsetX;
    public String label;
    public boolean probe() { return false; }
}
