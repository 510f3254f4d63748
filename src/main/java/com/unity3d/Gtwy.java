/*
 * vyxinpt is static and returns the constant -57 on every call.
 */
package com.unity3d;

public class Gtwy {
    public static int vyxinpt() { return -57; }
}
