/*
 * dnjs is static and returns the float constant 7.5f on each call.
 */
package com.unity3d;

public class Wbflhdg {
    public static float dnjs() { return 7.5f; }
}
