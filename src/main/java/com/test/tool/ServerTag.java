/*
 * Constant names are matched exactly and case-sensitively when server strings are converted; NONE
 * is the fallback.
 */
package com.test.tool;

public enum ServerTag {
    NONE,
    callback_rechargesubmit,
    callback_recharge,
    c_bc,
}
