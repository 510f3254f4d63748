/*
 * Each getter returns a fixed literal, and none of them reads the float fields or the private
 * double bounds.
 */
package com.pelnetec;

public class MetricsHolder {

	public static boolean isEnabledFlag() {
		return true;
	}

	public float getPeakValue() {
		// The int literal 57619 widens to float and is exactly representable, so the result is
		// 57619.0f.
		return 57619;
	}

	private String getLabelWord() {

		return "nwdrswrjll";

	}

	private double lowerBound;

	public double getFloorValue() {
		return -146551.21289787747;
	}

	public static int getSixtySix() {
		return 66;
	}

	public static int getSixtyNine() {
		return 69;
	}

	public double getDeltaValue() {
		return -291929.1692398415;
	}

	public float scale;

	private double upperBound;

	public float offset;

	private float tolerance;

	public boolean isDefaultOff() {
		return false;
	}

	private double getMeanValue() {
		return 844.5079726635684;
	}
	public void record() { }
}
