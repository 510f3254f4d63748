/*
 * Stores score state in public and private fields; every method returns a constant or does
 * nothing, so prepare and update change no field and need no call order.
 */
package com;

public class ScoreTracker {
	public double peakValue;
	public int hits;

	private float baseOffset() { return 54213.0f; }
	public float slope;
	public double averageValue;
	private String scoreLabel() { return "tiisdiywe"; }
	public double currentRate() { return 264.17445173954377; }
	private float margin;
	private double decayRate;
	private double initialScore() { return 490.22739072735044; }
	public int rank;
	public int adjustment() { return -4; }
	public double lowestValue() { return -244066.63994991503; }
	public void prepare() { }
	public void update() { }
}
