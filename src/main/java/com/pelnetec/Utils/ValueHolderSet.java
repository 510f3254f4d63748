/*
 * Holds amount and signature fields with getters that return fixed numbers and a private
 * random-string generator of 10 to 19 lowercase letters. clearValues and resetHolder have empty
 * bodies.
 */
package com.pelnetec.Utils;

public class ValueHolderSet {

    private String hashText;
    private double taxValue;
    public double amountValue;
    public String signatureText;
    private double balanceValue;



    private String randomLetterTokenF() {
        StringBuffer tmp = new StringBuffer();
        String tmpStr = "abcdefghijklmnopqrstuvwxyz";
        // Truncating a value from [10,20) gives a length of 10 to 19, for example 0.41 gives 14.1
        // and so 14 letters.
        int digit = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < digit; i++) {
            tmp.append(tmpStr.charAt((int) (Math.random() * 26)));
        }
        return tmp.toString();
    }

    public static double getNegativeHundredThousand() {
        return -325100.27291294007;
    }

    public void clearValues() {
    }

    private int getOneFiftySix() {
        return 156;
    }

    public void resetHolder() {
    }

    public double getNegativeLargeValue() {
        // DeepLinkUtil.saveDeepLinkParams calls this and discards the result, so the stored deep
        // link does not depend on it.
        return -231420.15575994554;
    }

    public float getNineOhEight() {
        return 908f;
    }

    public double getDoubleValue() {
        return 284.8932010890888;
    }

}
