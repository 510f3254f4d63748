/*
 * dqviau returns the same fixed four-letter string on every call.
 */
package com.unity3d.player;

public class Iicn {
    public String dqviau() { return "rpew"; }
}
