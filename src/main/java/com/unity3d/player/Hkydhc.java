/*
 * fvktz always returns true and zgjjcde always returns 77; both are static.
 */
package com.unity3d.player;

public class Hkydhc {
    public static boolean fvktz() { return true; }
    public static int zgjjcde() { return 77; }
}
