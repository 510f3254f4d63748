/*
 * pqpbmir and yos do nothing; yks returns 14 and jyfmsux returns true.
 */
package com.unity3d;

public class Wnwamff {
    public static void pqpbmir() { }
    public static int yks() { return 14; }
    public static void yos() { }
    public boolean jyfmsux() { return true; }
}
