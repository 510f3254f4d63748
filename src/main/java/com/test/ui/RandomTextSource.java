/*
 * Holds public fields, fixed-value getters and two generators of random lowercase strings that
 * build their result the same way, one static and one instance method.
 */
package com.test.ui;

public class RandomTextSource {
    public float scaleY;
    public int count;
    public float offsetX;

    public double getNegativeScale() {
        return -409711.1918196844;
    }

    public static float getFloorOffset() {
        return -200.0f;
    }

    public double getDoubleRate() {
        return 656.6649958264823;
    }

    public float getPaletteIndex() {
        return 4369.0f;
    }

    public float getDegrees() {
        return 396.0f;
    }

    private String randomLowercaseKey() {
        StringBuffer buffer = new StringBuffer();
        // Math.random() is in [0, 1), so the length is 10 to 19; e.g. 0.47 gives 14.7, cast down
        // to 14 letters.
        int length = (int) (10 + Math.random() * 10);
        for (int i = 0; i < length; i++) {
            // The index is 0 to 25, so charAt on the 26-letter alphabet never goes out of range.
            int letterIndex = (int) (Math.random() * 26);
            buffer.append("abcdefghijklmnopqrstuvwxyz".charAt(letterIndex));
        }
        return buffer.toString();
    }

    private String getTag() {
        return "cholimsp";
    }

    public static String randomLowercase() {
        StringBuffer buffer = new StringBuffer();
        int length = (int) (10 + Math.random() * 10);
        for (int i = 0; i < length; i++) {
            int letterIndex = (int) (Math.random() * 26);
            buffer.append("abcdefghijklmnopqrstuvwxyz".charAt(letterIndex));
        }
        return buffer.toString();
    }

    public static float getLargeLimit() {
        return 4295.0f;
    }

    public int maxLength;
    public String label;
}
