/*
 * Keeps coach profile fields with getters that return fixed numbers and a fixed string.
 * resetProfile has an empty body, and isDisabledProfile always returns false, so no getter reads
 * the fields.
 */
package com.pelnetec.coachclasss;

public class CoachProfile {

    private String nickname;
    public int levelCount;
    private float ratingScore;
    public double experienceValue;
    public String specialtyName;

    private int getBaseLevel() {
        return 91;
    }

    public float getAverageScore() {
        return 2850f;
    }

    public int getTwentySeven() {
        return 27;
    }
    private String getFgenzoivTag() {
        return "fgenzoiv";
    }
    private void resetProfile() {
    }

    public int getFive() {
        return 5;
    }

    public float getLargeScore() {
        return 75001f;
    }

    private boolean isDisabledProfile() {
        return false;
    }

    private int getTwenty() {
        return 20;
    }

}
