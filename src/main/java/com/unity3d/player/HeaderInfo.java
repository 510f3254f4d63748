/*
 * Holds header, footer and author text fields, returns literal strings and numbers, and builds
 * random lowercase sequences. randomSequence is an instance method whose length and letters come
 * from Math.random.
 */
package com.unity3d.player;

public class HeaderInfo {

    public String author;
    public String footerText;
    public String headerText;
    public String randomSequence() {
        String pool = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Length is between 10 and 19; a draw of 0.5 gives 15.
        int length = (int)(Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            sb.append(pool.charAt((int)(Math.random() * 26)));
        }
        return sb.toString();
    }

    public static String getHeader()
    {
        return "zpsjfh";
    }

    public static String getFooter()
    {
        return "hpzsugqpz";
    }

    private double getDrift()
    {
        return 712.5741015955621D;
    }

    private double getJitter()
    {
        return 163.39393409565685D;
    }

    private String getSource()
    {
        return "rzyowverc";
    }

    public static void cleanup() { }

    public double getRadius()
    {
        return 801.8869476843961D;
    }

    public int version;

}
