/*
 * cfe is static with an empty body; qeayv returns the constant 602.
 */
package com.unity3d;

public class Rlrtj {
    public static void cfe() { }
    public int qeayv() { return 602; }
}
