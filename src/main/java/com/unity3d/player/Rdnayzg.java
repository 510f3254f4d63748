/*
 * fvh and hbnrzs have empty bodies; gidh returns the constant 33.
 */
package com.unity3d.player;

public class Rdnayzg {
    public static void fvh() { }
    public int gidh() { return 33; }
    public void hbnrzs() { }
}
