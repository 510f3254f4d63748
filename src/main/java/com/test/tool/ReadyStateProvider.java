/*
 * isReadyState is static and returns true on every call, reading no state.
 */
package com.test.tool;

public class ReadyStateProvider {
    public static boolean isReadyState() { return true; }
}
