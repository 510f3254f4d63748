/*
 * ghvunj is static and returns the constant 230 on every call.
 */
package com.unity3d;

public class Zdqskrw {
    public static int ghvunj() { return 230; }
}
