/*
 * warmUp is static and has an empty body, so calling it does nothing.
 */
package com.test.tool;

public class WarmupHelper {
    public static void warmUp() { }
}
