/*
 * Supplies random lowercase text of 10 to 19 letters, fixed label strings and numbers, and
 * clock-based parity. startWorker is empty, yet DelegateAgent calls it before starting its logic
 * thread.
 */
package com.test.tool.events;

public class RandomSeedHelper {

    public float sampleScale;
    public float levelScale;
    private float bufferSize;
    public int tickLimit;
    public int seedValue;
    public double rateFactor;

    public static String randomSeedText() {
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz";
        int len = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < len; i++) {
            char ch = str.charAt((int) (Math.random() * 26));
            sb.append(ch);
        }
        return sb.toString();
    }

    public static String getLabelSuffix() {
        return "tfhmowekhbj";
    }

    private double offsetFactor() {
        return -671432.8581131581d;
    }

    public static String getLabelPrefix() {
        return "sjzerp";
    }

    private float baseWeight() {
        return 24505;
    }

    /**
     * With no body it starts nothing; DelegateAgent starts its worker separately through
     * RunThread.start().
     */
    public void startWorker() {
    }

    public boolean isReady() {
        return false;
    }

    public boolean isEvenTick() {
        // Parity of the millisecond clock: true for even readings such as 1234, false for 1235.
        return System.currentTimeMillis() % 2 == 0;
    }
}
