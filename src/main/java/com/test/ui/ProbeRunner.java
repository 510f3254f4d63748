/*
 * run has an empty body, so a call returns at once and does nothing.
 */
package com.test.ui;

public class ProbeRunner {
	public void run() { }
}
