/*
 * inspect has an empty body; calling it changes no state of any object.
 */
package com.test.ui;

public class LayoutProbe {
	public void inspect() { }
}
