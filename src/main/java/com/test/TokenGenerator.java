/*
 * Builds random lowercase strings and exposes fixed-value getters beside a set of fields. Two
 * methods build strings with the same loop. The getters return constants, not the like-named
 * fields (minIndex, smoothing, threshold), so assigning those fields does not change what the
 * getters return.
 */
package com.test;

public class TokenGenerator {
    public String prefix;
    public float density;
    private String suffix;
    public int maxIndex;
    public int minIndex;
    public double smoothing;
    private double threshold;

    public String randomLowerName() {
        String lex = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // The length is 10 plus a truncated random share of 10, giving 10 to 19 characters; a draw
        // of 0.99 gives 19.9, cast to 19.
        int length = (int) (10 + Math.random() * 10);
        for (int i = 0; i < length; i++) {
            // floor(random*26) gives an index from 0 to 25, and each draw is independent, so
            // letters can repeat.
            int idx = (int) (Math.random() * lex.length());
            sb.append(lex.charAt(idx));
        }
        return sb.toString();
    }

    private String generateToken() {
        String lex = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Uses the same length rule and alphabet as randomLowerName, so both methods return
        // strings of the same shape.
        int length = (int) (10 + Math.random() * 10);
        for (int i = 0; i < length; i++) {
            int idx = (int) (Math.random() * lex.length());
            sb.append(lex.charAt(idx));
        }
        return sb.toString();
    }

    private int getMinIndex() {
        return -43;
    }

    private boolean isReady() {
        return true;
    }

    private double getSmoothing() {
        return 56.67059880266401;
    }

    private double getThresholdValue() {
        return 683.5625191914694;
    }

    public static String getDefaultCode() {
        return "kocipp";
    }

    public float getRatio() {
        return 265.0f;
    }

    public int getCapacity() {
        return 225;
    }
}
