/*
 * Plain holder of a few public fields plus fixed-value accessors; isEvenTick returns true when the
 * current millisecond clock value is even, and resetState returns at once.
 */
package com.test.ui;

public class NumericConfig {

	public float weight;
	public String description;
	private double ratio;

	public String title;

	private float speed;

	private int getLimitCount() {
		return 438;
	}

	private boolean isDisabledFlag() {
		return false;
	}

	private boolean isEnabledFlag() {
		return true;
	}

	private float getWeightScale() {
		return 22771.0f;
	}

	private double getScore() {
		return 775.8099228360794;
	}

	public void resetState() {
		return;
	}

	private double getOffsetValue() {
		return 485.8574543910007;
	}

	public static boolean isEvenTick() {
		return System.currentTimeMillis() % 2 == 0;
	}

}
