/*
 * lvgjdg always returns false and qmntcsd always returns 91.25; both are static.
 */
package com.unity3d;

public class Jqnya {
    public static boolean lvgjdg() { return false; }
    public static double qmntcsd() { return 91.25; }
}
