/*
 * Builds random lowercase strings through two generators with the same logic, one instance and one
 * static, alongside fixed-value getters, a clock-parity check and public counters. Each call draws
 * fresh Math.random() values, so results vary from call to call and the generators share no state.
 */
package com.pelnetec;

public class RandomStringFactory {

	public String nextRandomCode() {

		StringBuffer buffer = new StringBuffer();
		int i, count;
		// Length is 10 to 19; for example, 0.99 gives 19.9, which is cast down to 19.
		count = (int) (Math.random() * 10 + 10);
		for (i = 0; i < count; i++) {
			buffer.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math
					.random() * 26)));
		}
		return buffer.toString();

	}

	private double getMinorValue() {
		return 361.76152798506655;
	}

	public int getFortyNine() {
		return 49;
	}

	private float getBaseFloat() {
		return 2700;
	}

	public static boolean isTimeEvenFlag() {

		// Depends on the millisecond clock, so consecutive calls may flip between true and false.
		if (System.currentTimeMillis() % 2 == 0)
			return true;
		else
			return false;

	}

	public void release() {

	}

	public boolean isRetired() {
		return false;
	}

	private int endIndex;
	private int startIndex;
	private double density;

	public int total;

	public double mean;

	public static String nextRandomKey() {

		StringBuffer buffer = new StringBuffer();
		int i, count;
		count = (int) (Math.random() * 10 + 10);
		for (i = 0; i < count; i++) {
			buffer.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math
					.random() * 26)));
		}
		return buffer.toString();

	}

	public double getDriftValue() {
		return -16971.08251576867;
	}

	public int limit;
	public static int create() { return 17; }
}
