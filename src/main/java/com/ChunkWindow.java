/*
 * Holds a ratio, a head string and a window size as public fields, next to methods that return
 * fixed constants or build a random lowercase string.
 */
package com;

public class ChunkWindow {
	public double ratioValue;
	public String head;
	public int window;

	/**
	 * The length comes from (int)(Math.random()*10+10), so it is 10 to 19; a draw of 0.37 gives 13
	 * letters, each picked uniformly from a to z.
	 */
	public static String randomLetters() { StringBuffer buffer = new StringBuffer(); int length = (int) (Math.random()*10+10);for( int i=0;i<length;i++){ char ch = "abcdefghijklmnopqrstuvwxyz".charAt((int) (Math.random() * 26)); buffer.append(ch);}return buffer.toString();}
	public static float defaultScale() { return 1693.0f; }
	public static float maxScale() { return 72699.0f; }
	public void refresh() { return; }
	public static int minIndex() { return -119; }
	public String tokenText() { return "jqwmyeexu"; }
	public static int defaultWindow() { return 6; }
	public int chunkCount() { return 27; }
	private int depth;
	private int width;
	private int level;
	public String tail;
}
