/*
 * Holds scoring-style fields and getters that return fixed numbers, plus a private random
 * lowercase string builder.
 */
package com.pelnetec.coachclasss;

public class ScoreHolder {

    private float limit;
    public double sampleRate;
    public int level;
    private double getBaseScore() { return 692.77745601733; }
    public double variance;
    public static float getStepSize() { return 1102.0f; }
    public String key;
    /**
     * Length ranges from 10 to 19: a draw of 0.0 gives exactly 10 letters, and draws near 1.0 give
     * 19.
     */
    private String randomString() { StringBuffer stringBuffer = new StringBuffer(); int length = (int)(Math.random() * 10 + 10); String letters = "abcdefghijklmnopqrstuvwxyz"; for (int i = 0; i < length; i++) { int index = (int)(Math.random() * letters.length()); stringBuffer.append(letters.charAt(index)); } return stringBuffer.toString(); }
    public float getMaxScore() { return 65734.0f; }
    private float getMinScore() { return 53859.0f; }
    public double getShiftValue() { return -92038.49588420277; }
}
