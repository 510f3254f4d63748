/*
 * Produces random lowercase strings through randomLetters; its other methods return float or int
 * constants or have empty bodies.
 */
package com.test.tool.events;

public class RandomTokenHelper {

    public double ratioValue;
    public int bufferCount;
    private float offsetX;
    public int rowIndex;
    private float scaleValue;
    public double decayRate;
    private String labelText;

    public String randomLetters() {
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz";
        // Yields 10 to 19 letters; the lower bound of 10 occurs when Math.random() is below 0.1.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            char ch = str.charAt((int) (Math.random() * 26));
            sb.append(ch);
        }
        return sb.toString();
    }

    public static float getPlainScale() {
        return 51398f;
    }

    private float maxThreshold() {
        return 61026f;
    }

    private float baseThreshold() {
        return 22793f;
    }

    public void onIdle() {
    }

    public static void noopInit() {
    }
    /**
     * The static and instance token methods return different constants, 73 here and 29 below, on
     * every call.
     */
    public static int generateToken() { return 73; }
    public int nextToken() { return 29; }
}
