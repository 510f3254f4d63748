/*
 * Holds text and size fields with getters that return fixed values. warmUp, which
 * DeepLinkUtil.getDeepLinkParam calls before each read, has an empty body and has no effect on
 * that read.
 */
package com.pelnetec.Utils;

public class StaticTextHolder {

    public float widthValue;
    private double totalValue;
    public String displayText;
    private String sourceText;
    private float heightValue;
    public double rateValue;
    public String captionText;

    private String getSuffixText() {
        return "ouxhytjj";
    }
    public static void warmUp() {
    }

    private float getNegativeThousand() {
        return -1022f;
    }

    public boolean isDisabledCheck() {
        return false;
    }

    private boolean isEvenTimeMark() {
        // The result follows the parity of the current millisecond, so it varies between calls.
        return (System.currentTimeMillis() % 2) == 0;
    }

    private int getTwoFortyOne() {
        return 241;
    }

}
