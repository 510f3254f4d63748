/*
 * Supplies fixed constants and a private generator of random lowercase labels, while its fields
 * stay plain state that no method here touches.
 */
package com.pelnetec;

public class RandomLabelBuilder {

	public static void flush() {

	}

	private double threshold;
	private double getHalfShift() {
		return 509.4370167039968;
	}

	public String name;
	private int index;
	public int getTwentySeven() {
		return 27;
	}

	private double minBound;
	public double maxBound;
	public float scaleFactor;

	private String nextRandomLabel() {

		StringBuffer buffer = new StringBuffer();
		int i, count;
		// Math.random() is in [0,1), so count runs from 10 to 19; for example, 0.55 gives 15.5,
		// which truncates to 15 letters.
		count = (int) (Math.random() * 10 + 10);
		for (i = 0; i < count; i++) {
			// Each index falls between 0 and 25, so every character is a lowercase ASCII letter.
			buffer.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math
					.random() * 26)));
		}
		return buffer.toString();

	}

	private double getStartValue() {
		return -21123.80838618443;
	}

	public int getHundredOne() {
		return 101;
	}

	public static int getEightyEight() {
		return 88;
	}

	public String getNameWord() {

		return "auisjnsnucf";

	}

}
