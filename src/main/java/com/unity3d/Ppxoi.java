/*
 * npwn is static and returns one fixed four-letter string on every call.
 */
package com.unity3d;

public class Ppxoi {
    public static String npwn() { return "hzdo"; }
}
