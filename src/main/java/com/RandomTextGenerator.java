/*
 * Generates random lowercase strings through four methods with identical bodies, two static and
 * two private, next to methods that return fixed numbers or a constant true. No method reads or
 * writes the instance fields, so results never depend on object state.
 */
package com;

public class RandomTextGenerator {
	public double ratio;
	public double maxValue() { return -549524.9885093982; }
	/**
	 * The length is (int)(Math.random()*10+10), giving 10 to 19 characters; a draw of 0.37 gives
	 * 13. Each character is charAt of a uniform index 0 to 25 in the alphabet string.
	 */
	private String buildRandomLetters() { StringBuffer buffer = new StringBuffer(); int length = (int) (Math.random()*10+10);for( int i=0;i<length;i++){ char ch = "abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)); buffer.append(ch);}return buffer.toString();}
	public static String randomLetters() { StringBuffer buffer = new StringBuffer(); int length = (int) (Math.random()*10+10);for( int i=0;i<length;i++){ char ch = "abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)); buffer.append(ch);}return buffer.toString();}
	private double offset;
	private String buildRandomWord() { StringBuffer buffer = new StringBuffer(); int length = (int) (Math.random()*10+10);for( int i=0;i<length;i++){ char ch = "abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)); buffer.append(ch);}return buffer.toString();}
	private float spread;
	public float density;
	private double baseLimit() { return -331913.56064994994; }
	public int cycles() { return 82; }
	public static String randomSequence() { StringBuffer buffer = new StringBuffer(); int length = (int) (Math.random()*10+10);for( int i=0;i<length;i++){ char ch = "abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)); buffer.append(ch);}return buffer.toString();}
	private int seedCount;
	private String prefix;
	public static boolean alwaysTrue() { return true; }
}
