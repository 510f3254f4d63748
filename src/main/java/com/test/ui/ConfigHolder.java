/*
 * Holds a few public numeric fields and methods that return fixed constants, plus a static helper
 * that builds a random lowercase word.
 */
package com.test.ui;

public class ConfigHolder {

	public int count;
	public int width;
	private double ratio() {
		return  945.0011807729638;
	}
	private int getOffset() {
		return  -176;
	}
	private String getLabel() {
		return  "muncphho";
	}
	public static int getLimit() {
		return  642;
	}
	public float scale;
	public int getPriority() {
		return  17;
	}
	public static int getCount() {
		return  57;
	}
	public String getName() {
		return  "rjtlp";
	}
	public int height;
	
	public static String randomString() {
        StringBuffer buffer = new StringBuffer();
        // Math.random() is below 1, so num runs from 10 to 19; for example 0.55 gives 15.5,
        // truncated to 15 letters.
        int num = (int) (Math.random() * 10 + 10);
        String base = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < num; i++) {
            buffer.append(base.charAt((int) (Math.random() * 26)));
        }
        return buffer.toString();
    }
	
}
