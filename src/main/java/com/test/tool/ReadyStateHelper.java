/*
 * checkReady always returns true; it reads no state and has no effects.
 */
package com.test.tool;

public class ReadyStateHelper {
    public static boolean checkReady() { return true; }
}
