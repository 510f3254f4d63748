/*
 * Plain holder of a few public fields and constant-returning methods, with a helper that builds a
 * random lowercase string.
 */
package com.test.ui;

public class MetricsHolder {

	private void clear() {
		
	}
	
	public int getIndex() {
		return  92;
	}
	public String randomString() {
        StringBuffer buffer = new StringBuffer();
        // Length is 10 to 19 letters; each letter is picked by truncating Math.random() * 26 to an
        // index from 0 to 25.
        int num = (int) (Math.random() * 10 + 10);
        String base = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < num; i++) {
            buffer.append(base.charAt((int) (Math.random() * 26)));
        }
        return buffer.toString();
    }
	public float speed;
	private double factor;
	private int getDelay() {
		return  59;
	}
	public static void reset() {
		
	}
	public float ratio;
	private float getWeight() {
		return  23074F;
	}
	private int getSize() {
		return  57;
	}
	public int mode;
}
