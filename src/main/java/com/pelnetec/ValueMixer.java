/*
 * mix computes nothing and returns the constant 44 on every call.
 */
package com.pelnetec;

public class ValueMixer {
	public int mix() { return 44; }
}
