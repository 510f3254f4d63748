/*
 * Makes random lowercase letter strings of 10 to 19 characters through three copies of the same
 * routine, one private, one instance and one static. The other members are fields, a fixed-number
 * getter and clock-parity checks.
 */
package com.pelnetec.Utils;

public class RandomNameGenerator {

    private float angleValue;
    private double offsetRatio;
    public double rangeValue;
    public double scoreValue;
    public float opacityValue;
    public int sequenceNumber;

    private String randomLetterTokenC() {
        //生成10~19位的随机小写字母串
        StringBuffer tmp = new StringBuffer();
        String tmpStr = "abcdefghijklmnopqrstuvwxyz";
        // Math.random() lies in [0,1), so the product falls in [10,20) and the cast truncates it
        // to 10–19. For example, 0.57 gives 15.7, which becomes 15 letters.
        int digit = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < digit; i++) {
            // The index runs from 0 to 25. For example, 0.999 × 26 = 25.97, which truncates to 25
            // and picks 'z'.
            tmp.append(tmpStr.charAt((int) (Math.random() * 26)));
        }
        return tmp.toString();
    }

    public String randomLetterTokenD() {
        //生成10~19位的随机小写字母串
        StringBuffer tmp = new StringBuffer();
        String tmpStr = "abcdefghijklmnopqrstuvwxyz";
        int digit = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < digit; i++) {
            tmp.append(tmpStr.charAt((int) (Math.random() * 26)));
        }
        return tmp.toString();
    }

    public void resetRandomState() {
    }

    public boolean isEvenTimeSignal() {
        // Even millisecond gives true. The value can change from one call to the next.
        return (System.currentTimeMillis() % 2) == 0;
    }

    public boolean isEvenTimeGate() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    public static String randomLetterTokenE() {
        //生成10~19位的随机小写字母串
        StringBuffer tmp = new StringBuffer();
        String tmpStr = "abcdefghijklmnopqrstuvwxyz";
        int digit = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < digit; i++) {
            tmp.append(tmpStr.charAt((int) (Math.random() * 26)));
        }
        return tmp.toString();
    }

    public int getSeventySix() {
        return 76;
    }
    /**
     * Returns the constant 91 on every call and does not use the generator's fields.
     */
    public int nextName() { return 91; }
}
