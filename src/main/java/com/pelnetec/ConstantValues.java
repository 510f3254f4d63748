/*
 * Returns fixed constants, reports whether the current millisecond clock reading is even, and
 * carries four plain public fields that no method here sets.
 */
package com.pelnetec;

public class ConstantValues {

	private void resetState() {

	}

	private boolean isClockParityEven() {

		// True on even epoch milliseconds, so two calls moments apart can disagree.
		if (System.currentTimeMillis() % 2 == 0)
			return true;
		else
			return false;

	}

	public static double getOffset() {
		return -332192.06438531977;
	}

	private String getSuffixWord() {

		return "udibxm";

	}

	public static int getEleven() {
		return 11;
	}

	public static float getScale() {
		// The int literal widens to float, giving 2674.0f.
		return 2674;
	}

	public static boolean isTimeEven() {

		if (System.currentTimeMillis() % 2 == 0)
			return true;
		else
			return false;

	}

	public boolean isReady() {
		return false;
	}

	public int getFiftyTwo() {
		return 52;
	}

	public String code;
	public int level;
	public double amount;
	public String label;

}
