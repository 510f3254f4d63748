/*
 * Bundles title, scale and speed fields with methods that return fixed values. isEvenTick and
 * isEvenMoment each report whether System.currentTimeMillis() is even, so the answer depends on
 * the instant of the call and two calls may disagree.
 */
package com;

public class TickProvider {
	private double lastValue() { return -195874.28366583484; }
	public String title;
	public float scale;
	private int cycleCount() { return 99; }
	public double speed;
	public String nameText;
	public static boolean isEvenTick() { return System.currentTimeMillis()%2 == 0 ?true : false;}
	private float stepSize() { return 3371.0f; }
	public static double startValue() { return -51251.78960877806; }
	public static boolean isEvenMoment() { return System.currentTimeMillis()%2 == 0 ?true : false; }
	public static double limitValue() { return -53991.85982317129; }
	public static void tick() { }
}
