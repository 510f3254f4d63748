package com.test.tool.events.piping;

import java.util.ArrayList;

/**
 * One request code of a task: its first listener and thread mode, and, once registered, every
 * listener of that code.
 */
public class EventTaskInfo {
	public int m_requestCode;
	public int priority;
	public ThreadMode m_threadModel = ThreadMode.POSTING;
	public EventCallBackListener m_listener;
	ArrayList<EventCallBackListener> m_listenerList;

	public ArrayList<EventCallBackListener> getListenerList() {
		return m_listenerList;
	}

	/**
	 * The request code, so the id that post returns is the code that the queues cancel by.
	 */
	@Override
	public int hashCode() {
		return m_requestCode;
	}
}
