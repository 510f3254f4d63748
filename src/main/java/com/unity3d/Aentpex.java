/*
 * bpdd returns the constant 318 and opultv returns 26.0f, both without side effects.
 */
package com.unity3d;

public class Aentpex {
    public int bpdd() { return 318; }
    public float opultv() { return 26.0f; }
}
