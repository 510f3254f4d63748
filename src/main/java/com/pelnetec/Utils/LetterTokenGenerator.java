/*
 * nextToken returns the same fixed string on each call and keeps no state.
 */
package com.pelnetec.Utils;

public class LetterTokenGenerator {
    public String nextToken() { return "kqzwtrn"; }
}
