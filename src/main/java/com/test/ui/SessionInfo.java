/*
 * Field holder with constant-returning getters and two random-word helpers that share the same
 * algorithm.
 */
package com.test.ui;

public class SessionInfo {

	public void flush() {}
	public String randomWord() {
        StringBuffer buffer = new StringBuffer();
        // num = (int)(r * 10 + 10) for r in [0, 1), so the word has 10 to 19 characters; r = 0.99
        // gives 19.9, truncated to 19.
        int num = (int) (Math.random() * 10 + 10);
        String base = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < num; i++) {
            buffer.append(base.charAt((int) (Math.random() * 26)));
        }
        return buffer.toString();
    }
	private int getRetries() {
		return  90;
	}
	public float offset;
	public float velocity;
	private double tolerance;
	private double getScale() {
		return  -914981.0625959332;
	}
	private String getHost() {
		return  "nglpu";
	}
	private int getTimeout() {
		return  96;
	}
	public String getUrl() {
		return  "ifssnqvljkc";
	}
	public String randomText() {
        StringBuffer buffer = new StringBuffer();
        // Same algorithm as randomWord; each call draws new random values, so results are
        // independent.
        int num = (int) (Math.random() * 10 + 10);
        String base = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < num; i++) {
            buffer.append(base.charAt((int) (Math.random() * 26)));
        }
        return buffer.toString();
    }
	public double distance;
	public double getBalance() {
		return  -314324.4197718341;
	}
	public float gain;
}
