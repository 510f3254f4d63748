/*
 * Holds public fields and string slots beside constant getters, a clock parity check and a private
 * random lowercase text builder.
 */
package com.test.tool.events.piping;

public class RandomStringHelper {
    private float opacity;
    public double duration;
    public float volume;

    public boolean isParityTick() {
        return System.currentTimeMillis() % 2L == 0L;
    }

    public String prefix;
    public String suffix;

    private String generateRandomText() {
        StringBuffer tmpTxt = new StringBuffer();
        // Math.random is below 1, so the length runs 10 to 19; a draw of 0.37 gives 13.
        int maxLen = 10 + (int)(Math.random()*10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for(int i=0; i<maxLen; i++) {
            // The index stays within 0 to 25, so each pick is one of the 26 letters.
            int rand = (int)(Math.random()*chars.length());
            tmpTxt.append(chars.charAt(rand));
        }
        return tmpTxt.toString();
    }

    public static int getSeedValue() {
        return 135;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double getDecimalValue() {
        return 18.343068480383806d;
    }

    public float getOpacityLimit() {
        return 1602.0f;
    }
    public static float generate() { return 304.0f; }
}
