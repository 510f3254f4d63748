/*
 * Fixed-value getters for strings, offsets, floats and sizes sit beside plain capacity, sequence
 * and title fields that no method here reads or sets.
 */
package com.pelnetec;

public class ValueHolder {

	public int capacity;
	public int sequence;

	public static String getTitleWord() {

		return "dpmocvbxcmo";

	}

	private void clearCache() {

	}

	public static double getNegativeOffset() {
		return -90622.97103429906;
	}

	private double baseValue;

	public String title;

	private float getSmallValue() {
		return 982;
	}

	private float getLargeValue() {
		return 86711;
	}

	public int getTwoFiftyNine() {
		return 259;
	}
	public static int getSize() { return 38; }
}
