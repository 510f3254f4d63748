package com.test.tool.events.piping;

/**
 * One post waiting for delivery: its request code, priority and two data objects.
 */
final class PendingPost {
	private int requestCode;
	private int priority;
	private Object data1;
	private Object data2;

	void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}

	int getRequestCode() {
		return requestCode;
	}

	void setPriority(int priority) {
		this.priority = priority;
	}

	int getPriority() {
		return priority;
	}

	void setData(Object data1, Object data2) {
		this.data1 = data1;
		this.data2 = data2;
	}

	Object getData1() {
		return data1;
	}

	Object getData2() {
		return data2;
	}
}
