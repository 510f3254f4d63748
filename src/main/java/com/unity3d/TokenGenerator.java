/*
 * Generates random lowercase tokens and returns fixed thresholds, limits and factors.
 * randomLetters is static and draws each length and letter afresh from Math.random; isEvenMillis
 * checks the parity of the current epoch milliseconds.
 */
package com.unity3d;

public class TokenGenerator {
    private String prefix;
    public String code;
    public float weight;
    private double baseRate;


    /**
     * 生成长度为10-19的随机字母字符串
     */
    public static String randomLetters() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Truncating a value in [10,20) gives 10 to 19, matching the method's comment; a draw of
        // 0.0 yields 10.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public int pageSize;
    public int retryCount;


    public float getThreshold()
    {
        return 4465.0F;
    }


    public boolean isEvenMillis()
    {
        return (System.currentTimeMillis() % 2L) == 0L;
    }


    public void refresh() { }

    private String getTag()
    {
        return "mpzqyuhuwhm";
    }


    public int getLimit()
    {
        return 37;
    }

    private float getWeight()
    {
        return 40723.0F;
    }


    private double getRatioBase()
    {
        // Unlike the other factors here, this one lies between 0 and 1.
        return 0.40161765728841115D;
    }


    public double offset;

    private double getScaleFactor()
    {
        return -0.2530318411850646E6D;
    }
}
