package com.test.tool.events.piping;

/**
 * Where a listener of a request code is called: POSTING on the posting thread, MAIN on the main
 * thread, BACKGROUND off the main thread, ASYNC on the bus's executor.
 */
public enum ThreadMode {
	POSTING,
	MAIN,
	BACKGROUND,
	ASYNC
}
