package com.test.tool.events.piping;

/**
 * Called by EventPiping with the request code and the two data objects of a post.
 */
public interface EventCallBackListener {
	void EventActivated(int requestCode, Object data1, Object data2);
}
