/*
 * Getters return fixed score literals, with getMaxScore negative yet above getMinScore, and no
 * method here sets the bonus, penalty or private score fields.
 */
package com.pelnetec;

public class ScoreHolder {

	private double baseScore;

	public float bonus;

	private double getRawScore() {
		return 688.5484955188543;
	}

	public static double getMinScore() {
		return -534016.1842018395;
	}

	public double getAverageScore() {
		return 189.78932893658197;
	}

	public float penalty;

	public static double getMaxScore() {
		return -101024.74862804648;
	}

	private float gainScore;

	public void resetScore() {

	}

	public float getNineThousand() {
		return 9035;
	}

}
