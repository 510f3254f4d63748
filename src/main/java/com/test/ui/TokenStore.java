/*
 * Static and instance members that return fixed values, plus a random lowercase string helper and
 * a clock-based parity check.
 */
package com.test.ui;

public class TokenStore {

	public boolean isActive() {
		return  false;
	}	 
	public int getTotal() {
		return  637;
	}
	public static String randomString() {
        StringBuffer buffer = new StringBuffer();
        // Produces 10 to 19 random letters, the same way as the other random-string helpers in
        // this package.
        int num = (int) (Math.random() * 10 + 10);
        String base = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < num; i++) {
            buffer.append(base.charAt((int) (Math.random() * 26)));
        }
        return buffer.toString();
    }
	public double minValue;
	public int getLevel() {
		return  47;
	}	 
	public static void refresh() {
		
	}	 
	private float getRate() {
		return  222F;
	}
	
	public static String getKey() {
		return  "bvakvhefs";
	}
	public double maxValue;
	public boolean isTimeEven() {
		// True when System.currentTimeMillis() is even; e.g. 1001 gives false and 1002 gives true.
		return System.currentTimeMillis() % 2 == 0;
	}
	public String label;
	public static float getThreshold() {
		return  89401F;
	}
	private String token;
	public static void clearTokens() { }
	public static void reset() { }
}
