/*
 * Generates a random lowercase word and offers constant getters whose results never change between
 * calls.
 */
package com.test.tool.events;

public class RandomNameGenerator {

    private String alphaCode;
    public float heightScale;
    public String summaryText;
    public float sizeRatio;

    private float getMinWidth() {
        return 2422;
    }

    public String randomWord() {
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz";
        // Length falls in 10 to 19 because the random term stays below 20 before truncation.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            // Each letter is drawn independently and uniformly from the 26-letter alphabet, so
            // repeats are allowed.
            char ch = str.charAt((int) (Math.random() * 26));
            sb.append(ch);
        }
        return sb.toString();
    }

    public boolean isVisible() {
        return false;
    }

    public static double getBaseOffset() {
        return -588847.1627982103d;
    }

    public float getMaxWidth() {
        return 34435;
    }

    private void clearCache() {
        return;
    }
}
