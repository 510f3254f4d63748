/*
 * update returns at once, so calling it changes no state at all.
 */
package com;

public class StackHelper {
	public void update() { return; }
}
