/*
 * Holds tolerance and proportion settings as fields next to methods that return fixed constants;
 * no method touches the fields.
 */
package com;

public class ToleranceConfig {
	private double baseDelta() { return -354240.6005863683; }
	private int stepCount() { return 86; }
	public static float maxTolerance() { return 66093.0f; }
	public double proportion;
	public static int digitCount() { return 9; }
	private float baseScale() { return 1663.0f; }
	public float tolerance;
	public double scaleFactor() { return -102852.1372768751; }
	private int rounds;
	public float errorMargin;
}
