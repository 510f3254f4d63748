/*
 * Keeps a code, a factor and a token as public fields; each method returns a fixed number or
 * string and reads no field, so calls carry no state and need no order.
 */
package com;

public class FactorLabel {
	public String code;
	public double factor;
	public String token;

	private int pickIndex() { return 93; }
	private float offsetValue() { return 45123.0f; }
	private float minimumWeight() { return 1070.0f; }
	private void reset() { return; }
	public static float baseFactor() { return 86376.0f; }
	public static double baseRatio() { return 489.22466659088934; }
	public static String defaultLabel() { return "hjwajbiq"; }
	public int count() { return 168; }
	private double threshold;
	private String label;
}
