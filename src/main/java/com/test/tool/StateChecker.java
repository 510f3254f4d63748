/*
 * isReadyState is static and returns true on each call, with no side effects.
 */
package com.test.tool;

public class StateChecker {
    public static boolean isReadyState() { return true; }
}
