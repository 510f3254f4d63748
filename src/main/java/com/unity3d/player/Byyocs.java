/*
 * mhl is static with an empty body; recay returns the constant -81.5.
 */
package com.unity3d.player;

public class Byyocs {
    public static void mhl() { }
    public double recay() { return -81.5; }
}
