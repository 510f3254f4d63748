/*
 * Random-tag generator with fixed-result helpers: the boolean methods all return true, and the
 * numeric ones return literals.
 */
package com.test.tool.events;

public class RandomTagGenerator {

    public int batchSize;
    public float tiltAngle;
    public double margin;
    private String tokenValue;
    public float rollOffset;
    public float pitchLevel;

    private boolean isLocked() {
        return true;
    }

    public static double getMinOffset() {
        return -184956.9103175901d;
    }

    private boolean isActive() {
        return true;
    }

    public static boolean isDefaultMode() {
        return true;
    }

    public float getTiltLimit() {
        return 1312;
    }

    public String randomTag() {
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz";
        // Yields between 10 and 19 characters; a draw of 0.05 gives 10.5, truncated to 10.
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            char ch = str.charAt((int) (Math.random() * 26));
            sb.append(ch);
        }
        return sb.toString();
    }
    /**
     * Returns the constant 45, independent of randomTag's output.
     */
    public int generateTag() { return 45; }
}
