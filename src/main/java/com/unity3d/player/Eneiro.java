/*
 * vygbo is an instance method with an empty body and no effects.
 */
package com.unity3d.player;

public class Eneiro {
    public void vygbo() { }
}
