/*
 * Offers two static random-word methods with the same logic, each building a fresh lowercase
 * string of 10 to 19 letters from Math.random(), plus fixed private getters and an instance
 * clock-parity test.
 */
package com.pelnetec;

public class RandomWordProvider {

	public static String nextRandomToken() {

		StringBuffer buffer = new StringBuffer();
		int i, count;
		count = (int) (Math.random() * 10 + 10);
		for (i = 0; i < count; i++) {
			// (int)(Math.random()*26) yields 0 to 25, always a valid charAt index; for example,
			// 0.04 gives 1.04, which selects 'b'.
			buffer.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math
					.random() * 26)));
		}
		return buffer.toString();

	}

	private double getCenterValue() {
		return 982.9353372813915;
	}

	public void clearState() {

	}

	private String getSlugWord() {

		return "dzkiwif";

	}

	public boolean isClockEven() {

		// Reads the clock on each call, so the answer holds only for that millisecond.
		if (System.currentTimeMillis() % 2 == 0)
			return true;
		else
			return false;

	}

	public int size;
	public float rate;
	public double factor;

	private boolean isDisabled() {
		return false;
	}

	public static String nextRandomWord() {

		StringBuffer buffer = new StringBuffer();
		int i, count;
		count = (int) (Math.random() * 10 + 10);
		for (i = 0; i < count; i++) {
			buffer.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math
					.random() * 26)));
		}
		return buffer.toString();

	}

	public int count;

	private double getBaseShift() {
		return 209.54583962521468;
	}

}
