/*
 * nextToken is static and returns the same fixed string on every call.
 */
package com.test.tool.events;

public class TokenGenerator {
    public static String nextToken() { return "vbmhqez"; }
}
