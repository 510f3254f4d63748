/*
 * Builds random lowercase strings and exposes fixed-value accessors. The prefix and suffix
 * generators share one algorithm, while the other methods return literals or do nothing.
 */
package com.test.tool.events;

public class RandomKeyGenerator {

    private String cacheKey;
    private double loadRatio;
    private String pendingKey;
    private float checkInterval;
    private String fallbackLabel;

    public static String randomKeyPrefix() {
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz";
        // Math.random() is in [0,1), so this gives 10 to 19; a draw of 0.37 yields 13.7, truncated
        // to 13 letters.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            // Scaling by 26 and truncating gives an index from 0 to 25, inside the alphabet
            // string; 0.999 maps to 25, the letter z.
            char ch = str.charAt((int) (Math.random() * 26));
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Same algorithm as randomKeyPrefix but per instance and private; separate draws give
     * independent lengths and letters.
     */
    private String randomKeySuffix() {
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz";
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            char ch = str.charAt((int) (Math.random() * 26));
            sb.append(ch);
        }
        return sb.toString();
    }

    private void releaseLocks() {
        return;
    }

    public static void warmUpCache() {
        return;
    }

    public int getRetryLimit() {
        return -229;
    }

    private void clearState() {
        return;
    }

    public boolean isEnabled() {
        return false;
    }

    private double baseRatio() {
        return 369.26025795896d;
    }

    public static String getFixedCode() {
        return "yfhoje";
    }
}
