/*
 * prepare returns at once and changes nothing, whatever the caller's context.
 */
package com;

public class TaskHelper {
	public void prepare() { return; }
}
