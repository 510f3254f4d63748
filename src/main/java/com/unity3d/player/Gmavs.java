/*
 * jpnqh is an instance method that returns the constant 9 on each call.
 */
package com.unity3d.player;

public class Gmavs {
    public int jpnqh() { return 9; }
}
