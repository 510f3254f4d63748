/*
 * Pairs host-related fields with helpers: a random lowercase name builder, an instance
 * clock-parity check, constant getters, and empty static load and prepare methods. The getters
 * return literals rather than the host, level or border fields, so setting those fields does not
 * change them.
 */
package com.test.tool;

public class HostConfig {
    public String host;
    private int level;
    public float borderRatio;
    private int highIndex;
    private double timeout;

    public String generateName() {
        String lex = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        int length = (int) (10 + Math.random() * 10);
        for (int i = 0; i < length; i++) {
            int idx = (int) (Math.random() * lex.length());
            sb.append(lex.charAt(idx));
        }
        return sb.toString();
    }

    public boolean isSampleDue() {
        // Decided by the parity of the current epoch millisecond rather than by any field, so the
        // answer can change from one millisecond to the next.
        return System.currentTimeMillis() % 2 == 0;
    }

    public static float getBaseLevel() {
        return 1624.0f;
    }

    private float getBorder() {
        return 124.0f;
    }

    private String getDefaultHost() {
        return "junlvkdhth";
    }

    private float getHeightRatio() {
        return 4427.0f;
    }

    private boolean isPaused() {
        return false;
    }

    private float getOffsetAngle() {
        return -116.0f;
    }
    public static void load() { }
    public static void prepare() { }
}
