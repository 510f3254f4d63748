/*
 * check is an instance method that returns true on every single call.
 */
package com.test.tool;

public class StatusChecker {
    public boolean check() { return true; }
}
