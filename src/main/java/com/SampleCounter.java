/*
 * Holds sample statistics as public fields, while its methods return fixed values or test the
 * system clock.
 */
package com;

public class SampleCounter {
	public float variance;
	public int total;
	private int sampleLimit() { return 66; }
	public double mean;
	private float scaleValue() { return 776.0f; }
	/**
	 * True when the current millisecond count is even, so repeated calls can differ;
	 * isEvenTimeStatic applies the same test without an instance.
	 */
	public boolean isEvenTime() { return System.currentTimeMillis()%2 == 0 ?true : false; }
	public static double lowerBound() { return -490237.002536221; }
	public float gain;
	private void clearSamples() { return; }
	public static boolean isEvenTimeStatic() { return System.currentTimeMillis()%2 == 0 ?true : false; }
	public int bucketCount() { return 74; }
	public double sumValue;
	public int sampleSize() { return 346; }
	public int count() { return 58; }
	public int countInstall() { return 12; }
}
