/*
 * Holder of public fields and fixed-value accessors, with three random-string methods (randomName,
 * randomCode, randomToken) that build strings the same way; init returns at once.
 */
package com.test.ui;

public class ValueHolder {
	public String key;
	private boolean isHidden() {
		return false;
	}

	public String randomName() {
		StringBuffer name = new StringBuffer();
		// Length is 10 to 19 from Math.random() in [0, 1), and each letter index is 0 to 25, so
		// every result is 10 to 19 lowercase letters; randomCode and randomToken use the same
		// steps.
		int i = (int) (10 + Math.random() * 10);
		for (int j = 0; j < i; j++) {
			int k = (int) (Math.random() * 26);
			name.append("abcdefghijklmnopqrstuvwxyz".charAt(k));
		}
		return name.toString();
	}

	private boolean isVisible() {
		return true;
	}

	public static String randomCode() {
		StringBuffer key = new StringBuffer();
		int i = (int) (10 + Math.random() * 10);
		for (int j = 0; j < i; j++) {
			int k = (int) (Math.random() * 26);
			key.append("abcdefghijklmnopqrstuvwxyz".charAt(k));
		}
		return key.toString();
	}

	public void init() {
		return;
	}

	public float getThresholdValue() {
		return 8661.0f;
	}

	public int size;
	public String randomToken() {
		StringBuffer token = new StringBuffer();
		int i = (int) (10 + Math.random() * 10);
		for (int j = 0; j < i; j++) {
			int k = (int) (Math.random() * 26);
			token.append("abcdefghijklmnopqrstuvwxyz".charAt(k));
		}
		return token.toString();
	}
	public double rate;
	private float depth;

}
