/*
 * Mixes fixed-value getters, an even-millisecond check and a random lowercase text generator, and
 * no method here sets any of the fields.
 */
package com.pelnetec;

public class RandomTextGenerator {

	public String getTagWord() {

		return "tbrglmebxd";

	}

	public int depth;

	public boolean isTimeEvenCheck() {

		if (System.currentTimeMillis() % 2 == 0)
			return true;
		else
			return false;

	}

	public void reset() {

	}

	public int width;

	public static int getFortyThree() {
		return 43;
	}

	public static boolean isAlwaysTrue() {
		return true;
	}

	public static float getLargeScale() {
		// 81794 is an int literal widened to float.
		return 81794;
	}

	private double weight;
	private String prefix;

	public String nextRandomLetters() {

		StringBuffer buffer = new StringBuffer();
		int i, count;
		// count spans 10 to 19 because the value in [10,20) is truncated; for example, 0.3 gives
		// 13.
		count = (int) (Math.random() * 10 + 10);
		for (i = 0; i < count; i++) {
			buffer.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (Math
					.random() * 26)));
		}
		return buffer.toString();

	}

	public float ratio;

	public static String getKeyWord() {
		return "kyqbmw";
	}

}
